/*
 * Gives typed access to nine views of the fragment_mine layout and holds one MineViewModel
 * variable. mViewmodel is read through getViewmodel and written only by the abstract setViewmodel,
 * which the concrete subclass implements and which its setVariable calls. The static inflate and
 * bind methods build the binding from R.layout.fragment_mine. The forms without a component fetch
 * the default component, discard it, and forward null to inflateInternal or ViewDataBinding.bind.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.viewmodel.home.MineViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Stays null until setViewmodel is called, so getViewmodel returns null before that.
     */
    public MineViewModel mViewmodel;

    public final LinearLayout contactService;

    public final ImageView headerImage;

    public final LinearLayout orderCenter;

    public final TextView personInfo;

    public final TextView phone;

    public final TextView realName;

    public final LinearLayout setting;

    public final TextView tvServicePhone;

    public final LinearLayout useHelp;

    /**
     * FragmentMineBindingImpl passes array slots in this parameter order, for example
     * contactService from slot 7 and headerImage from slot 1, so changing the order here means
     * changing the casts there as well.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contactService
        , ImageView headerImage
        , LinearLayout orderCenter
        , TextView personInfo
        , TextView phone
        , TextView realName
        , LinearLayout setting
        , TextView tvServicePhone
        , LinearLayout useHelp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactService = contactService;
        this.headerImage = headerImage;
        this.orderCenter = orderCenter;
        this.personInfo = personInfo;
        this.phone = phone;
        this.realName = realName;
        this.setting = setting;
        this.tvServicePhone = tvServicePhone;
        this.useHelp = useHelp;
    }

    public MineViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Implemented by the concrete binding; it is also reached through setVariable when the
     * view-model id is passed.
     */
    public abstract void setViewmodel(MineViewModel viewmodel);

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is looked up and discarded; null is what is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates fragment_mine under root, attaching only when attachToRoot is true, and casts
        // the resulting binding.
        return (FragmentMineBinding)inflateInternal(inflater, org.garsator.esign.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // container.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentMineBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentMineBinding)inflateInternal(inflater, org.garsator.esign.R.layout.fragment_mine, null, false, bindingComponent);
    }

    public static FragmentMineBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentMineBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from fragment_mine instead of creating a new tree.
        return (FragmentMineBinding)bind(bindingComponent, view, org.garsator.esign.R.layout.fragment_mine);
    }
}
