/*
 * Exposes the playback controller layout's duration and position labels, play and pause images and
 * the ExoPlayer DefaultTimeBar as final fields. Both inflate methods end in bind, which checks
 * five ids in a fixed order and either builds the binding or throws naming the first view it could
 * not find.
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
import androidx.viewbinding.ViewBinding;

import com.mirivia.videokids.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class ViewExoControllerBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as DefaultTimeBar, so a view of another class under this id fails the typed lookup with
   * ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  public ViewExoControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its parent-dependent layout attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_exo_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExoControllerBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before searching, so a break leaves id on the first missing view.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ViewExoControllerBinding((ConstraintLayout) rootView, exoDuration, exoPause,
          exoPlay, exoPosition, exoProgress);
    }
    // For example, if exo_play is absent, the lookups for exo_duration and exo_pause succeed, id
    // holds R.id.exo_play at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
