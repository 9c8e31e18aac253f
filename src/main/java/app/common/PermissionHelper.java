/*
 * Runs runtime permission requests with a rationale dialog and a fallback dialog that leads to app
 * settings. When the permission is missing, requestPermission shows a TopFloatDialog with text
 * chosen for that permission, then asks the system. PermissionCallback runs success and dismisses
 * the dialog, or passes the permission and the still-open dialog to the failure callback. The
 * default failure callback opens a confirm dialog whose buttons both dismiss the rationale dialog,
 * one of them after opening the app's settings page. The three message getters share the same
 * lookup and fall back to generic text with the app name.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.PermissionUtils;

import dialog.ConfirmDialog;
import dialog.TopFloatDialog;

public final class PermissionHelper {

    public static final PermissionHelper instance = new PermissionHelper();
    /**
     * Default failure handler; it casts its arguments to a permission string and the rationale
     * dialog, matching the order PermissionCallback passes them.
     */
    public static final kotlin.jvm.functions.Function2 defaultFailedCallback = (str, view) -> PermissionHelper.showPermissionDialog((String) str, (TopFloatDialog) view);

    /**
     * onGranted() runs on grant and onDenied() on denial. The rationale dialog is dismissed here only after
     * success. On denial it is handed to the failure callback, which must dismiss it.
     */
    public static final class PermissionCallback implements PermissionUtils.SimpleCallback {
        private final kotlin.jvm.functions.Function0 success;
        private final TopFloatDialog dialog;
        private final kotlin.jvm.functions.Function2 failed;
        private final String permission;

        public PermissionCallback(kotlin.jvm.functions.Function0 success, TopFloatDialog dialog, kotlin.jvm.functions.Function2 failed, String permission) {
            this.success = success;
            this.dialog = dialog;
            this.failed = failed;
            this.permission = permission;
        }

        // 授权成功
        @Override
        public void onGranted() {
            // Success runs before the rationale dialog is dismissed, so the dialog is still
            // showing while the success action starts.
            this.success.invoke();
            this.dialog.dismiss();

        }

        // 授权被拒绝
        @Override
        public void onDenied() {
            // The dialog is deliberately not dismissed here, so every failure callback must close
            // it itself.
            this.failed.invoke(this.permission, this.dialog);

        }
    }

    // 未传入失败回调时使用默认回调
    public static void requestPermission$default(PermissionHelper permissionHelper, String str, kotlin.jvm.functions.Function0 success, kotlin.jvm.functions.Function2 failed, int mask, Object obj) {
        // Bit value 4 of the mask means the caller gave no failure callback; the default callback
        // then replaces whatever was passed, as when PictureHelper passes null with mask 4.
        if ((mask & 4) != 0) {
            failed = defaultFailedCallback;
        }
        permissionHelper.requestPermission(str, success, failed);
    }

    /**
     * Switching on hashCode picks a case quickly, and the equals check confirms the exact
     * permission name, so an unlisted string with the same hash still gets the generic message.
     */
    public final String getDeniedMessage(String str) {
        switch (str.hashCode()) {
            case -406040016:
                return str.equals("android.permission.READ_EXTERNAL_STORAGE") ? "未授权无法访问相册，请在设置中开启授权" : com.blankj.utilcode.util.AppUtils.getAppName() + " ，请在设置中开启授权";
            case 463403621:
                return str.equals("android.permission.CAMERA") ? "未授权无法使用相机，请在设置中开启相机权限" : com.blankj.utilcode.util.AppUtils.getAppName() + " ，请在设置中开启授权";
            case 1365911975:
                return str.equals("android.permission.WRITE_EXTERNAL_STORAGE") ? "未授权无法访问相册，请在设置中开启授权" : com.blankj.utilcode.util.AppUtils.getAppName() + " ，请在设置中开启授权";
            default:
                return com.blankj.utilcode.util.AppUtils.getAppName() + " ，请在设置中开启授权";
        }
    }

    /**
     * Same lookup as getDeniedMessage; unlisted permissions get a generic rationale prefixed with
     * the app name.
     */
    public final String getRationaleMessage(String str) {
        switch (str.hashCode()) {
            case -406040016:
                return str.equals("android.permission.READ_EXTERNAL_STORAGE") ? com.blankj.utilcode.util.AppUtils.getAppName() + "需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务" : com.blankj.utilcode.util.AppUtils.getAppName() + "需要申请此权限，以便您可以正常使用功能";
            case 463403621:
                return str.equals("android.permission.CAMERA") ? com.blankj.utilcode.util.AppUtils.getAppName() + "需要申请摄像头拍摄权限以便您能使用扫一扫、人脸识别认证、上传证件照、拍摄上传头像等功能。拒绝或取消授权不影响使用其他服务" : com.blankj.utilcode.util.AppUtils.getAppName() + "需要申请此权限，以便您可以正常使用功能";
            case 1365911975:
                return str.equals("android.permission.WRITE_EXTERNAL_STORAGE") ? com.blankj.utilcode.util.AppUtils.getAppName() + "需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务" : com.blankj.utilcode.util.AppUtils.getAppName() + "需要申请此权限，以便您可以正常使用功能";
            default:
                return com.blankj.utilcode.util.AppUtils.getAppName() + "需要申请此权限，以便您可以正常使用功能";
        }
    }

    /**
     * Short title for the rationale dialog, with the same lookup and fallback as the other two
     * getters.
     */
    public final String getRequestTip(String str) {
        switch (str.hashCode()) {
            case -406040016:
                return str.equals("android.permission.READ_EXTERNAL_STORAGE") ? com.blankj.utilcode.util.AppUtils.getAppName() + "需要申请存储权限" : com.blankj.utilcode.util.AppUtils.getAppName() + "需要申请此权限";
            case 463403621:
                return str.equals("android.permission.CAMERA") ? com.blankj.utilcode.util.AppUtils.getAppName() + "需要申请相机权限" : com.blankj.utilcode.util.AppUtils.getAppName() + "需要申请此权限";
            case 1365911975:
                return str.equals("android.permission.WRITE_EXTERNAL_STORAGE") ? com.blankj.utilcode.util.AppUtils.getAppName() + "需要申请存储权限" : com.blankj.utilcode.util.AppUtils.getAppName() + "需要申请此权限";
            default:
                return com.blankj.utilcode.util.AppUtils.getAppName() + "需要申请此权限";
        }
    }

    /**
     * Builds the dialog on whatever activity is on top, so it shows over the current screen and
     * not over the one that started the request.
     */
    public static final kotlin.Unit showPermissionDialog(final String permission, final TopFloatDialog dialog) {
        Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        new ConfirmDialog.Builder(topActivity).setTitle("权限申请")
                .setMessage(instance.getDeniedMessage(permission))
                .setSureButton("前往设置",() -> openAppSettings(dialog))
                .setCancelButton("取消",() -> dismissDialog(dialog))
                .show2();
        return kotlin.Unit.INSTANCE;

    }

    public static final kotlin.Unit openAppSettings(final TopFloatDialog dialog) {
        dialog.dismiss();
        // Opens this app's details page in system settings, where the user can grant the
        // permission by hand.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", com.blankj.utilcode.util.ActivityUtils.getTopActivity().getPackageName(), null));
        com.blankj.utilcode.util.ActivityUtils.getTopActivity().startActivity(intent);
        return kotlin.Unit.INSTANCE;

    }

    /**
     * Used by the cancel button, so the rationale dialog closes even when the user declines to go
     * to settings.
     */
    public static final kotlin.Unit dismissDialog(TopFloatDialog dialog) {
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;

    }

    public final void requestPermission(String permission, kotlin.jvm.functions.Function0 success, kotlin.jvm.functions.Function2 failed) {
        // When the permission is already granted, success runs at once and no dialog is shown.
        if (PermissionUtils.isGranted(permission)) {
            success.invoke();
        } else {
            // The rationale dialog is shown before the system request, so it stays visible
            // alongside the system prompt until the callback closes it.
            TopFloatDialog showDialog = new TopFloatDialog.Builder(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).setTitle(getRequestTip(permission)).setMessage(getRationaleMessage(permission)).show();
            TopFloatDialog topFloatDialog = showDialog;
            PermissionUtils.permission(permission).callback(new PermissionCallback(success, topFloatDialog, failed, permission)).request();
        }
    }
}
