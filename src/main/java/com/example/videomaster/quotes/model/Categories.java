package com.example.videomaster.quotes.model;

/**
 * A quote category. Its picture is the drawable named "category" plus the id, e.g. category3.
 */
public class Categories {
    private String id;
    private String name;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }
}
