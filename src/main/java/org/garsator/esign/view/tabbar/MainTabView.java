/*
 * Draws one bottom tab whose icon and label depend on its tag, which is expected to be one of the
 * strings "0" to "3" for home, organisation, message and personal centre. initTab inflates the tab
 * layout and sets the unselected icon and label. setSelected later swaps in the selected or
 * unselected icon and switches the label between bold theme colour and plain gray.
 * BottomNavigationBar.selectTab calls setSelected on the tab views it clears and picks.
 */
package org.garsator.esign.view.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.garsator.esign.R;

/**
 * 主页选项卡视图。
 */
public class MainTabView extends FrameLayout {
    /**
     * 选项卡图标。
     */
    public ImageView tabImage;
    /**
     * 选项卡文字。
     */
    public TextView tabText;

    public MainTabView(Context context, AttributeSet attrs) {
        // Two-argument form used when the view is inflated from XML; it passes a zero default
        // style attribute.
        this(context, attrs, 0);
    }

    public MainTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The tag is read here in the constructor, so it must already be set, for example through
        // android:tag in the XML, which the View constructor applies; a null tag would throw on
        // toString.
        initTab(context);
    }

    /**
     * 初始化选项卡。
     * @param context 应用上下文。
     */
    public void initTab(Context context) {
        // 添加布局文件
        addView(inflate(context, R.layout.layout_tab_view, null));
        // 初始化控件
        tabImage = findViewById(R.id.tab_image);
        tabText = findViewById(R.id.tab_text);
        // 根据选项卡标签设置图标和文字
        switch (getTag().toString()) {
            case "0": // 主页
                tabImage.setImageResource(R.mipmap.icon_unselect_home);
                tabText.setText("首页");
                break;
            case "1": // 组织
                tabImage.setImageResource(R.mipmap.icon_unselect_org);
                tabText.setText("单位");
                break;
            case "2": // 消息
                tabImage.setImageResource(R.mipmap.icon_unselect_message);
                tabText.setText("消息");
                break;
            case "3": // 个人中心
                tabImage.setImageResource(R.mipmap.icon_unselect_my);
                tabText.setText("我的");
                break;
            // An unknown tag keeps whatever image and text the inflated layout holds.
            default:
                break;
        }
    }

    /**
     * 设置选中状态。
     * @param selected 选中状态。
     */
    @Override
    public void setSelected(boolean selected) {
        // 根据选中状态和选项卡标签设置图标
        switch (getTag().toString()) {
            case "0": // 主页
                if (selected)
                    tabImage.setImageResource(R.mipmap.icon_selected_home);
                else
                    tabImage.setImageResource(R.mipmap.icon_unselect_home);
                break;
            case "1": // 组织
                if (selected)
                    tabImage.setImageResource(R.mipmap.icon_selected_org);
                else
                    tabImage.setImageResource(R.mipmap.icon_unselect_org);
                break;
            case "2": // 消息
                if (selected)
                    tabImage.setImageResource(R.mipmap.icon_selected_message);
                else
                    tabImage.setImageResource(R.mipmap.icon_unselect_message);
                break;
            case "3": // 个人中心
                if (selected)
                    tabImage.setImageResource(R.mipmap.icon_selected_my);
                else
                    tabImage.setImageResource(R.mipmap.icon_unselect_my);
                break;
        }
        // 设置文字样式和颜色
        if (selected) {
            tabText.getPaint().setFakeBoldText(true);
            tabText.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
        } else {
            tabText.getPaint().setFakeBoldText(false);
            tabText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        }

    }

}
