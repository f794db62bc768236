/*
 * Binds one ItemMore model to a row with a title and a switch. setData or invalidateAll marks
 * dirtyFlags under the instance lock and requests a rebind. executeBindings then copies and clears
 * the flags, reads title, isMode and darkMode, and uses them to set the title text, the switch's
 * visibility and its checked state. Changes made inside the same model object show only after
 * setData or invalidateAll is called again, because the model's fields are not observed.
 */
package com.mirivia.videokids.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;

@SuppressWarnings("ConstantConditions")
public class ItemMoreBindingImpl extends ItemMoreBinding  {

    // pending binding flags: 0x1 data changed, 0x2 invalidate all
    public long dirtyFlags = -1L;

    public ItemMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the layout's views into three slots for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 holds the switch and slot 1 the title, which is the reverse of the parameter
        // order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SwitchMaterial) bindings[2]
            , (TextView) bindings[1]
            );
        container.setTag(null);
        switchMode.setTag(null);
        title.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass runs even without a model.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under one lock keeps bits set by a concurrent setData,
        // which then schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This local String shadows the title view field, which is why the view is reached as
        // this.title below.
        java.lang.String title = null;
        final com.mirivia.videokids.mvvm.nav.more.item.more.ItemMore mData = this.mData;
        int switchModeViewVISIBLEViewINVISIBLE = 0;
        boolean mDataDarkMode = false;
        boolean mDataIsMode = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, title stays null and both booleans stay false, so the switch
                // ends up INVISIBLE and unchecked.
                if (mData != null) {
                    // read mData.title
                    title = mData.getTitle();
                    // read mData.isMode
                    mDataIsMode = mData.isMode();
                    // read mData.darkMode
                    mDataDarkMode = mData.getDarkMode();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mDataIsMode) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read mData.isMode ? View.VISIBLE : View.INVISIBLE
                switchModeViewVISIBLEViewINVISIBLE = ((mDataIsMode) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.switchMode.setVisibility(switchModeViewVISIBLEViewINVISIBLE);
            // The checked state is written from darkMode even when the switch is hidden.
            CompoundButtonBindingAdapter.setChecked(this.switchMode, mDataDarkMode);
            TextViewBindingAdapter.setText(this.title, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits; 0x2 alone passes each 0x3 test in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; other ids return false and change nothing.
        if (1 == variableId) {
            setData((com.mirivia.videokids.mvvm.nav.more.item.more.ItemMore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirivia.videokids.mvvm.nav.more.item.more.ItemMore Data) {
        // Storing the model before setting the flag ensures the triggered pass reads this model.
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, no change inside the model can mark this binding dirty.
        return false;
    }
}
