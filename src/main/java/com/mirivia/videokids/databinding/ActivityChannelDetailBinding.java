/*
 * Gives typed access to the views of the activity_channel_detail layout. Either inflate method
 * builds the view tree and passes its root to bind. bind looks up the six child views by id in a
 * fixed order, then hands them with the root to the constructor, which stores them in final
 * fields. The first view that cannot be found stops the lookup and raises an exception naming its
 * id, and the root itself must be a ConstraintLayout.
 */
package com.mirivia.videokids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirivia.videokids.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View Binding object for the layout `R.layout.activity_channel_detail`.
 */
public final class ActivityChannelDetailBinding implements ViewBinding {

  /**
   * The root handed to bind, cast to ConstraintLayout, and the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final CircleImageView cover;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Only stores the references and does no lookup or checking, so a direct caller must pass views
   * from one inflated tree.
   */
  public ActivityChannelDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton btnBack, @NonNull CircleImageView cover,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.cover = cover;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. With a non-null parent it still uses that parent to
    // build the root's layout params, and attaching is done below as a separate step.
    View root = inflater.inflate(R.layout.activity_channel_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor. Because id
    // always holds the id tried last, the error names the first missing view in this order.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cover;
      CircleImageView cover = rootView.findViewById(id);
      if (cover == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the missing-view error, if the layout's root is not a
      // ConstraintLayout.
      return new ActivityChannelDetailBinding((ConstraintLayout) rootView, appBar, btnBack, cover,
          progress, recyclerView, title);
    }
    // A missing view is reported as a NullPointerException carrying the full resource name, for
    // example "com.mirivia.videokids:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
