/*
 * Base class for the app's dialogs. The constructor installs the subclass's view from createView.
 * The first onCreate, which runs when the dialog is first shown, calls initViews and then sizes
 * the window from getGravity and getWidthPercent.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.garsator.esign.R;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        this(context, R.style.widget_ActionSheetDialogStyle);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // createView runs inside the super constructor, before the subclass's field initializers.
        // A subclass field assigned there must therefore have no initializer, or that initializer
        // would reset it afterwards.
        setContentView(createView());
    }

    abstract public View createView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Runs after initViews, so a subclass's getWidthPercent may read state bound before show.
        applyWindowLayout(getGravity(), getWidthPercent());
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    abstract public void initViews();


    public int getWidthPercent() {
        return 80;
    }

    public float getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;

    }

    public void applyWindowLayout(int gravity, int widthPercent) {
        Window w = getWindow();
        w.setGravity(gravity);
        // 获取 window 窗口参数
        Display display = w.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = w.getAttributes();
        Point size = new Point();
        display.getSize(size);
        // width as a percentage of the screen width
        layoutParams.width = (int) (getScreenWidth(getContext()) / 100f * widthPercent);
        w.setAttributes(layoutParams);
    }

}
