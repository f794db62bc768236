/*
 * Declares the data-binding handle for the small native-ad layout: the container root, the
 * TemplateView that shows the ad, and a bindable ItemSmallNative held in mData. The static inflate
 * and bind methods hand this layout resource to the data binding library, which creates the
 * concrete subclass. Overloads without a component use DataBindingUtil's default component. The
 * subclass decides what setData does with the item.
 */
package com.mirivia.videokids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirivia.videokids.R;
import com.mirivia.videokids.mvvm.admob.item.ItemSmallNative;
import com.google.android.ads.nativetemplates.TemplateView;

public abstract class TemplateNativeSmallAdsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TemplateView template;

  @Bindable
  public ItemSmallNative mData;

  public TemplateNativeSmallAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TemplateView template) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.template = template;
  }

  public abstract void setData(@Nullable ItemSmallNative data);

  @Nullable
  public ItemSmallNative getData() {
    return mData;
  }

  @NonNull
  public static TemplateNativeSmallAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters registered through DataBindingUtil take
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateNativeSmallAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateNativeSmallAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns whatever binding the library maps to this
    // layout id, typed as this class.
    return ViewDataBinding.<TemplateNativeSmallAdsBinding>inflateInternal(inflater, R.layout.template_native_small_ads, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TemplateNativeSmallAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TemplateNativeSmallAdsBinding>inflateInternal(inflater, R.layout.template_native_small_ads, null, false, bindingComponent);
  }

  public static TemplateNativeSmallAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateNativeSmallAdsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding the library returns for this layout id is cast to this type.
    return (TemplateNativeSmallAdsBinding)bind(bindingComponent, view, R.layout.template_native_small_ads);
  }
}
