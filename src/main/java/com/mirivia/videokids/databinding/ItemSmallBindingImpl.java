/*
 * Fills one history row from an ItemHistory: the title and cover thumbnail as given, and the
 * duration through convertDuration, with the time view hidden when the duration is empty. setData
 * stores the item, ORs in bit 0x1 and requests a rebind, and invalidateAll sets the flags to 2.
 * executeBindings atomically takes and clears the flags. If bit 0x1 or 0x2 was present, it reads
 * the item once and writes the cover, the time text, the time visibility and the title.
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
import com.mirivia.videokids.mvvm.nav.more.item.history.ItemHistory;

public class ItemSmallBindingImpl extends ItemSmallBinding {

  /**
   * A nonzero value means a rebind is pending, which is what hasPendingBindings reports.
   */
  public long mDirtyFlags = -1;

  public ItemSmallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  // the bound views are mapped once and handed on to the superclass
  private ItemSmallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here the tag indices 0 to 3 line up with the constructor's view order, so each cast must
    // match the tag that view carries in item_small.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3]
        );
    // The binding tags are cleared after mapping, and the root then receives this binding so that
    // a later bind on that view returns it.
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
        mDirtyFlags = 2;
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
    if (1 == variableId) {
      setData((ItemHistory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ItemHistory Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Uses the same id 1 that setVariable accepts. Listeners hear of the change before the
    // scheduled rebind rewrites the row.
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
    // The flags are copied and zeroed in one locked step, so a setData call racing with this
    // method leaves its bit for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String dataThumb = null;
    int dataDurationIsEmptyViewGONEViewVISIBLE = 0;
    java.lang.String dataTitle = null;
    com.mirivia.videokids.mvvm.nav.more.item.history.ItemHistory data = mData;
    java.lang.String timeText = null;
    java.lang.String dataDuration = null;
    java.lang.String dataDurationConvertDuration = null;
    boolean dataDurationIsEmpty = false;

    // Entered for bit 0x1 (from setData) or bit 0x2 (from invalidateAll). A null item leaves
    // title, thumb and duration null, and isEmpty false.
    if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.thumb
                    dataThumb = data.getThumb();
                    // read data.duration
                    dataDuration = data.getDuration();
                }

                if (dataDuration != null) {
                    // read data.duration.isEmpty()
                    dataDurationIsEmpty = dataDuration.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 and 0x20 record the empty-duration branch, and 0x4 and 0x10 the non-empty
                // one. Of these, only 0x4 is checked, to gate convertDuration.
                if(dataDurationIsEmpty) {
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

    // Example: a duration of "" sets 0x8, so no conversion runs and time shows "" with visibility
    // GONE. Any non-empty or null duration sets 0x4, so convertDuration receives it and time stays
    // VISIBLE.
    if ((dirtyFlags & 0x4L) != 0) {
            // read data.duration.convertDuration()
            dataDurationConvertDuration = UtilsKt.convertDuration(dataDuration);
    }

    if ((dirtyFlags & 0x3L) != 0) {
            // read data.duration.isEmpty() ? "" : data.duration.convertDuration()
            timeText = ((dataDurationIsEmpty) ? ("") : (dataDurationConvertDuration));
    }

    // The cover gets a null thumbnail whenever the item is null, since dataThumb keeps its initial
    // value.
    if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapterKt.loadImage(this.cover, dataThumb);
        TextViewBindingAdapter.setText(this.time, timeText);
            this.time.setVisibility(dataDurationIsEmptyViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.title, dataTitle);
    }
  }
}
