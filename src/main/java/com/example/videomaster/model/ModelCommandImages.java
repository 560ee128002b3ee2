package com.example.videomaster.model;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One replaceable slot of a template: an image (name, size, default file and the FFmpeg arguments
 * around its input) or the single "text" entry that stands for all texts. The list travels to the
 * photo picker and back as Gson JSON, so the argument arrays are kept as JSON strings.
 */
public class ModelCommandImages {

    private String type;
    private int width;
    private int height;
    private String defaultPath;
    private String selectedPath;
    private String processedPath;
    private String cropOption = "";
    private boolean changed;
    private String prefix = "[]";
    private String postfix = "[]";

    public ModelCommandImages(String type, int width, int height, String defaultPath, JSONArray prefix, JSONArray postfix) {
        this.type = type;
        this.width = width;
        this.height = height;
        this.defaultPath = defaultPath;
        this.prefix = prefix.toString();
        this.postfix = postfix.toString();
    }

    /**
     * The text entry; its prefix holds the template's texts array.
     */
    public ModelCommandImages(String type, JSONArray texts) {
        this.type = type;
        this.prefix = texts.toString();
    }

    public String getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getDefaultPath() {
        return defaultPath;
    }

    public String getSelectedPath() {
        return selectedPath;
    }

    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }

    public String getProcessedPath() {
        return processedPath;
    }

    public void setProcessedPath(String processedPath) {
        this.processedPath = processedPath;
    }

    public String getCropOption() {
        return cropOption;
    }

    public void setCropOption(String cropOption) {
        this.cropOption = cropOption;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public JSONArray getPrefix() {
        return toArray(prefix);
    }

    public JSONArray getPostfix() {
        return toArray(postfix);
    }

    private static JSONArray toArray(String json) {
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
