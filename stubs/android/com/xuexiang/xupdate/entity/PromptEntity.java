// Stand-in for XUpdate (com.xuexiang.xupdate.entity.PromptEntity), not served by any registry here:
// only the members this app calls.
package com.xuexiang.xupdate.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the update prompt looks: theme colour and top image (-1 = the prompter's own), and its width
 * and height as a share of the screen (-1 = wrap).
 */
public class PromptEntity implements Parcelable {

    /**
     * XUpdate's own PromptEntity has setters for theme colour, top image and height ratio. This
     * stub has none, so those three fields stay -1 unless they are read back from a Parcel.
     */
    private int mThemeColor = -1;
    private int mTopResId = -1;
    private boolean mSupportBackgroundUpdate;
    private float mWidthRatio = -1F;
    private float mHeightRatio = -1F;

    public PromptEntity() {
    }

    protected PromptEntity(Parcel in) {
        mThemeColor = in.readInt();
        mTopResId = in.readInt();
        mSupportBackgroundUpdate = in.readByte() != 0;
        mWidthRatio = in.readFloat();
        mHeightRatio = in.readFloat();
    }

    public static final Creator<PromptEntity> CREATOR = new Creator<PromptEntity>() {
        @Override
        public PromptEntity createFromParcel(Parcel in) {
            return new PromptEntity(in);
        }

        @Override
        public PromptEntity[] newArray(int size) {
            return new PromptEntity[size];
        }
    };

    public int getThemeColor() {
        return mThemeColor;
    }

    public int getTopResId() {
        return mTopResId;
    }

    public boolean isSupportBackgroundUpdate() {
        return mSupportBackgroundUpdate;
    }

    public PromptEntity setSupportBackgroundUpdate(boolean supportBackgroundUpdate) {
        mSupportBackgroundUpdate = supportBackgroundUpdate;
        return this;
    }

    public float getWidthRatio() {
        return mWidthRatio;
    }

    public PromptEntity setWidthRatio(float widthRatio) {
        mWidthRatio = widthRatio;
        return this;
    }

    public float getHeightRatio() {
        return mHeightRatio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mThemeColor);
        dest.writeInt(mTopResId);
        dest.writeByte((byte) (mSupportBackgroundUpdate ? 1 : 0));
        dest.writeFloat(mWidthRatio);
        dest.writeFloat(mHeightRatio);
    }
}
