/*
 * Concrete binding for the small native-ad layout: it maps the root and the view with id template
 * into the base fields and keeps one dirty-flag word. The constructor marks it dirty and requests
 * a rebind, while executeBindings just resets the flags, because no view reads from the data item.
 * setData keeps the item without scheduling a rebind.
 */
package com.mirivia.videokids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mirivia.videokids.R;
import com.mirivia.videokids.mvvm.admob.item.ItemSmallNative;
import com.google.android.ads.nativetemplates.TemplateView;

public class TemplateNativeSmallAdsBindingImpl extends TemplateNativeSmallAdsBinding  {

    /**
     * Sends the template view's id to slot 1 of the bindings array, with slot 0 for the root,
     * matching the two slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.template, 1);
    }

    /**
     * Begins at -1 so all bits count as dirty; later writes are only 0x2 or 0.
     */
    public long mDirtyFlags = -1L;

    public TemplateNativeSmallAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TemplateNativeSmallAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TemplateView) bindings[1]
            );
        // Clears the root's tag that mapBindings used, then setRootTag ties this binding to the
        // root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read only under this lock, so another thread never sees a partly
        // written long.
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
            setData((ItemSmallNative) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ItemSmallNative Data) {
        // Stores the item only: no flag changes and no rebind is requested.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
