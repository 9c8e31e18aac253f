// Stand-in for XUpdate (com.xuexiang.xupdate.entity.DownloadEntity), not served by any registry here:
// only the members this app and the stand-in use.
package com.xuexiang.xupdate.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where the new package comes from and the folder it is saved in.
 */
public class DownloadEntity implements Parcelable {

    private String downloadUrl;
    private String cacheDir;

    public DownloadEntity() {
    }

    protected DownloadEntity(Parcel in) {
        downloadUrl = in.readString();
        cacheDir = in.readString();
    }

    public static final Creator<DownloadEntity> CREATOR = new Creator<DownloadEntity>() {
        @Override
        public DownloadEntity createFromParcel(Parcel in) {
            return new DownloadEntity(in);
        }

        @Override
        public DownloadEntity[] newArray(int size) {
            return new DownloadEntity[size];
        }
    };

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public DownloadEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public DownloadEntity setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(downloadUrl);
        dest.writeString(cacheDir);
    }
}
