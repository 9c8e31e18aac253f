/*
 * Declares the binding for the organization info update layout. Its views are a title, two
 * ClearEditText inputs, two LinearLayouts, three ImageViews, a submit TextView and a
 * SegmentTabLayout, alongside an OrgUpdateInfoViewModel variable. The static factories inflate or
 * bind R.layout.activity_org_update_info and cast the result to this type. setViewmodel is
 * abstract, and a subclass supplies the views to the constructor.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.org.OrgUpdateInfoViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrgUpdateInfoBinding extends ViewDataBinding {

    public final TextView titleText;

    public final org.garsator.esign.view.ClearEditText firstEdit;

    public final org.garsator.esign.view.ClearEditText secondEdit;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final TextView submitText;

    /**
     * Segmented tab control from the com.flyco.tablayout library; nothing here sets up its tabs.
     */
    public final SegmentTabLayout tabLayout;

    /**
     * Has no m prefix. getViewmodel returns this field directly, so it stays null until something
     * assigns it.
     */
    public OrgUpdateInfoViewModel viewmodel;

    /**
     * The ten views must arrive in the listed order. Each is stored in its matching final field
     * and never replaced.
     */
    public ActivityOrgUpdateInfoBinding(Object bindingComponent, View rootView, int localFieldCount,
        TextView titleText, org.garsator.esign.view.ClearEditText firstEdit,
        org.garsator.esign.view.ClearEditText secondEdit, ImageView firstImage, ImageView secondImage,
        ImageView thirdImage, LinearLayout firstLayout, LinearLayout secondLayout, TextView submitText,
        SegmentTabLayout tabLayout) {
        super(bindingComponent, rootView, localFieldCount);
        this.titleText = titleText;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.submitText = submitText;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewmodel(OrgUpdateInfoViewModel viewmodel);

    public OrgUpdateInfoViewModel getViewmodel() {
        return viewmodel;
    }

    /**
     * Non-deprecated overloads call DataBindingUtil.getDefaultComponent() before delegating with a null binding component. The
     * deprecated ones do not.
     */
    public static ActivityOrgUpdateInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * With no parent given, this delegates to the deprecated two-argument overload, which inflates
     * unattached.
     */
    public static ActivityOrgUpdateInfoBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityOrgUpdateInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityOrgUpdateInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_update_info, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityOrgUpdateInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityOrgUpdateInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_update_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view that is already inflated. The cast succeeds only when that view's binding
     * belongs to activity_org_update_info.
     */
    public static ActivityOrgUpdateInfoBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityOrgUpdateInfoBinding bind(View view, Object bindingComponent) {
        return (ActivityOrgUpdateInfoBinding)bind(bindingComponent, view, R.layout.activity_org_update_info);
    }
}
