// Stand-in for XUpdate (com.xuexiang.xupdate.entity.UpdateEntity), not served by any registry here:
// only the members this app calls.
package com.xuexiang.xupdate.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the app's parser makes of the update answer: whether there is a newer version, whether it
 * is forced, its name and notes, and where to download it.
 */
public class UpdateEntity implements Parcelable {

    private boolean mHasUpdate;
    private boolean mIsForce;
    private String mVersionName;
    private String mUpdateContent;
    private DownloadEntity mDownloadEntity;

    public UpdateEntity() {
        mVersionName = "";
        mUpdateContent = "";
        mDownloadEntity = new DownloadEntity();
    }

    /**
     * The parcel carries only these five fields. XUpdate's UpdateEntity also parcels fields such
     * as version code, size and md5, so parcels from the stub and from the library cannot be read
     * by each other.
     */
    protected UpdateEntity(Parcel in) {
        mHasUpdate = in.readByte() != 0;
        mIsForce = in.readByte() != 0;
        mVersionName = in.readString();
        mUpdateContent = in.readString();
        mDownloadEntity = in.readParcelable(DownloadEntity.class.getClassLoader());
        if (mDownloadEntity == null) {
            mDownloadEntity = new DownloadEntity();
        }
    }

    public static final Creator<UpdateEntity> CREATOR = new Creator<UpdateEntity>() {
        @Override
        public UpdateEntity createFromParcel(Parcel in) {
            return new UpdateEntity(in);
        }

        @Override
        public UpdateEntity[] newArray(int size) {
            return new UpdateEntity[size];
        }
    };

    public boolean isHasUpdate() {
        return mHasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        mHasUpdate = hasUpdate;
        return this;
    }

    public boolean isForce() {
        return mIsForce;
    }

    public UpdateEntity setForce(boolean force) {
        mIsForce = force;
        return this;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        mVersionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return mUpdateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        mUpdateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return mDownloadEntity.getDownloadUrl();
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        mDownloadEntity.setDownloadUrl(downloadUrl);
        return this;
    }

    public String getApkCacheDir() {
        return mDownloadEntity.getCacheDir();
    }

    public UpdateEntity setApkCacheDir(String apkCacheDir) {
        mDownloadEntity.setCacheDir(apkCacheDir);
        return this;
    }

    public DownloadEntity getDownLoadEntity() {
        return mDownloadEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mHasUpdate ? 1 : 0));
        dest.writeByte((byte) (mIsForce ? 1 : 0));
        dest.writeString(mVersionName);
        dest.writeString(mUpdateContent);
        dest.writeParcelable(mDownloadEntity, flags);
    }

    @Override
    public String toString() {
        return "UpdateEntity{hasUpdate=" + mHasUpdate + ", force=" + mIsForce + ", versionName='" + mVersionName
                + "', downloadUrl='" + getDownloadUrl() + "'}";
    }
}
