/*
 * Binds one ItemMost model to a row made of a cover image, a published date, a duration label and
 * a title. setData or invalidateAll sets flag bits under the instance lock and requests a rebind.
 * executeBindings then takes and clears them, reads the model's values, converts the date and,
 * when the duration is present, the duration, and writes every view. No model fields are observed,
 * so edits inside the same model object appear only after setData or invalidateAll is called
 * again.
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
public class ItemMostBindingImpl extends ItemMostBinding  {

    // pending binding flags: 0x1 data changed, 0x2 invalidate all
    public long dirtyFlags = -1L;

    public ItemMostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's views into five slots that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemMostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot indexes do not follow the parameter order: slot 4 is published, slot 2 is time and
        // slot 3 is title. These indexes must stay in step with the layout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        container.setTag(null);
        cover.setTag(null);
        published.setTag(null);
        time.setTag(null);
        title.setTag(null);
        setRootTag(root);
        // Queues the first full pass with 0x2, so the views are written even before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setData that arrives mid-pass
        // leaves its bits in place for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final com.mirivia.videokids.mvvm.nav.home.item.most.ItemMost mData = this.mData;
        boolean dataDurationIsEmpty = false;
        java.lang.String dataTitle = null;
        java.lang.String dataPublished = null;
        java.lang.String dataThumb = null;
        java.lang.String dataDuration = null;
        java.lang.String dataPublishedConvertDate = null;
        int dataDurationIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String convertedDuration = null;
        java.lang.String timeText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all four values null, and convertDate below is still called
                // with that null.
                if (mData != null) {
                    // read mData.title
                    dataTitle = mData.getTitle();
                    // read mData.published
                    dataPublished = mData.getPublished();
                    // read mData.thumb
                    dataThumb = mData.getThumb();
                    // read mData.duration
                    dataDuration = mData.getDuration();
                }


                // read mData.duration.empty
                dataDurationIsEmpty = (dataDuration!=null) ? dataDuration.isEmpty() : false;
            // A null duration counts as not empty. For example, a non-empty string or null makes
            // time VISIBLE and calls convertDuration, while "" makes it GONE with empty text and
            // skips the call. Bit 0x4 is added only on the not-empty path and controls the
            // conversion.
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
                // read convertDate(mData.published)
                dataPublishedConvertDate = UtilsKt.convertDate(dataPublished);
                // read mData.duration.empty ? View.GONE : View.VISIBLE
                dataDurationIsEmptyViewGONEViewVISIBLE = ((dataDurationIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Skipped for an empty duration, so convertDuration never receives "", though null can
        // reach it.
        if ((dirtyFlags & 0x4L) != 0) {
                // read convertDuration(mData.duration)
                convertedDuration = UtilsKt.convertDuration(dataDuration);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read mData.duration.empty ? "" : convertDuration(mData.duration)
                timeText = ((dataDurationIsEmpty) ? ("") : (convertedDuration));
        }

        // Any pass started by setData or invalidateAll writes all five views at once, passing
        // nulls on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapterKt.loadImage(this.cover, dataThumb);
            TextViewBindingAdapter.setText(this.published, dataPublishedConvertDate);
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
                // Assigns 0x2 over any earlier bits, which already meets every 0x3 check.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only id 1, the id announced in setData; any other id returns false. A value of
        // the wrong type fails at the cast.
        if (1 == variableId) {
            setData((com.mirivia.videokids.mvvm.nav.home.item.most.ItemMost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirivia.videokids.mvvm.nav.home.item.most.ItemMost Data) {
        // Writing the model before setting the flag makes the triggered pass see the new model.
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the parent is 0, so this always returns false and no change
        // inside the model dirties the binding.
        return false;
    }
}
