package com.example.videomaster.model;

/**
 * A quote text entered earlier in the editor (a row of QuotesRepository's recent_quotes).
 */
public class Model_Recent_Quotes {
    private int id;
    private String quote;
    private String author;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getQuote() { return quote; }

    public void setQuote(String quote) { this.quote = quote; }

    public String getAuthor() { return author; }

    public void setAuthor(String author) { this.author = author; }
}
