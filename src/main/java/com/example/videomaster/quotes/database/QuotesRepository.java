package com.example.videomaster.quotes.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;

import com.example.videomaster.createquote.model.ModelEditQuote;
import com.example.videomaster.model.Model_Recent_Quotes;
import com.example.videomaster.quotes.model.Categories;
import com.example.videomaster.quotes.model.Quotes;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's local quotes store (SQLite): the shipped quotes and their categories with the liked
 * flag, the quote images the user created (one ModelEditQuote per file name, kept as Gson JSON)
 * and the quote texts entered recently in the editor. The first open creates the tables and fills
 * quotes and categories from assets/quotes.json.
 */
public class QuotesRepository extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "quotes.db";
    private static final int DATABASE_VERSION = 1;
    private static final String SEED_ASSET = "quotes.json";
    /** Quotes per page of the endless feed. */
    private static final int QUOTES_PAGE_SIZE = 20;
    /** Entries per page of the recent quotes list, which pages on once it holds 30. */
    private static final int RECENT_PAGE_SIZE = 30;
    private static final String SELECT_QUOTES = "SELECT q.id, q.quote, q.cat_id, c.name, q.liked"
            + " FROM quotes q LEFT JOIN categories c ON c.id = q.cat_id";

    private final Context context;

    public QuotesRepository(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context.getApplicationContext();
    }

    /** The shape of assets/quotes.json. */
    private static class Seed {
        List<Categories> categories;
        List<Quotes> quotes;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE categories (id INTEGER PRIMARY KEY, name TEXT NOT NULL)");
        db.execSQL("CREATE TABLE quotes (id INTEGER PRIMARY KEY, quote TEXT NOT NULL,"
                + " cat_id INTEGER NOT NULL REFERENCES categories(id), liked INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE created_quotes (file_name TEXT PRIMARY KEY, data TEXT NOT NULL)");
        db.execSQL("CREATE TABLE recent_quotes (id INTEGER PRIMARY KEY AUTOINCREMENT, quote TEXT NOT NULL, author TEXT)");

        Seed seed;
        try (Reader reader = new InputStreamReader(context.getAssets().open(SEED_ASSET), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(reader, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read assets/" + SEED_ASSET, e);
        }
        for (Categories category : seed.categories) {
            ContentValues values = new ContentValues();
            values.put("id", Integer.parseInt(category.getId()));
            values.put("name", category.getName());
            db.insertOrThrow("categories", null, values);
        }
        for (Quotes quote : seed.quotes) {
            ContentValues values = new ContentValues();
            values.put("id", quote.getId());
            values.put("quote", quote.getQuote());
            values.put("cat_id", Integer.parseInt(quote.getCatId()));
            db.insertOrThrow("quotes", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Quotes

    /**
     * Store rows come out as white text on black, the look every quote card starts from.
     */
    private List<Quotes> readQuotes(String sql, String... args) {
        List<Quotes> quotes = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                Quotes quote = new Quotes();
                quote.setId(cursor.getInt(0));
                quote.setQuote(cursor.getString(1));
                quote.setCatId(cursor.getString(2));
                quote.setCatName(cursor.getString(3));
                quote.setLike(cursor.getInt(4));
                quote.setBackground(Color.BLACK);
                quote.setBackgroundType("color");
                quote.setTextColor(Color.WHITE);
                quotes.add(quote);
            }
        }
        return quotes;
    }

    private Quotes readQuote(String sql, String... args) {
        List<Quotes> quotes = readQuotes(sql, args);
        return quotes.isEmpty() ? null : quotes.get(0);
    }

    /** "?,?,?" for n values. */
    private static String placeholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.toString();
    }

    /**
     * One page of the feed in random order, leaving out the ids already shown. quoteIds is the
     * comma-separated list the feed keeps, e.g. "0,12,15".
     */
    public List<Quotes> getQuotesExcluding(String quoteIds) {
        String[] ids = quoteIds.split(",");
        return readQuotes(SELECT_QUOTES + " WHERE q.id NOT IN (" + placeholders(ids.length) + ")"
                + " ORDER BY RANDOM() LIMIT " + QUOTES_PAGE_SIZE, ids);
    }

    /** Like getQuotesExcluding, limited to quotes whose text contains the query. */
    public List<Quotes> searchQuotesExcluding(String query, String quoteIds) {
        String[] ids = quoteIds.split(",");
        List<String> args = new ArrayList<>();
        args.add("%" + query + "%");
        args.addAll(Arrays.asList(ids));
        return readQuotes(SELECT_QUOTES + " WHERE q.quote LIKE ? AND q.id NOT IN (" + placeholders(ids.length) + ")"
                + " ORDER BY RANDOM() LIMIT " + QUOTES_PAGE_SIZE, args.toArray(new String[0]));
    }

    public List<Quotes> getQuotesByCategory(String catId) {
        return readQuotes(SELECT_QUOTES + " WHERE q.cat_id = ? ORDER BY q.id", catId);
    }

    public List<Quotes> getLikedQuotes() {
        return readQuotes(SELECT_QUOTES + " WHERE q.liked = 1 ORDER BY q.id");
    }

    /** A random quote of any category; the quote of the day is drawn with this. */
    public Quotes getRandomQuote() {
        return readQuote(SELECT_QUOTES + " ORDER BY RANDOM() LIMIT 1");
    }

    /** A random quote of the category; an unknown category (such as "All") draws from every quote. */
    public Quotes getQuoteByCategory(String catId) {
        Quotes quote = readQuote(SELECT_QUOTES + " WHERE q.cat_id = ? ORDER BY RANDOM() LIMIT 1", String.valueOf(catId));
        return quote != null ? quote : getRandomQuote();
    }

    /** Null when no quote has this id. */
    public Quotes getQuoteById(int id) {
        return readQuote(SELECT_QUOTES + " WHERE q.id = ?", String.valueOf(id));
    }

    /** like is 1 for liked, 0 for not liked. */
    public void updateLike(int id, int like) {
        ContentValues values = new ContentValues();
        values.put("liked", like);
        getWritableDatabase().update("quotes", values, "id = ?", new String[]{String.valueOf(id)});
    }

    // Categories

    private List<Categories> readCategories(String sql, String... args) {
        List<Categories> categories = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                Categories category = new Categories();
                category.setId(cursor.getString(0));
                category.setName(cursor.getString(1));
                categories.add(category);
            }
        }
        return categories;
    }

    public List<Categories> getAllCategories() {
        return readCategories("SELECT id, name FROM categories ORDER BY id");
    }

    public List<Categories> searchCategories(String query) {
        return readCategories("SELECT id, name FROM categories WHERE name LIKE ? ORDER BY id", "%" + query + "%");
    }

    // Created quotes, keyed by the saved image's file name

    /** Null when no quote was saved under this file name. */
    public ModelEditQuote getEditQuote(String fileName) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT data FROM created_quotes WHERE file_name = ?",
                new String[]{fileName})) {
            return cursor.moveToFirst() ? new Gson().fromJson(cursor.getString(0), ModelEditQuote.class) : null;
        }
    }

    /** Saving again under the same file name replaces the earlier record. */
    public void insertQuote(ModelEditQuote editQuote, String fileName) {
        ContentValues values = new ContentValues();
        values.put("file_name", fileName);
        values.put("data", new Gson().toJson(editQuote));
        getWritableDatabase().insertWithOnConflict("created_quotes", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateQuote(ModelEditQuote editQuote, String fileName) {
        ContentValues values = new ContentValues();
        values.put("data", new Gson().toJson(editQuote));
        getWritableDatabase().update("created_quotes", values, "file_name = ?", new String[]{fileName});
    }

    public void deleteCreatedQuote(String fileName) {
        getWritableDatabase().delete("created_quotes", "file_name = ?", new String[]{fileName});
    }

    // Recent quote texts

    public void insertQuote(String quote, String author) {
        ContentValues values = new ContentValues();
        values.put("quote", quote);
        values.put("author", author);
        getWritableDatabase().insert("recent_quotes", null, values);
    }

    /** Newest first; page 1 is the first 30 entries. */
    public List<Model_Recent_Quotes> getRecentQuotes(int page) {
        List<Model_Recent_Quotes> quotes = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, quote, author FROM recent_quotes ORDER BY id DESC LIMIT ? OFFSET ?",
                new String[]{String.valueOf(RECENT_PAGE_SIZE), String.valueOf((page - 1) * RECENT_PAGE_SIZE)})) {
            while (cursor.moveToNext()) {
                Model_Recent_Quotes quote = new Model_Recent_Quotes();
                quote.setId(cursor.getInt(0));
                quote.setQuote(cursor.getString(1));
                quote.setAuthor(cursor.getString(2));
                quotes.add(quote);
            }
        }
        return quotes;
    }

    public void deleteRecentQuote(int id) {
        getWritableDatabase().delete("recent_quotes", "id = ?", new String[]{String.valueOf(id)});
    }
}
