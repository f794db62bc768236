/*
 * Base type for a section header row from item_head: a title, a button for more items and a nested
 * RecyclerView, together with the ItemHead being shown. The subclass supplies setData and the
 * rebinding, while the static inflate and bind methods produce instances tied to that layout.
 */
package com.mirivia.videokids.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemHeadBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button btnMore;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    /**
     * Holds the last item given to setData; getData returns it, or null before the first call.
     */
    @Bindable
    public com.mirivia.videokids.mvvm.nav.home.item.head.ItemHead mData;
    public ItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnMore
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.recyclerView = recyclerView;
        this.title = title;
    }
    public abstract void setData(@Nullable com.mirivia.videokids.mvvm.nav.home.item.head.ItemHead Data);
    @Nullable
    public com.mirivia.videokids.mvvm.nav.home.item.head.ItemHead getData() {
        return mData;
    }
    @NonNull
    public static ItemHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with the default component, no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, com.mirivia.videokids.R.layout.item_head, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate variants end here with the item_head resource. attachToRoot decides whether
        // the new row is added to root immediately.
        return inflateInternal(inflater, com.mirivia.videokids.R.layout.item_head, root, attachToRoot, bindingComponent);
    }
    public static ItemHeadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_head and casts the result to this type.
        return (ItemHeadBinding)bind(bindingComponent, view, com.mirivia.videokids.R.layout.item_head);
    }
}
