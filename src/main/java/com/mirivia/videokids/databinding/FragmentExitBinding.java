/*
 * Holds the views of fragment_exit. bind checks adNativeContainer, btnExit and template in that
 * order and builds the binding once all three exist. The first missing one is named in a
 * NullPointerException. inflate creates the root and goes through the same bind.
 */
package com.mirivia.videokids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirivia.videokids.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * View Binding object for the layout `R.layout.fragment_exit`.
 */
public final class FragmentExitBinding implements ViewBinding {

  /**
   * The layout's root, also returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NativeAdLayout adNativeContainer;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final TemplateView template;

  /**
   * Binds fragment_exit: the Audience Network container, the AdMob template and the exit button.
   */
  public FragmentExitBinding(@NonNull LinearLayout rootView,
      @NonNull NativeAdLayout adNativeContainer, @NonNull Button btnExit,
      @NonNull TemplateView template) {
    this.rootView = rootView;
    this.adNativeContainer = adNativeContainer;
    this.btnExit = btnExit;
    this.template = template;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent so the root still gets layout params from it. It is added only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth.
      id = R.id.adNativeContainer;
      NativeAdLayout adNativeContainer = rootView.findViewById(id);
      if (adNativeContainer == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.template;
      TemplateView template = rootView.findViewById(id);
      if (template == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new FragmentExitBinding((LinearLayout) rootView, adNativeContainer, btnExit, template);
    }
    // Reached only through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
