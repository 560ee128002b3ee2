package com.example.videomaster.model;

import org.json.JSONArray;

/**
 * A fixed FFmpeg input of a template (a file inside the template folder) with the arguments
 * written before and after it.
 */
public class ModelStaticInputs {

    private final String name;
    private final String path;
    private final JSONArray prefix;
    private final JSONArray postfix;

    public ModelStaticInputs(String name, String path, JSONArray prefix, JSONArray postfix) {
        this.name = name;
        this.path = path;
        this.prefix = prefix;
        this.postfix = postfix;
    }

    public String getPath() {
        return path;
    }

    public JSONArray getPrefix() {
        return prefix;
    }

    public JSONArray getPostfix() {
        return postfix;
    }
}
