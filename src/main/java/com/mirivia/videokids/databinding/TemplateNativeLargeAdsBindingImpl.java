/*
 * Concrete binding for the large native-ad layout: it maps the root and the view with id template
 * into the base fields and tracks one dirty-flag word. Construction marks the binding dirty and
 * asks for a rebind, but executeBindings only clears the flags, since no view is updated from the
 * data item. setData stores the item without scheduling any work.
 */
package com.mirivia.videokids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mirivia.videokids.R;
import com.mirivia.videokids.mvvm.admob.item.ItemLargeNative;
import com.google.android.ads.nativetemplates.TemplateView;

public class TemplateNativeLargeAdsBindingImpl extends TemplateNativeLargeAdsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.template, 1);
    }

    /**
     * Starts at -1, so every bit reads as dirty; afterwards only 0x2 and 0 are written.
     */
    public long mDirtyFlags = -1L;

    public TemplateNativeLargeAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TemplateNativeLargeAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TemplateView) bindings[1]
            );
        // Clears the root's tag that mapBindings read, then setRootTag records this binding on the
        // root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this, as are the read in hasPendingBindings and the reset in executeBindings,
        // so the long is never seen half written.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((ItemLargeNative) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ItemLargeNative Data) {
        // Only stores the item: no flag is set and requestRebind is not called, so assigning data
        // leaves hasPendingBindings unchanged.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
