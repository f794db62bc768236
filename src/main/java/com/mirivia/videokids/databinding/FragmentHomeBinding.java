/*
 * Holds the views of fragment_home: the progress bar, the list and the banner slider, each found
 * once under the root. bind looks them up as progress, recyclerView, slideBanner and stops at the
 * first one missing. It then throws a NullPointerException with that view's resource name. inflate
 * produces a root and passes it to bind.
 */
package com.mirivia.videokids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirivia.videokids.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * View Binding object for the layout `R.layout.fragment_home`.
 */
public final class FragmentHomeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SliderView slideBanner;

  /**
   * Binds fragment_home: the banner slider and the section list, which scroll together, and a progress bar.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull SliderView slideBanner) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.slideBanner = slideBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only sets up the root's layout params. The root is attached below, and
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // If progress and recyclerView exist but slideBanner does not, id now holds R.id.slideBanner
      // and the message names it.
      id = R.id.slideBanner;
      SliderView slideBanner = rootView.findViewById(id);
      if (slideBanner == null) {
        break missingId;
      }

      // Reached only once all three lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentHomeBinding((ConstraintLayout) rootView, progress, recyclerView,
          slideBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
