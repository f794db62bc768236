/*
 * Declares the binding for the item_medium layout. It holds the root container, a cover image and
 * three text views along with the bound ItemMedium model, and it offers static factories that
 * inflate the layout or attach to an existing view. Subclasses implement setData to store the
 * model and schedule a rebind. getData returns whatever was last stored.
 */
package com.mirivia.videokids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirivia.videokids.R;
import com.mirivia.videokids.mvvm.detail.suggest.item.ItemMedium;

/**
* The base class for the data binding layout. Use {@link ItemMediumBinding#inflate(LayoutInflater, ViewGroup, boolean)}
* for starting point.
*/
public abstract class ItemMediumBinding extends ViewDataBinding {
    @NonNull

    public final ConstraintLayout container;
    @NonNull

    public final ImageView cover;
    @NonNull

    public final TextView published;
    @NonNull

    public final TextView time;
    @NonNull

    public final TextView title;
    /**
     * Stays null until a model is stored through setData, and getData returns it unchanged.
     */
    @Bindable
    public ItemMedium mData;

    public ItemMediumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , ImageView cover
        , TextView published
        , TextView time
        , TextView title
    ) {
        // The views arrive already cast, in this constructor's parameter order. That order does
        // not follow the layout's slot numbers: the implementation passes slot 4 as published.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cover = cover;
        this.published = published;
        this.time = time;
        this.title = title;
    }
    public abstract void setData(@Nullable ItemMedium Data);

    @Nullable
    public ItemMedium getData() {
        return mData;
    }
    @NonNull

    public static ItemMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default binding component and inflates item_medium into the given parent;
        // attachToRoot decides whether the new view is added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static ItemMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMediumBinding>inflateInternal(inflater, R.layout.item_medium, root, attachToRoot, component);
    }
    @NonNull

    public static ItemMediumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static ItemMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMediumBinding>inflateInternal(inflater, R.layout.item_medium, null, false, component);
    }

    public static ItemMediumBinding bind(@NonNull View view) {
        // Casts the result of ViewDataBinding.bind, so the view must have been inflated from
        // item_medium.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMediumBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMediumBinding)ViewDataBinding.bind(component, view, R.layout.item_medium);
    }
}
