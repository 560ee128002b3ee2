/*
 * Groups media items under a folder name with a checked flag and passes the group across a Parcel,
 * writing the name, the item list and the flag in that order and reading them back the same way.
 */
package com.example.videomaster.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AlbumFolder implements Parcelable
{
    private String name;
    private ArrayList<AlbumFile> files = new ArrayList<>();
    private boolean checked;

    public void addFile(AlbumFile albumFile) {
        this.files.add(albumFile);
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove items change this folder.
     */
    public ArrayList<AlbumFile> getFiles() {
        return this.files;
    }

    public String getName() {
        return this.name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeTypedList(this.files);
        dest.writeByte(this.checked ? (byte) 1 : 0);
    }

    public AlbumFolder() {
    }

    /**
     * Rebuilds each item through AlbumFile.CREATOR; the new list replaces the one created by the
     * field initializer.
     */
    protected AlbumFolder(Parcel in) {
        this.name = in.readString();
        this.files = in.createTypedArrayList(AlbumFile.CREATOR);
        this.checked = in.readByte() != 0;
    }

    public static final Creator<AlbumFolder> CREATOR = new Creator<AlbumFolder>() {
        @Override
        public AlbumFolder createFromParcel(Parcel source) {
            return new AlbumFolder(source);
        }

        @Override
        public AlbumFolder[] newArray(int size) {
            return new AlbumFolder[size];
        }
    };
}
