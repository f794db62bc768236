/*
 * Binds an ItemHead to a header row: the title text, and a button that is shown or made invisible
 * according to the item's more flag. setData sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both bits under the object's lock and updates the two views when either
 * was set. The nested RecyclerView is only located and exposed here; no binding pass touches it.
 */
package com.mirivia.videokids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirivia.videokids.R;

public class ItemHeadBindingImpl extends ItemHeadBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView carries no binding expression. This table maps its view id to slot 3 so
        // that mapBindings still places it in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, title, button and the id-mapped list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the button, slot 3 the list and slot 1 the title. These indices must stay
        // aligned with the id table above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnMore.setTag(null);
        // The root ConstraintLayout from slot 0 is kept only in this subclass field, because the
        // base type exposes no root view field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 by assignment forces the next pass to rewrite both views, since it
                // matches the 0x3 mask.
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
        // id 1 is the only variable this binding accepts, matching the id that setData passes to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setData((com.mirivia.videokids.mvvm.nav.home.item.head.ItemHead) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirivia.videokids.mvvm.nav.home.item.head.ItemHead Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, since the local field count passed up is 0, so this
        // always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one lock, so a bit set by a concurrent setData is
            // never wiped without being seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsMore = false;
        java.lang.String dataTitle = null;
        com.mirivia.videokids.mvvm.nav.home.item.head.ItemHead data = mData;
        int dataIsMoreViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves dataIsMore false and dataTitle null, so the title is cleared
                // and the button becomes INVISIBLE.
                if (data != null) {
                    // read data.more
                    dataIsMore = data.isMore();
                    // read data.title
                    dataTitle = data.getTitle();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataIsMore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.more ? View.VISIBLE : View.INVISIBLE
                dataIsMoreViewVISIBLEViewINVISIBLE = ((dataIsMore) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.btnMore.setVisibility(dataIsMoreViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
