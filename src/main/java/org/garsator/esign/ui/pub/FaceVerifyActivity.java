/*
 * Base for screens that run face verification. initView reads realName, idNumber and regionCode
 * from the intent extras, and observeInitData asks the view model to initialise verification with
 * them. A non-empty certifyId from that LiveData starts the face SDK through startFaceVerify, and
 * subclasses get the outcome through onVerifySuccess or onVerifyFailed. retryCount persists across
 * verify calls and decides when a failure stops showing a dialog and is reported instead.
 */
package org.garsator.esign.ui.pub;

import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;

import dialog.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.model.bean.FaceVerifyInitData;
import org.garsator.esign.viewmodel.pub.FaceVerifyViewModel;

/**
 * 人脸识别逻辑
 */

public abstract class FaceVerifyActivity<VM extends FaceVerifyViewModel, DB extends ViewDataBinding> extends BaseActivity<VM, DB> {

    public String realName = "";
    public String idNumber = "";
    public String regionCode = "";

    public int retryCount = 0;

    @Override
    public void initView() {
        BaseBundle arguments = getIntent().getExtras();
        // Missing extras, or a missing key, leave each field as an empty string rather than null.
        realName = arguments != null ? arguments.getString("realName", "") : "";
        idNumber = arguments != null ? arguments.getString("idNumber", "") : "";
        regionCode = arguments != null ? arguments.getString("regionCode", "") : "";
    }

    /**
     * 获取错误提示
     * @param code 错误码
     * @return 错误提示
     */
    public final String getErrorMessage(int code) {
        // Codes 2006, 2003 and 2002 each map to their own message. Every other code gets the
        // default message.
        switch (code) {
            case 2006:
                return "姓名和身份证不一致";
            case 2003:
                return "设备时间设置不对";
            case 2002:
                return "网络错误";
            default:
                return "初始化失败";
        }
    }

    /**
     * 开始人脸识别
     * @param certifyId 认证ID
     */
    public final void startFaceVerify(String certifyId) {
        ZIMFacade facade = ZIMFacadeBuilder.create(this);
        facade.verify(certifyId, true, zimResponse -> {
            // The loading indicator is dismissed whatever the response code, before any branching.
            dismissLoading();
            if (zimResponse.code == 1000) {
                // 人脸识别通过
                onVerifySuccess(certifyId);
            } else if (zimResponse.code != 1003) {
                if (retryCount >= 3) {
                    // 三次识别失败
                    onVerifyFailed(zimResponse);
                } else {
                    // 弹窗提示
                    retryCount++;
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this)
                            .setTitle("认证失败")
                            .setMessage(getErrorMessage(zimResponse.code));
                    ConfirmDialog.Builder.setSureButtonDefault(builder, "确定", null, 2, null).build().show();
                }
            }
            return true;
        });
    }

    public abstract void onVerifySuccess(String certifyId);

    public abstract void onVerifyFailed(ZIMResponse zimResponse);

    public final String getRealName() {
        return realName;
    }

    public final String getIdNumber() {
        return idNumber;
    }

    public final String getRegionCode() {
        return regionCode;
    }

    public final void observeInitData() {
        LiveData<FaceVerifyInitData> liveData = getViewModel().initFaceVerify(realName, idNumber, regionCode);
        Function1<FaceVerifyInitData, Unit> function = data -> {
            // TextUtils.isEmpty covers both null and empty, so verification never starts without a
            // certifyId.
            if (!TextUtils.isEmpty(data.getCertifyId())) {
                startFaceVerify(data.getCertifyId());
            }
            return Unit.INSTANCE;
        };
        liveData.observe(this, new FunctionObserver(function));

    }

}
