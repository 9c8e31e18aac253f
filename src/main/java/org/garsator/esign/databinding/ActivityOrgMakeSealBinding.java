/*
 * Declares the base binding for the organization seal-making layout: fourteen final view fields,
 * from the two seal views and the seek bars to the confirm button. It also offers static bind and
 * inflate factories that delegate to ViewDataBinding with activity_org_make_seal. There are no
 * variables; each field is assigned once in the constructor.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import org.garsator.esign.R;
import org.garsator.esign.view.ClearEditText;
import org.garsator.esign.view.GXSeekBar;
import org.garsator.esign.view.OrgSealView;
import org.garsator.esign.view.UserSealView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Fields are listed, and passed to the constructor, in alphabetical order rather than layout
 * order.
 */
public abstract class ActivityOrgMakeSealBinding extends ViewDataBinding {
    public final LinearLayout applyLegalSeal;
    public final TextView blueTextView;
    public final TextView btnConfirm;
    public final TextView btnViewAll;
    public final ClearEditText etNo;
    public final OrgSealView orgSealView;
    public final TextView redTextView;
    public final GXSeekBar sbSize;
    public final GXSeekBar sbWidth;
    public final LinearLayout sealNoLayout;
    public final LinearLayout sealSizeLayout;
    public final FlexboxLayout sealType;
    public final LinearLayout sealWidthLayout;
    public final UserSealView userSealView;

    /**
     * obj goes straight to ViewDataBinding.bind as the binding component, with no call to
     * getDefaultComponent.
     */
    @Deprecated
    public static ActivityOrgMakeSealBinding bind(View view, Object obj) {
        return (ActivityOrgMakeSealBinding) ViewDataBinding.bind(obj, view, R.layout.activity_org_make_seal);
    }

    /**
     * The default component is fetched but not used; null is passed on.
     */
    public static ActivityOrgMakeSealBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    /**
     * z chooses whether the inflated root is attached to viewGroup.
     */
    @Deprecated
    public static ActivityOrgMakeSealBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityOrgMakeSealBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_org_make_seal, viewGroup, z, obj);
    }

    public static ActivityOrgMakeSealBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    /**
     * Inflates with no parent and attaches nothing.
     */
    @Deprecated
    public static ActivityOrgMakeSealBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivityOrgMakeSealBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_org_make_seal, (ViewGroup) null, false, obj);
    }

    /**
     * Routes through the two-argument inflate above with a null component.
     */
    public static ActivityOrgMakeSealBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    /**
     * Parameters run in field order: textView3 becomes btnViewAll and textView4 becomes
     * redTextView. Swapping two arguments of the same type would compile but wire the wrong view.
     */
    public ActivityOrgMakeSealBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, ClearEditText clearEditText, OrgSealView orgSealView2, TextView textView4, GXSeekBar gXSeekBar, GXSeekBar gXSeekBar2, LinearLayout linearLayout2, LinearLayout linearLayout3, FlexboxLayout flexboxLayout, LinearLayout linearLayout4, UserSealView userSealView2) {
        super(obj, view, i);
        this.applyLegalSeal = linearLayout;
        this.blueTextView = textView;
        this.btnConfirm = textView2;
        this.btnViewAll = textView3;
        this.etNo = clearEditText;
        this.orgSealView = orgSealView2;
        this.redTextView = textView4;
        this.sbSize = gXSeekBar;
        this.sbWidth = gXSeekBar2;
        this.sealNoLayout = linearLayout2;
        this.sealSizeLayout = linearLayout3;
        this.sealType = flexboxLayout;
        this.sealWidthLayout = linearLayout4;
        this.userSealView = userSealView2;
    }
}
