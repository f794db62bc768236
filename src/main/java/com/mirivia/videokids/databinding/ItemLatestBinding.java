/*
 * Base type for a row in the latest list, inflated from item_latest: a container, a cover image, a
 * time label and a title, along with the ItemLatest they show. A subclass provides setData and the
 * rebinding, and the static inflate and bind methods are how callers obtain an instance for that
 * layout.
 */
package com.mirivia.videokids.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemLatestBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    /**
     * Holds the ItemLatest most recently passed to setData; getData returns it, or null until one
     * is set.
     */
    @Bindable
    public com.mirivia.videokids.mvvm.nav.home.item.latest.ItemLatest mData;
    /**
     * The four views arrive already located in the layout and are assigned once to final fields.
     * _localFieldCount is passed on to the base class.
     */
    public ItemLatestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , ImageView cover
        , TextView time
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cover = cover;
        this.time = time;
        this.title = title;
    }
    public abstract void setData(@Nullable com.mirivia.videokids.mvvm.nav.home.item.latest.ItemLatest Data);
    @Nullable
    public com.mirivia.videokids.mvvm.nav.home.item.latest.ItemLatest getData() {
        return mData;
    }
    @NonNull
    public static ItemLatestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with the default component, no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLatestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, com.mirivia.videokids.R.layout.item_latest, null, false, bindingComponent);
    }
    @NonNull
    public static ItemLatestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLatestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads reach this call with the item_latest resource. attachToRoot true
        // adds the row to root immediately, while false uses root only for layout parameters.
        return inflateInternal(inflater, com.mirivia.videokids.R.layout.item_latest, root, attachToRoot, bindingComponent);
    }
    public static ItemLatestBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLatestBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_latest and casts the result to this type.
        return (ItemLatestBinding)bind(bindingComponent, view, com.mirivia.videokids.R.layout.item_latest);
    }
}
