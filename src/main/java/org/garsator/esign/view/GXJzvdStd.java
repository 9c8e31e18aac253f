package org.garsator.esign.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import r2.p_2;

public class GXJzvdStd extends JzvdStd {
    public GXJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void J() {
        super.J();
        n1.setVisibility(VISIBLE);
    }

    @Override
    public void K() {
        super.K();
        n1.setVisibility(INVISIBLE);
    }

    @Override
    public void N(final r2.a_2 state, final int pos) {
        super.N(state, pos);
        // n1 is shown only when pos is 1 and hidden for every other value.
        if (pos == 1) {
            n1.setVisibility(VISIBLE);
        } else {
            n1.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void o() {
        A0 = System.currentTimeMillis();
        ViewGroup vp = (ViewGroup) p_2.j(R0).getWindow().getDecorView();
        vp.removeView(GXJzvdStd.this);
        v0.removeView(y0);
        // Frees slot U0 before re-adding, so the parent never holds two children at that index.
        if (Jzvd.Y0.getLast().getChildAt(U0) != null) {
            Jzvd.Y0.getLast().removeViewAt(U0);
        }
        Jzvd.Y0.getLast().addView(GXJzvdStd.this, U0, T0);
        // The pop comes after the re-attach because getLast() must still return the original
        // parent.
        Jzvd.Y0.pop();
        K();
        p_2.l(R0);
        p_2.k(R0, Jzvd.b1);

        p_2.m(R0);
    }

    /**
     * 退出全屏
     */
    @Override
    public void p() {
        A0 = System.currentTimeMillis();
        ViewGroup vp = (ViewGroup) p_2.j(R0).getWindow().getDecorView();
        vp.removeView(GXJzvdStd.this);
        if (Jzvd.Y0.getLast().getChildAt(U0) != null) {
            Jzvd.Y0.getLast().removeViewAt(U0);
        }
        // When U0 is -1 the view is not re-added, but the stack is still popped.
        if (U0 != -1) {
            Jzvd.Y0.getLast().addView(GXJzvdStd.this, U0, T0);
        }
        Jzvd.Y0.pop();
        K();
        p_2.l(R0);
        p_2.k(R0, Jzvd.b1);
        p_2.m(R0);
    }

    @Override
    public void S() {
        Jzvd.d1 = true;
        // When V is 6, a click on q0 is performed. Any other value calls U().
        if (V == 6) {
            q0.performClick();
        } else {
            U();
        }
    }
}
