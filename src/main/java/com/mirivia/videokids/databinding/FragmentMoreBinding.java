/*
 * Holds the views of fragment_more, whose root is a NestedScrollView with two lists. bind finds
 * recyclerViewHistory and then recyclerViewSettings, and builds the binding only when both exist.
 * Otherwise it throws a NullPointerException named after the first absent one. inflate creates the
 * root and passes it to bind.
 */
package com.mirivia.videokids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirivia.videokids.R;

/**
 * View Binding object for the layout `R.layout.fragment_more`.
 */
public final class FragmentMoreBinding implements ViewBinding {

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final RecyclerView recyclerViewSettings;

  /**
   * Binds fragment_more: the history row and the settings list inside one scroll view.
   */
  public FragmentMoreBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewHistory, @NonNull RecyclerView recyclerViewSettings) {
    this.rootView = rootView;
    this.recyclerViewHistory = recyclerViewHistory;
    this.recyclerViewSettings = recyclerViewSettings;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides the root's layout params here; attaching happens below when asked
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String local below share the name missingId; Java keeps labels and
    // variables apart, so they do not clash.
    missingId: {
      id = R.id.recyclerViewHistory;
      RecyclerView recyclerViewHistory = rootView.findViewById(id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.recyclerViewSettings;
      RecyclerView recyclerViewSettings = rootView.findViewById(id);
      if (recyclerViewSettings == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new FragmentMoreBinding((NestedScrollView) rootView, recyclerViewHistory,
          recyclerViewSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
