package com.example.videomaster.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import com.example.videomaster.utils.MimeTypes;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The device's WhatsApp statuses folder and the system's external-storage documents provider that
 * serves it to a folder grant ("primary:<path>" document ids over the storage root).
 */
public class StatusFolder extends ContentProvider {

    public static final String PATH = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    public static final Uri TREE = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:" + PATH);

    /** Creates the folder and installs the provider; returns the folder. */
    public static File install() {
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.android.externalstorage.documents";
        info.exported = true;
        Robolectric.buildContentProvider(StatusFolder.class).create(info);
        File dir = new File(Environment.getExternalStorageDirectory(), PATH);
        dir.mkdirs();
        return dir;
    }

    private static File file(String documentId) {
        return new File(Environment.getExternalStorageDirectory(), documentId.substring("primary:".length()));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        String id = DocumentsContract.getDocumentId(uri);
        MatrixCursor cursor = new MatrixCursor(projection);
        boolean children = uri.getPath().endsWith("/children");
        File[] files = children ? file(id).listFiles() : new File[]{file(id)};
        for (File f : files == null ? new File[0] : files) {
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add(Document.COLUMN_DOCUMENT_ID, children ? id + "/" + f.getName() : id);
            row.add(Document.COLUMN_DISPLAY_NAME, f.getName());
            row.add(Document.COLUMN_MIME_TYPE, f.isDirectory() ? Document.MIME_TYPE_DIR : MimeTypes.getMimeType(f.getName()));
            row.add(Document.COLUMN_LAST_MODIFIED, f.lastModified());
            row.add(Document.COLUMN_SIZE, f.length());
            row.add(Document.COLUMN_FLAGS, 0);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return MimeTypes.getMimeType(uri.getPath());
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
