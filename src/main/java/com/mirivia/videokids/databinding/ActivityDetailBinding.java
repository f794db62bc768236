/*
 * Gives typed access to the views of the activity_detail layout, which has a CoordinatorLayout
 * root. The inflate methods build the tree and pass its root to bind. bind checks twenty child ids
 * one by one and fills the constructor's twenty-two arguments. Two of those arguments are not
 * looked up as children. container is the root itself. viewChannelPlaylist is a nested binding
 * built from the included view. The first id that cannot be found ends the lookup with an
 * exception naming it.
 */
package com.mirivia.videokids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.mirivia.videokids.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * View Binding object for the layout `R.layout.activity_detail`.
 */
public final class ActivityDetailBinding implements ViewBinding {

  /**
   * The root handed to bind, and the view that getRoot returns. The container field refers to this
   * same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout adBanner;

  /**
   * Typed as the ads library's NativeAdLayout, so the layout has to declare that class or a
   * subclass under adNativeContainer.
   */
  @NonNull
  public final NativeAdLayout adNativeContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnPlay;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not a child lookup: bind sets it to the root view, so container == rootView holds for every
   * instance bind creates.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView description;

  /**
   * Both dividers are typed as plain View, so any view class with these ids is accepted, and no
   * cast can fail for them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView published;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtSuggestion;

  /**
   * Holds a binding for the included layout rather than the raw view, so its views are reached
   * through this object's own fields.
   */
  @NonNull
  public final ViewChannelPlaylistBinding viewChannelPlaylist;

  @NonNull
  public final LinearLayout viewPlay;

  @NonNull
  public final LinearLayout viewPlayHor;

  /**
   * Only assigns fields. The argument order must match the call in bind, since several parameters
   * share a type and a swap would still compile.
   */
  public ActivityDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout adBanner,
      @NonNull NativeAdLayout adNativeContainer, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton btnPlay, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout container, @NonNull ImageView cover,
      @NonNull TextView description, @NonNull View divider, @NonNull View divider3,
      @NonNull ImageView iconPlay, @NonNull View overlay, @NonNull ProgressBar progress,
      @NonNull TextView published, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scroll, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView txtSuggestion, @NonNull ViewChannelPlaylistBinding viewChannelPlaylist,
      @NonNull LinearLayout viewPlay, @NonNull LinearLayout viewPlayHor) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adNativeContainer = adNativeContainer;
    this.appBar = appBar;
    this.btnPlay = btnPlay;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.cover = cover;
    this.description = description;
    this.divider = divider;
    this.divider3 = divider3;
    this.iconPlay = iconPlay;
    this.overlay = overlay;
    this.progress = progress;
    this.published = published;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.title = title;
    this.toolbar = toolbar;
    this.txtSuggestion = txtSuggestion;
    this.viewChannelPlaylist = viewChannelPlaylist;
    this.viewPlay = viewPlay;
    this.viewPlayHor = viewPlayHor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A non-null parent only supplies layout params here,
    // and attaching is done below on request.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. id always holds the id tried last, so
    // the exception names the first missing view in the order listed here.
    missingId: {
      id = R.id.adBanner;
      LinearLayout adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.adNativeContainer;
      // The assignment requires the view with this id to be a com.facebook.ads NativeAdLayout or a
      // subclass. Otherwise it fails with ClassCastException rather than the missing-view error.
      NativeAdLayout adNativeContainer = rootView.findViewById(id);
      if (adNativeContainer == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatButton btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The cast happens after the first five lookups. A root that is not a CoordinatorLayout
      // therefore gets a missing-view error first if one of those five views is absent, and a
      // ClassCastException otherwise.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iconPlay;
      ImageView iconPlay = rootView.findViewById(id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.published;
      TextView published = rootView.findViewById(id);
      if (published == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtSuggestion;
      TextView txtSuggestion = rootView.findViewById(id);
      if (txtSuggestion == null) {
        break missingId;
      }

      // The root of the included layout is checked like any other view before it is bound. A
      // missing include gives this file's own missing-view error.
      id = R.id.viewChannelPlaylist;
      View viewChannelPlaylist = rootView.findViewById(id);
      if (viewChannelPlaylist == null) {
        break missingId;
      }
      // Binding of the included layout is delegated to ViewChannelPlaylistBinding.bind, and any
      // failure there comes from that method.
      ViewChannelPlaylistBinding binding_viewChannelPlaylist = ViewChannelPlaylistBinding.bind(viewChannelPlaylist);

      // The remaining two lookups still run after the nested bind. A failure there discards the
      // nested binding that was just built.
      id = R.id.viewPlay;
      LinearLayout viewPlay = rootView.findViewById(id);
      if (viewPlay == null) {
        break missingId;
      }

      id = R.id.viewPlayHor;
      LinearLayout viewPlayHor = rootView.findViewById(id);
      if (viewPlayHor == null) {
        break missingId;
      }

      // rootView is cast a second time here. The cast cannot fail at this point, because the same
      // cast already succeeded for container.
      return new ActivityDetailBinding((CoordinatorLayout) rootView, adBanner, adNativeContainer,
          appBar, btnPlay, collapsingToolbar, container, cover, description, divider, divider3,
          iconPlay, overlay, progress, published, recyclerView, scroll, title, toolbar,
          txtSuggestion, binding_viewChannelPlaylist, viewPlay, viewPlayHor);
    }
    // The message uses the resource name of the first missing id, such as
    // "com.mirivia.videokids:id/scroll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
