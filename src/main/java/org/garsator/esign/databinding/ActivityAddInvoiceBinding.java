/*
 * Abstract data-binding class for activity_add_invoice: it exposes the delete and save TextViews,
 * orgInfoLayout, the segment tab layout and the AddInvoiceViewModel variable. The static methods
 * inflate that layout or bind an existing root through ViewDataBinding and cast the result to this
 * type. The overloads without a component pass null to the deprecated forms.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.invoice.AddInvoiceViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddInvoiceBinding extends ViewDataBinding {

    public final TextView deleteButton;

    public final LinearLayout orgInfoLayout;

    public final TextView saveButton;

    public final SegmentTabLayout tabLayout;

    /**
     * Written by the subclass's setViewmodel, which also schedules a rebind; null until then.
     */
    public AddInvoiceViewModel viewmodel;

    /**
     * The subclass passes 6 here, one slot for each observed text field of the view model.
     */
    public ActivityAddInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView deleteButton, LinearLayout orgInfoLayout, TextView saveButton,
            SegmentTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.orgInfoLayout = orgInfoLayout;
        this.saveButton = saveButton;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewmodel(AddInvoiceViewModel viewmodel);

    public AddInvoiceViewModel getViewmodel() {
        return viewmodel;
    }

    public static ActivityAddInvoiceBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so layout_ attributes on the root element are not turned into
     * layout parameters.
     */
    public static ActivityAddInvoiceBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityAddInvoiceBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Expects view to be the root of an inflated activity_add_invoice layout.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityAddInvoiceBinding bind(View view, Object component) {
        return (ActivityAddInvoiceBinding) ViewDataBinding.bind(component, view, R.layout.activity_add_invoice);
    }

    @Deprecated
    public static ActivityAddInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ActivityAddInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_invoice,
                root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityAddInvoiceBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityAddInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_invoice,
                null, false, component);
    }
}
