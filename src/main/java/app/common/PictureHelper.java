package app.common;

import android.content.Context;
import android.os.Build;

import app.ui.common.GlideImageLoader;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;

/**
 * 用三方库选择图片;简单封装了一下
 */
public final class PictureHelper {

    public static final PictureHelper instance = new PictureHelper();

    public final class PictureCallback implements id.l_2 {

        private final rf.l_2 action;

        public PictureCallback(rf.l_2 action) {
            this.action = action;
        }

        // 选择结果回调，取第一张图片的路径
        @Override
        public void a(ArrayList arrayList) {
            // Only the first selected item is used, and a null or empty result calls nothing. API
            // 29 and above read the path through a different accessor.
            if (arrayList != null && !arrayList.isEmpty()) {
                rf.l_2 callback = this.action;
                String path;
                if (Build.VERSION.SDK_INT > 28) {
                    path = ((LocalMedia) arrayList.get(0)).w();
                } else {
                    path = ((LocalMedia) arrayList.get(0)).d();
                }
                callback.invoke(path);
            }
        }

        /**
         * Cancelling leaves the action uncalled.
         */
        @Override
        public void onCancel() {

        }
    }

    /**
     * From API 33, images need READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE. Mask 4 selects
     * the default denial dialog, whose text for READ_MEDIA_IMAGES is the generic one.
     */
    public final void requestImagePermission(Context context, rf.l_2 action) {
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        PermissionHelper.requestPermission$default(PermissionHelper.instance, permission, () -> PictureHelper.pickImage(context, action), null, 4, null);
    }

    // 选择图片
    public static final ef.g_2 pickImage(Context context, rf.l_2 action) {
        bd.g_2.a(context)
                .c(cd.d_2.c())
                .b(GlideImageLoader.Companion.getInstance())
                .d(1)
                .a(instance.new PictureCallback(action));

        return ef.g_2.a;

    }


}
