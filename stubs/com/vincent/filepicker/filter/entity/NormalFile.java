// Stand-in for MultiType-FilePicker (com.vincent.filepicker.filter.entity.NormalFile, not served): a picked file
// (path, name, size in bytes, MIME type), handed back as a Parcelable list.
package com.vincent.filepicker.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked file that travels as a Parcelable: the Parcel constructor must read the fields in the
 * order writeToParcel writes them (path, name, size, MIME type, then selected as one byte).
 */
public class NormalFile implements Parcelable {
    private String path;
    private String name;
    private long size;
    private String mimeType;
    private boolean selected;

    public NormalFile() {
    }

    protected NormalFile(Parcel in) {
        path = in.readString();
        name = in.readString();
        size = in.readLong();
        mimeType = in.readString();
        selected = in.readByte() != 0;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeString(mimeType);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NormalFile> CREATOR = new Creator<NormalFile>() {
        @Override
        public NormalFile createFromParcel(Parcel in) {
            return new NormalFile(in);
        }

        @Override
        public NormalFile[] newArray(int size) {
            return new NormalFile[size];
        }
    };
}
