/*
 * Gives typed access to the activity_player layout: a ConstraintLayout root and one
 * YouTubePlayerView inside it. The inflate methods create the tree and pass it to bind. bind takes
 * the root as the container field and looks up the player by id. If the player is missing, it
 * throws an exception naming that id.
 */
package com.mirivia.videokids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirivia.videokids.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * View Binding object for the layout `R.layout.activity_player`.
 */
public final class ActivityPlayerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind sets it to the root view, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final YouTubePlayerView player;

  public ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull YouTubePlayerView player) {
    this.rootView = rootView;
    this.container = container;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even if the player view exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.player;
      YouTubePlayerView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      // The repeated cast cannot fail here, because the same cast already succeeded above.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, container, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
