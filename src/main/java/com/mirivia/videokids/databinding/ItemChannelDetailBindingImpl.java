/*
 * Fills a channel-detail list row from an ItemChannelDetail: a cover image, a title, and a
 * duration label that is hidden when the duration string is empty. setData stores the item, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * takes and clears those bits under the object's lock, and it writes to the views only when bit
 * 0x1 or 0x2 was set. The constructor ends with invalidateAll, so a first pass runs even before
 * any data arrives and binds null values.
 */
package com.mirivia.videokids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChannelDetailBindingImpl extends ItemChannelDetailBinding {

    public ItemChannelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a four-slot array, and the private
        // constructor unpacks it by index. No id table is passed here, unlike a layout with an
        // id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemChannelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapBindings read to locate these views are cleared once the views are held
        // in fields, and setRootTag then links the root back to this binding.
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
                // This assigns rather than ORs, so any earlier bits are replaced. 0x2 alone still
                // passes the 0x3 mask in executeBindings, so every view is rewritten on the next
                // pass.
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
        // Only id 1 is accepted, the same id that setData reports through notifyPropertyChanged.
        // Any other id returns false and leaves the binding untouched.
        if (1 == variableId) {
            setData((com.mirivia.videokids.mvvm.channel.detail.item.ItemChannelDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirivia.videokids.mvvm.channel.detail.item.ItemChannelDetail Data) {
        // The item is stored before the flag is set and the rebind is requested, so the pass that
        // follows reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor received a local field count of 0, so there are no observed fields
        // whose changes could trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and then cleared inside one lock. A setData call that races with
            // this pass sets a fresh bit, and that bit survives for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.mirivia.videokids.mvvm.channel.detail.item.ItemChannelDetail data = mData;
        java.lang.String dataThumb = null;
        int dataDurationIsEmptyViewGONEViewVISIBLE = 0;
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

                // When data or its duration is null, dataDuration stays null and
                // dataDurationIsEmpty stays false. A missing duration is therefore treated as
                // non-empty: the label stays VISIBLE and convertDuration receives null.
                if (dataDuration != null) {
                    // read data.duration.isEmpty()
                    dataDurationIsEmpty = dataDuration.isEmpty();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataDurationIsEmpty) {
                        // Of the bits added in this branch and the next, only 0x4 is read later,
                        // where it decides whether convertDuration runs.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read data.duration.isEmpty() ? View.GONE : View.VISIBLE
                dataDurationIsEmptyViewGONEViewVISIBLE = ((dataDurationIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        java.lang.String utilsKtConvertDurationDataDuration = null;
        // Example: with duration "", the empty branch sets 0x8 and 0x20 but not 0x4.
        // convertDuration is skipped, timeText becomes "", and the label is GONE.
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

            // thumb may be null here when no item is set; loadImage receives it as is.
            com.mirivia.videokids.base.platform.DataBindingAdapterKt.loadImage(this.cover, dataThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeText);
            this.time.setVisibility(dataDurationIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
