/*
 * Binds the item_native_fan_large layout to a holder that exposes its one NativeAdLayout view and
 * a FanNativeLarge data slot. Callers create the holder through the inflate or bind factories.
 * These all pass the layout id to ViewDataBinding, using the default binding component unless one
 * is supplied. The concrete subclass implements setData, and getData returns whatever that setter
 * last stored in mData.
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
import com.mirivia.videokids.mvvm.fan.item.FanNativeLarge;

public abstract class ItemNativeFanLargeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor to the view the subclass found in the inflated layout, and never
   * reassigned afterwards.
   */
  @NonNull
  public final NativeAdLayout adNativeContainer;

  /**
   * getData reads this field, and the subclass's setData writes it, so a value written here
   * directly is what getData returns next.
   */
  @Bindable
  public FanNativeLarge mData;

  public ItemNativeFanLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdLayout adNativeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNativeContainer = adNativeContainer;
  }

  public abstract void setData(@Nullable FanNativeLarge data);

  @Nullable
  public FanNativeLarge getData() {
    return mData;
  }

  @NonNull
  public static ItemNativeFanLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this three-argument form and the four-argument form inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNativeFanLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the two-argument form inflates a detached view (null root,
    // attachToRoot false), so the caller must add the view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeFanLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNativeFanLargeBinding>inflateInternal(inflater, R.layout.item_native_fan_large, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemNativeFanLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNativeFanLargeBinding>inflateInternal(inflater, R.layout.item_native_fan_large, root, attachToRoot, component);
  }

  public static ItemNativeFanLargeBinding bind(@NonNull View view) {
    // Meant for a view already inflated from item_native_fan_large; the cast in the two-argument
    // form relies on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeFanLargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNativeFanLargeBinding)bind(component, view, R.layout.item_native_fan_large);
  }
}
