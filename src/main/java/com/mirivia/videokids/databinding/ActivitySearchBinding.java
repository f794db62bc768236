/*
 * Gives typed access to the activity_search layout under a ConstraintLayout root. It covers the
 * app bar, the search field, the result list, a progress bar, and the empty-state views. The
 * inflate methods build the tree and hand it to bind. bind looks up seven children by id in a
 * fixed order, then passes them with the root to the constructor. If a view is missing, the lookup
 * stops and an exception names the first absent id.
 */
package com.mirivia.videokids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirivia.videokids.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View Binding object for the layout `R.layout.activity_search`.
 */
public final class ActivitySearchBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * iconEmpty, txtEmpty and viewEmpty are separate fields. Code using this binding can reach the
   * empty-state icon and text both directly and through the Group.
   */
  @NonNull
  public final ImageView iconEmpty;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the AppCompat SearchView, so the layout has to declare that class, not the framework
   * android.widget.SearchView.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView txtEmpty;

  /**
   * A ConstraintLayout Group, which draws nothing itself. Changing its visibility applies to the
   * views it references.
   */
  @NonNull
  public final Group viewEmpty;

  /**
   * Only assigns fields. Several parameters share the TextView and View types, so the argument
   * order in bind must match this list.
   */
  public ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView iconEmpty,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull TextView txtEmpty, @NonNull Group viewEmpty) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.iconEmpty = iconEmpty;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.txtEmpty = txtEmpty;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params
    // here, and attaching is done below on request.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block. Since id holds the id tried last, the
    // error names the first missing view in the order below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iconEmpty;
      ImageView iconEmpty = rootView.findViewById(id);
      if (iconEmpty == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Expects the AppCompat SearchView, so a framework SearchView under this id fails with
      // ClassCastException instead of the missing-view error.
      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // The assignment requires the view with this id to be a Group. A different view type fails with
      // ClassCastException instead of the missing-view error.
      Group viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a missing view is reported
      // before a wrong root type.
      return new ActivitySearchBinding((ConstraintLayout) rootView, appBarLayout, iconEmpty,
          progress, recyclerView, searchView, txtEmpty, viewEmpty);
    }
    // The message carries the resource name, such as "com.mirivia.videokids:id/viewEmpty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
