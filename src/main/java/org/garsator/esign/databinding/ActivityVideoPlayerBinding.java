/*
 * Base binding for the video-player layout, holding one final GXJzvdStd view reference and no
 * variables. Static bind and inflate overloads load R.layout.activity_video_player and cast the
 * result to this type. The overloads without a component call DataBindingUtil.getDefaultComponent
 * and then delegate to the deprecated forms with a null component.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.garsator.esign.R;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {

    public final org.garsator.esign.view.GXJzvdStd videoPlayer;

    public ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.garsator.esign.view.GXJzvdStd videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.videoPlayer = videoPlayer;
    }

    public static ActivityVideoPlayerBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityVideoPlayerBinding bind(View view, Object bindingComponent) {
        // The layout id tells the framework which binding to create for the view.
        return (ActivityVideoPlayerBinding)bind(bindingComponent, view, R.layout.activity_video_player);
    }

    public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether root receives the inflated views or only supplies their
        // layout parameters.
        return (ActivityVideoPlayerBinding)inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, bindingComponent);
    }

    public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The single-argument form inflates with no parent, so the root view is left unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityVideoPlayerBinding)inflateInternal(inflater, R.layout.activity_video_player, null, false, bindingComponent);
    }
}
