/*
 * Concrete holder for the large native-ad item. It maps the layout's single bound view, clears
 * that view's tag, records itself on the root and marks itself dirty. setData here only stores the
 * reference. executeBindings writes no views and only clears the dirty flags, so assigning data
 * does not change anything on screen.
 */
package com.mirivia.videokids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.ads.NativeAdLayout;
import com.mirivia.videokids.mvvm.fan.item.FanNativeLarge;

public class ItemNativeFanLargeBindingImpl extends ItemNativeFanLargeBinding {

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 2, and
   * executeBindings resets it to 0, after which hasPendingBindings reports false.
   */
  public long mDirtyFlags = -1;

  public ItemNativeFanLargeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0, (NativeAdLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.adNativeContainer.setTag(null);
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
      setData((FanNativeLarge) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable FanNativeLarge Data) {
    this.mData = Data;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
