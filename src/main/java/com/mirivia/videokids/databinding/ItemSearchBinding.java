/*
 * Binds the item_search layout to a holder that exposes a container, a cover image, three text
 * views (published, time and title) and an ItemSearch data slot. The static inflate and bind
 * factories all route into ViewDataBinding with the item_search layout id, using the default
 * binding component unless one is passed. The concrete subclass implements setData, which is what
 * schedules the views to be refilled; getData only returns the stored mData.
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
import com.mirivia.videokids.mvvm.search.item.ItemSearch;

public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView published;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Writing this field directly bypasses setData, so it never triggers a refresh.
   */
  @Bindable
  public ItemSearch mData;

  /**
   * Each view argument is stored as given. The subclass picks the views out of the mapped layout,
   * so it must pass them in exactly this parameter order.
   */
  public ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView cover, TextView published, TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cover = cover;
    this.published = published;
    this.time = time;
    this.title = title;
  }

  public abstract void setData(@Nullable ItemSearch data);

  @Nullable
  public ItemSearch getData() {
    return mData;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; otherwise root just supplies the
    // parent used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the row view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from item_search, such as a recycled row; returns its binding
   * using the default component.
   */
  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
