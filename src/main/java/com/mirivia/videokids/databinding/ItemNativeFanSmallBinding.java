/*
 * Binds the item_native_fan_small layout to a holder that exposes its one NativeAdLayout view and
 * a FanNativeSmall data slot. The inflate and bind factories all hand the layout id to
 * ViewDataBinding, using the default binding component unless the caller gives one. The concrete
 * subclass implements setData, and getData simply returns the mData value that setter last stored.
 */
package com.mirivia.videokids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.mirivia.videokids.R;
import com.mirivia.videokids.mvvm.fan.item.FanNativeSmall;

public abstract class ItemNativeFanSmallBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor argument, which the subclass takes from the mapped layout,
   * and never reassigned afterwards.
   */
  @NonNull
  public final NativeAdLayout adNativeContainer;

  /**
   * getData reads this field and the subclass's setData writes it, so a direct write here is what
   * getData then returns.
   */
  @Bindable
  public FanNativeSmall mData;

  public ItemNativeFanSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdLayout adNativeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNativeContainer = adNativeContainer;
  }

  public abstract void setData(@Nullable FanNativeSmall data);

  @Nullable
  public FanNativeSmall getData() {
    return mData;
  }

  @NonNull
  public static ItemNativeFanSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; otherwise it behaves the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNativeFanSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the returned view has no parent until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeFanSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNativeFanSmallBinding>inflateInternal(inflater, R.layout.item_native_fan_small, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemNativeFanSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNativeFanSmallBinding>inflateInternal(inflater, R.layout.item_native_fan_small, root, attachToRoot, component);
  }

  public static ItemNativeFanSmallBinding bind(@NonNull View view) {
    // Expects a view inflated from item_native_fan_small; the cast in the two-argument form
    // depends on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeFanSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNativeFanSmallBinding)bind(component, view, R.layout.item_native_fan_small);
  }
}
