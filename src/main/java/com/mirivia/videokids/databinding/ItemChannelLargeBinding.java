/*
 * Base type for a large channel row. It holds the four views of item_channel_large and the
 * ItemMoreChannel shown in them, and it offers static entry points that either inflate that layout
 * or attach to a view already inflated from it. The subclass implements setData and the rebinding,
 * so callers obtain an instance through inflate or bind and then hand it an item with setData.
 */
package com.mirivia.videokids.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemChannelLargeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView cover;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;
    /**
     * Holds the item last passed to setData; getData returns it as is, which is null until an item
     * is set.
     */
    @Bindable
    public com.mirivia.videokids.mvvm.nav.category.item.ItemMoreChannel mData;
    /**
     * The final view fields are filled once here from the views the subclass pulled out of the
     * layout, and _localFieldCount is forwarded to the base class unchanged.
     */
    public ItemChannelLargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , de.hdodenhof.circleimageview.CircleImageView cover
        , TextView description
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cover = cover;
        this.description = description;
        this.title = title;
    }
    public abstract void setData(@Nullable com.mirivia.videokids.mvvm.nav.category.item.ItemMoreChannel Data);
    @Nullable
    public com.mirivia.videokids.mvvm.nav.category.item.ItemMoreChannel getData() {
        return mData;
    }
    @NonNull
    public static ItemChannelLargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, and uses the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChannelLargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal pairs the item_channel_large resource with this type, so the object
        // returned is the concrete binding for that layout.
        return inflateInternal(inflater, com.mirivia.videokids.R.layout.item_channel_large, null, false, bindingComponent);
    }
    @NonNull
    public static ItemChannelLargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChannelLargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // row itself. With true, the row is added to root at once.
        return inflateInternal(inflater, com.mirivia.videokids.R.layout.item_channel_large, root, attachToRoot, bindingComponent);
    }
    public static ItemChannelLargeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChannelLargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from item_channel_large, and the result is cast
        // to this type.
        return (ItemChannelLargeBinding)bind(bindingComponent, view, com.mirivia.videokids.R.layout.item_channel_large);
    }
}
