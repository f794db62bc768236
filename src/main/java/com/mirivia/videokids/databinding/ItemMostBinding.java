/*
 * Declares the binding for the item_most layout. It holds the root container, a cover image and
 * three text views along with the bound ItemMost model, and it offers static factories that
 * inflate the layout or attach to a view already inflated from it. Subclasses implement setData to
 * store the model and schedule a rebind. getData returns the stored model as is.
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
import com.mirivia.videokids.mvvm.nav.home.item.most.ItemMost;

/**
* The base class for the data binding layout. Use {@link ItemMostBinding#inflate(LayoutInflater, ViewGroup, boolean)}
* for starting point.
*/
public abstract class ItemMostBinding extends ViewDataBinding {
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
     * Null until setData stores a model, and getData returns it unchanged.
     */
    @Bindable
    public ItemMost mData;

    public ItemMostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , ImageView cover
        , TextView published
        , TextView time
        , TextView title
    ) {
        // Views come in this parameter order, which differs from the layout slots: the
        // implementation passes slot 4 as published, slot 2 as time and slot 3 as title.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cover = cover;
        this.published = published;
        this.time = time;
        this.title = title;
    }
    public abstract void setData(@Nullable ItemMost Data);

    @Nullable
    public ItemMost getData() {
        return mData;
    }
    @NonNull

    public static ItemMostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default binding component; whether the inflated view joins the parent depends
        // on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static ItemMostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMostBinding>inflateInternal(inflater, R.layout.item_most, root, attachToRoot, component);
    }
    @NonNull

    public static ItemMostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so placing the root view is left to the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static ItemMostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMostBinding>inflateInternal(inflater, R.layout.item_most, null, false, component);
    }

    public static ItemMostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMostBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_most, because the result is cast to this
        // type.
        return (ItemMostBinding)ViewDataBinding.bind(component, view, R.layout.item_most);
    }
}
