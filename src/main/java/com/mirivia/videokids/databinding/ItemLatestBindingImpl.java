/*
 * Binds one ItemLatest model to a row made of a cover image, a duration label and a title. setData
 * or invalidateAll sets bits in dirtyFlags under the instance lock and requests a rebind.
 * executeBindings then takes and clears those bits, reads title, thumb and duration from the
 * model, and writes them to the views. The duration controls both the time text and whether the
 * time view is shown. No fields of the model are observed, so a change inside the same model
 * object reaches the views only after setData or invalidateAll is called again.
 */
package com.mirivia.videokids.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirivia.videokids.base.extension.UtilsKt;
import com.mirivia.videokids.base.platform.DataBindingAdapterKt;

@SuppressWarnings("ConstantConditions")
public class ItemLatestBindingImpl extends ItemLatestBinding  {

    // pending binding flags: 0x1 data changed, 0x2 invalidate all
    public long dirtyFlags = -1L;

    public ItemLatestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's views into an array of four slots, which the private
        // constructor casts and passes up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemLatestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 0 to 3 hold container, cover, time and title, in the parent constructor's order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        container.setTag(null);
        cover.setTag(null);
        time.setTag(null);
        title.setTag(null);
        setRootTag(root);
        // Queues the first full pass with flag 0x2, so the views get filled even if setData is
        // never called; with no model they receive nulls.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A setData that runs while the views
        // are being updated sets new bits in the field, so hasPendingBindings stays true and
        // another pass follows instead of the change being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final com.mirivia.videokids.mvvm.nav.home.item.latest.ItemLatest mData = this.mData;
        boolean dataDurationIsEmpty = false;
        java.lang.String dataTitle = null;
        java.lang.String dataThumb = null;
        java.lang.String dataDuration = null;
        java.lang.String convertedDuration = null;
        int dataDurationIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String timeText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (mData != null) {
                    // read mData.title
                    dataTitle = mData.getTitle();
                    // read mData.thumb
                    dataThumb = mData.getThumb();
                    // read mData.duration
                    dataDuration = mData.getDuration();
                }


                // read mData.duration.empty
                dataDurationIsEmpty = (dataDuration!=null) ? dataDuration.isEmpty() : false;
            // A null duration counts as not empty, so it takes the same path as a real value. For
            // example, null or any non-empty string gives VISIBLE and a convertDuration call,
            // while "" gives GONE, empty text and no call. Bit 0x4 is added only on the not-empty
            // path, and it gates convertDuration below.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDurationIsEmpty) {
                        dirtyFlags |= 0x8L;
                                                dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                                                dirtyFlags |= 0x10L;
                }
            }
                // read mData.duration.empty ? View.GONE : View.VISIBLE
                dataDurationIsEmptyViewGONEViewVISIBLE = ((dataDurationIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Reached only when the duration is not empty, so convertDuration never receives "",
        // though it can receive null.
        if ((dirtyFlags & 0x4L) != 0) {
                // read convertDuration(mData.duration)
                convertedDuration = UtilsKt.convertDuration(dataDuration);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read mData.duration.empty ? "" : convertDuration(mData.duration)
                timeText = ((dataDurationIsEmpty) ? ("") : (convertedDuration));
        }

        // All view writes sit in one block guarded by 0x1 and 0x2, so every pass started by
        // setData or invalidateAll rewrites all four views. A null thumb or title is passed on as
        // is.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapterKt.loadImage(this.cover, dataThumb);
            TextViewBindingAdapter.setText(this.time, timeText);
            this.time.setVisibility(dataDurationIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.title, dataTitle);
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
                // This assigns rather than ORs, so it replaces earlier bits; 0x2 alone already
                // passes every 0x3 check in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled, the same id that setData announces; any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setData((com.mirivia.videokids.mvvm.nav.home.item.latest.ItemLatest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirivia.videokids.mvvm.nav.home.item.latest.ItemLatest Data) {
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the field count passed to the parent is 0, so no change inside the
        // model ever marks this binding dirty.
        return false;
    }
}
