/*
 * Declares the typed view fields and the data slot for item_channel_detail, while the concrete
 * binding comes from the layout at runtime. Every inflate overload ends in inflateInternal with
 * this layout ID, and every bind overload ends in the base class bind. The overloads therefore
 * differ only in parent, attach flag and binding component, and the plain ones use
 * DataBindingUtil's default component. Callers push an ItemChannelDetail through setData and read
 * the same object back through getData.
 */
package com.mirivia.videokids.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base for the item_channel_detail layout: container, cover, time and title. Binding is done by
 * the generated subclass.
 */
public abstract class ItemChannelDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These are set once in the constructor from the inflated views, and they are final, so a
     * binding always refers to the same four views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    /**
     * Last value passed to setData. It may be null.
     */
    @Bindable
    public com.mirivia.videokids.mvvm.channel.detail.item.ItemChannelDetail mData;
    public ItemChannelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , ImageView cover
        , TextView time
        , TextView title
    ) {
        // The Impl passes 0 local fields, so changes inside mData are not observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cover = cover;
        this.time = time;
        this.title = title;
    }
    /**
     * This is only declared here. getData returns mData and nothing else, so it reflects setData
     * only through that field.
     */
    public abstract void setData(@Nullable com.mirivia.videokids.mvvm.channel.detail.item.ItemChannelDetail Data);
    @Nullable
    public com.mirivia.videokids.mvvm.channel.detail.item.ItemChannelDetail getData() {
        return mData;
    }
    @NonNull
    public static ItemChannelDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached with no parent, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChannelDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes are not applied at inflation.
        return inflateInternal(inflater, com.mirivia.videokids.R.layout.item_channel_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ItemChannelDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChannelDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, com.mirivia.videokids.R.layout.item_channel_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be the root of an item_channel_detail layout.
     */
    public static ItemChannelDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChannelDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns a general ViewDataBinding for this layout ID, and the cast narrows
        // it to this type.
        return (ItemChannelDetailBinding)bind(bindingComponent, view, com.mirivia.videokids.R.layout.item_channel_detail);
    }
}
