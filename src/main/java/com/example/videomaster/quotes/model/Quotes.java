package com.example.videomaster.quotes.model;

/**
 * One quote: a row of the quotes table (id, text, category, liked flag) plus how a card shows it
 * (background, its type "color", "image" or "gradient", overlay and text colour). Screens pass it
 * to each other as Gson JSON in the "quote" extra.
 */
public class Quotes {
    private int id;
    private String quote;
    private String catId;
    private String catName;
    private int like;
    /** A colour for "color", a drawable id for "image" without imageUrl. */
    private int background;
    private String backgroundType;
    private int overlayColor;
    private int textColor;
    private String imageUrl;
    public int gradientIndex;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getQuote() { return quote; }

    public void setQuote(String quote) { this.quote = quote; }

    public String getText() { return quote; }

    public String getCatId() { return catId; }

    public void setCatId(String catId) { this.catId = catId; }

    public String getCatName() { return catName; }

    public void setCatName(String catName) { this.catName = catName; }

    public int getLike() { return like; }

    public void setLike(int like) { this.like = like; }

    public int getBackground() { return background; }

    public void setBackground(int background) { this.background = background; }

    public int getBackgroundValue() { return background; }

    public void setBackgroundValue(int background) { this.background = background; }

    public void setBackgroundColor(int color) { this.background = color; }

    public String getBackgroundType() { return backgroundType; }

    public void setBackgroundType(String backgroundType) { this.backgroundType = backgroundType; }

    public void setType(String backgroundType) { this.backgroundType = backgroundType; }

    public int getOverlayColor() { return overlayColor; }

    public void setOverlayColor(int overlayColor) { this.overlayColor = overlayColor; }

    public int getTint() { return overlayColor; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int textColor) { this.textColor = textColor; }

    public void setFontColor(int textColor) { this.textColor = textColor; }

    public String getImageUrl() { return imageUrl; }

    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

    public void setBackgroundImage(String imageUrl) { this.imageUrl = imageUrl; }
}
