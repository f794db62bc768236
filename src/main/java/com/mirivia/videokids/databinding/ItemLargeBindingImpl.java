/*
 * Shows an ItemLarge in a feed row: a cover image, a title, and a time label filled from
 * convertDuration that disappears when the duration string is empty. setData records the item with
 * bit 0x1 and invalidateAll with bit 0x2. executeBindings swaps the bits out under the object's
 * lock and, if either was set, recomputes all values and writes all four view properties. The
 * constructor's closing invalidateAll makes the first pass run with a null item.
 */
package com.mirivia.videokids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLargeBindingImpl extends ItemLargeBinding {

    public ItemLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from root by index, with no id table, because every
        // needed view is reached through its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The lookup tags on these views are cleared once they are held in fields, and setRootTag
        // then associates the root with this binding.
        this.container.setTag(null);
        this.cover.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them. 0x2 still satisfies the 0x3
                // mask, so every view is rewritten on the next pass.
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
        // Only variable id 1 maps to setData; every other id returns false.
        if (1 == variableId) {
            setData((com.mirivia.videokids.mvvm.nav.feeds.item.large.ItemLarge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirivia.videokids.mvvm.nav.feeds.item.large.ItemLarge Data) {
        // The item is stored before the flag is set and the rebind is requested, so the pass reads
        // the fresh value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock. A setData on another thread in the
            // meantime leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataDurationIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dataTitle = null;
        com.mirivia.videokids.mvvm.nav.feeds.item.large.ItemLarge data = mData;
        java.lang.String dataThumb = null;
        java.lang.String dataDuration = null;
        boolean dataDurationIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.thumb
                    dataThumb = data.getThumb();
                    // read data.duration
                    dataDuration = data.getDuration();
                }

                // When the item or its duration is null, dataDurationIsEmpty stays false. The
                // label then remains VISIBLE and convertDuration is called with null.
                if (dataDuration != null) {
                    // read data.duration.isEmpty()
                    dataDurationIsEmpty = dataDuration.isEmpty();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataDurationIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        // 0x4 is the bit read below to decide whether convertDuration runs; the
                        // other bits set in this block are not read later in this method.
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read data.duration.isEmpty() ? View.GONE : View.VISIBLE
                dataDurationIsEmptyViewGONEViewVISIBLE = ((dataDurationIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        java.lang.String utilsKtConvertDurationDataDuration = null;
        // Example: a first bind with duration "" gives flags 0x3, the empty branch adds 0x8 and
        // 0x20, 0x4 stays clear, and convertDuration is skipped. With a non-empty duration, 0x4 is
        // set and its result becomes timeText.
        if ((dirtyFlags & 0x4L) != 0) {

                // read UtilsKt.convertDuration(data.duration)
                utilsKtConvertDurationDataDuration = com.mirivia.videokids.base.extension.UtilsKt.convertDuration(dataDuration);
        }
        java.lang.String timeText = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.duration.isEmpty() ? "" : UtilsKt.convertDuration(data.duration)
                timeText = ((dataDurationIsEmpty) ? ("") : (utilsKtConvertDurationDataDuration));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The thumb string, possibly null, is passed straight to loadImage together with the
            // cover view.
            com.mirivia.videokids.base.platform.DataBindingAdapterKt.loadImage(this.cover, dataThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeText);
            this.time.setVisibility(dataDurationIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
