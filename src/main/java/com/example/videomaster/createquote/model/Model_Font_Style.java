package com.example.videomaster.createquote.model;

/**
 * A font of assets/fonts/: the name shown in the font lists and the file name under fonts/.
 */
public class Model_Font_Style {
    private String name;
    private String fontFile;

    public Model_Font_Style(String name, String fontFile) {
        this.name = name;
        this.fontFile = fontFile;
    }

    public String getName() { return name; }

    public String getFontFile() { return fontFile; }
}
