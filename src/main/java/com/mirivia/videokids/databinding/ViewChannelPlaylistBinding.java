/*
 * Gives typed access to the single button in the channel playlist layout, whose root is a
 * ConstraintLayout. The inflate methods create the layout and delegate to bind, which looks up the
 * required button and throws if it is absent.
 */
package com.mirivia.videokids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirivia.videokids.R;

public final class ViewChannelPlaylistBinding implements ViewBinding {
  /**
   * Cast from the given root in bind, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnList;

  public ViewChannelPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnList) {
    this.rootView = rootView;
    this.btnList = btnList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChannelPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChannelPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_channel_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChannelPlaylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path can name it; here it can only be btnList.
      id = R.id.btnList;
      AppCompatButton btnList = rootView.findViewById(id);
      if (btnList == null) {
        break missingId;
      }

      return new ViewChannelPlaylistBinding((ConstraintLayout) rootView, btnList);
    }
    // The resource name of the missing id goes into a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
