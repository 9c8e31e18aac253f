/*
 * Gets the file path of one image the user picks from the gallery, asking for read permission
 * first. The permission name depends on the Android version, and the request uses the default
 * failure dialog. Once permission is granted, pickImage opens the picker for a single image with a
 * Glide-based engine, and PictureCallback passes the first result's path to the caller's action.
 */
package app.common;

import android.content.Context;
import android.os.Build;

import app.ui.common.GlideImageLoader;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import java.util.ArrayList;

/**
 * 用三方库选择图片;简单封装了一下
 */
public final class PictureHelper {

    public static final PictureHelper instance = new PictureHelper();

    /**
     * Inner class, so each instance is tied to an enclosing PictureHelper; pickImage creates it
     * through the shared instance.
     */
    public final class PictureCallback implements OnResultCallbackListener {

        private final kotlin.jvm.functions.Function1 action;

        public PictureCallback(kotlin.jvm.functions.Function1 action) {
            this.action = action;
        }

        // 选择结果回调，取第一张图片的路径
        @Override
        public void onResult(ArrayList arrayList) {
            // A null or empty result calls nothing, so the action runs only when an image was
            // actually chosen.
            if (arrayList != null && !arrayList.isEmpty()) {
                kotlin.jvm.functions.Function1 callback = this.action;
                String path;
                // Above API 28 the real file path is used; on older versions the entry's plain
                // path is used.
                if (Build.VERSION.SDK_INT > 28) {
                    path = ((LocalMedia) arrayList.get(0)).getRealPath();
                } else {
                    path = ((LocalMedia) arrayList.get(0)).getPath();
                }
                callback.invoke(path);
            }
        }

        /**
         * Cancelling is ignored; the caller's action is never called, so callers must not wait on
         * it to finish a flow.
         */
        @Override
        public void onCancel() {

        }
    }

    public final void requestImagePermission(Context context, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> action) {
        // API 33 and above use the media-images permission, older versions use external-storage
        // read. The message getters have no specific case for the media-images permission, so it
        // gets their generic texts.
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        // Mask 4 with a null failure argument makes the request use the default failure dialog.
        PermissionHelper.requestPermission$default(PermissionHelper.instance, permission, () -> PictureHelper.pickImage(context, action), null, 4, null);
    }

    // 选择图片
    public static final kotlin.Unit pickImage(Context context, kotlin.jvm.functions.Function1 action) {
        // Limited to one selection, which matches the callback reading only the first item.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.Companion.getInstance())
                .setMaxSelectNum(1)
                .forResult(instance.new PictureCallback(action));

        return kotlin.Unit.INSTANCE;

    }


}
