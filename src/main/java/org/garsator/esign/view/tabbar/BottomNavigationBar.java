/*
 * Hosts the app's bottom tab bar, where four tabs share one click handler that routes through
 * selectTab. The scan tab is a separate action that opens the QR scanner instead of becoming
 * selected. selectTab consults the interceptor, then publishes the tab's view id through
 * selectedIdHolder and moves the selected flag from the previous view to the new one, so observers
 * of getSelectedId learn each accepted switch.
 */
package org.garsator.esign.view.tabbar;

import android.Manifest;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;

import kotlin.Unit;

import app.ui.common.ViewUtilsKt;

import app.livedata.defaults.DefaultIntLiveData;

import app.common.PermissionHelper;

import org.garsator.esign.R;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.ui.scan.ScanQrCodeActivity;

import kotlin.jvm.functions.Function1;

public final class BottomNavigationBar extends FrameLayout implements View.OnClickListener {
    /**
     * 这个字段用于存储当前选中的标签的ID。
     */
    public DefaultIntLiveData selectedIdHolder = new DefaultIntLiveData();
    /**
     * 当前选中的视图
     */
    public View selectedView;

    /**
     * 标签选择拦截器，参数为标签ID，返回true时才选中该标签。
     */
    public Function1<Integer, Boolean> interceptor = id -> true;

    /**
     * 初始化底部导航栏
     * @param context 应用上下文
     * @param attrs 属性集合
     */
    public BottomNavigationBar(Context context, AttributeSet attrs) {
        // The home tab is clicked at the end of construction, before any caller can call
        // setInterceptor, so the default interceptor accepts it and home starts selected.
        super(context, attrs, 0);

        // 添加布局文件 @see layout_bottom_navigation_bar.xml
        addView(inflate(context, R.layout.layout_bottom_navigation_bar, null));
        
        // 为主页选项卡设置点击事件
        findViewById(R.id.tab_home)
                .setOnClickListener(this);
                
        // 为组织选项卡设置点击事件
        findViewById(R.id.tab_org)
                .setOnClickListener(this);
                
        // 为消息选项卡设置点击事件
        findViewById(R.id.tab_message)
                .setOnClickListener(this);
                
        // 为我的选项卡设置点击事件
        findViewById(R.id.tab_my)
                .setOnClickListener(this);

        // 扫码选项卡：检查用户权限并申请相机权限后打开扫码页面
        ViewUtilsKt.setSafeClickListener(findViewById(R.id.tab_scan), view -> {
            // Opening the scanner passes two gates in turn: the app view model's user permission
            // check, then the camera permission request; ScanQrCodeActivity starts from the
            // innermost callback.
            ViewModelAccess.getAppViewModel().checkForUserPermission(context, () -> {
                PermissionHelper.requestPermission$default(PermissionHelper.instance, Manifest.permission.CAMERA, () -> {
                    ActivityUtils.startActivity(ScanQrCodeActivity.class);
                    // These lambdas implement Kotlin function types, so each must return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                }, null, 4, null);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });

        // 默认选择主页选项卡
        findViewById(R.id.tab_home).performClick();
    }

    public void selectTabById(int id) {
        // id must name a view inside this bar, because selectTab reads the view's id without a
        // null check.
        selectTab(findViewById(id));
    }

    /**
     * 获取当前选中的标签的ID。
     * @return 当前选中的标签的ID。
     */
    public MutableLiveData<Integer> getSelectedId() {
        return selectedIdHolder;
    }

    /**
     * 选择标签。
     * @param view 标签视图。
     */
    public void selectTab(View view) {
        // A rejected tab changes nothing: the LiveData value, the old selection and both views'
        // selected flags stay as they were.
        if (!interceptor.invoke(view.getId())) {
            return;
        }
        selectedIdHolder.setValue(view.getId());
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        selectedView = view;
        selectedView.setSelected(true);
    }

    /**
     * 设置新消息提示的可见性。
     * @param isVisible 是否可见。
     */
    public void setBadgeVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden badge takes no space in the layout.
        findViewById(R.id.rlNewMessage).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
    
    @Override
    public void onClick(View view) {
        selectTab(view);
    }

    /**
     * 设置标签选择拦截器。
     * @param interceptor 标签选择拦截器。
     */
    public void setInterceptor(Function1<Integer, Boolean> interceptor) {
        this.interceptor = interceptor;
    }
}
