/*
 * Describes one media item found on the device (path, thumbnail, folder, date, crop point,
 * duration, size, MIME type and media type) plus checked and selected flags used while picking. It
 * crosses an Android Parcel by writing and reading its fields in one fixed order, and compareTo
 * sorts it newest date first. Equality and hashing go by path when paths are known, so two objects
 * built separately for the same file count as the same item.
 */
package com.example.videomaster.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AlbumFile implements Parcelable, Comparable<AlbumFile> {
    private long date;
    private float cropX;
    private float cropY;
    private int mediaType;

    private String path;
    private String thumbPath;
    private String folderName;
    private String mimeType;

    private long duration;
    private long size;

    private boolean checked;
    private boolean selected;

    /**
     * Orders by date descending: with this.date 100 and the other's 300 the difference is 200,
     * which is positive, so this item sorts after the newer one. The long difference is clamped to
     * plus or minus Integer.MAX_VALUE before the int cast so its sign survives; a gap of
     * 3,000,000,000 would otherwise wrap to a negative int.
     */
    @Override
    public int compareTo(AlbumFile albumFile) {
        long compare = albumFile.getDate() - getDate();
        if (compare > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else if (compare < -Integer.MAX_VALUE) {
            return -Integer.MAX_VALUE;
        }
        return (int) compare;
    }

    public long getDate() {
        return date;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two items are equal when both paths are non-null and match as strings; if either path is
     * null it falls back to object identity.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof AlbumFile) {
            String path = ((AlbumFile) o).getPath();
            if (this.path != null && path != null) {
                return this.path.equals(path);
            }
        }
        return super.equals(o);
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Kept in step with equals: the path's hash when there is a path, identity otherwise, so equal
     * items land in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : super.hashCode();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCropX(float cropX) {
        this.cropX = cropX;
    }

    public void setCropY(float cropY) {
        this.cropY = cropY;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * The field order here must match the Parcel constructor exactly, since a Parcel carries no
     * names; booleans go as single bytes, 1 for true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.thumbPath);
        dest.writeString(this.folderName);
        dest.writeLong(this.date);
        dest.writeFloat(this.cropX);
        dest.writeFloat(this.cropY);
        dest.writeLong(this.duration);
        dest.writeLong(this.size);
        dest.writeString(this.mimeType);
        dest.writeInt(this.mediaType);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public AlbumFile() {
    }

    /**
     * Reads fields back in the order writeToParcel wrote them; any byte other than 0 counts as
     * true.
     */
    protected AlbumFile(Parcel in) {
        this.path = in.readString();
        this.thumbPath = in.readString();
        this.folderName = in.readString();
        this.date = in.readLong();
        this.cropX = in.readFloat();
        this.cropY = in.readFloat();
        this.duration = in.readLong();
        this.size = in.readLong();
        this.mimeType = in.readString();
        this.mediaType = in.readInt();
        this.checked = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild AlbumFile objects and arrays from a Parcel, including the items inside
     * AlbumFolder's typed list.
     */
    public static final Creator<AlbumFile> CREATOR = new Creator<AlbumFile>() {
        @Override
        public AlbumFile createFromParcel(Parcel source) {
            return new AlbumFile(source);
        }

        @Override
        public AlbumFile[] newArray(int size) {
            return new AlbumFile[size];
        }
    };
}
