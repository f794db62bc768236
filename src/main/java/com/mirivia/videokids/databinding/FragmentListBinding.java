/*
 * Holds the views of fragment_list: the list, the empty-state icon and text, and the Group over
 * them. bind looks up groupEmpty, iconEmpty, recyclerView and txtEmpty in that order. The first
 * one absent is named in a NullPointerException; otherwise all four are passed to the constructor.
 * inflate creates the root and hands it to bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirivia.videokids.R;

/**
 * View Binding object for the layout `R.layout.fragment_list`.
 */
public final class FragmentListBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView iconEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Binds fragment_list: the playlist and its empty view. groupEmpty is a ConstraintLayout Group
   * that applies its visibility to iconEmpty and txtEmpty.
   */
  public FragmentListBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupEmpty,
      @NonNull ImageView iconEmpty, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.iconEmpty = iconEmpty;
    this.recyclerView = recyclerView;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The addView below attaches when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupEmpty;
      // A Group is itself a view in the hierarchy, so it is found by id like the others.
      Group groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      // If iconEmpty and txtEmpty were both missing, the break here would end the block first, so
      // the message would name iconEmpty.
      id = R.id.iconEmpty;
      ImageView iconEmpty = rootView.findViewById(id);
      if (iconEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      return new FragmentListBinding((ConstraintLayout) rootView, groupEmpty, iconEmpty,
          recyclerView, txtEmpty);
    }
    // Reached only through a break, with id holding the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
