/*
 * Binds the item_small layout, made up of a container, a cover image and time and title text
 * views, to an ItemHistory data slot. The inflate and bind factories hand the item_small layout id
 * to ViewDataBinding, using the default binding component unless the caller gives one. The
 * concrete subclass supplies setData, which queues the views for refilling, and getData returns
 * the mData that was last stored.
 */
package com.mirivia.videokids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirivia.videokids.R;
import com.mirivia.videokids.mvvm.nav.more.item.history.ItemHistory;

public abstract class ItemSmallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Writing this field directly bypasses setData, so it never triggers a refresh.
   */
  @Bindable
  public ItemHistory mData;

  /**
   * The views are kept exactly as passed. The subclass supplies them from its mapped layout in
   * this parameter order, so the two must stay aligned.
   */
  public ItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView cover, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cover = cover;
    this.time = time;
    this.title = title;
  }

  public abstract void setData(@Nullable ItemHistory data);

  @Nullable
  public ItemHistory getData() {
    return mData;
  }

  @NonNull
  public static ItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root, so adding the view to a parent is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmallBinding>inflateInternal(inflater, R.layout.item_small, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallBinding>inflateInternal(inflater, R.layout.item_small, root, attachToRoot, component);
  }

  public static ItemSmallBinding bind(@NonNull View view) {
    // Takes a view already inflated from item_small, for example a reused list row, and returns
    // its binding using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallBinding)bind(component, view, R.layout.item_small);
  }
}
