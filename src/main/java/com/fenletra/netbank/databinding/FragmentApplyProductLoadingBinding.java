/*
 * Wraps the loading layout, a RelativeLayout holding a single SpinnerLightStatic, and exposes that
 * spinner as a final field. Either inflate overload ends in bind, which builds the binding only
 * when the spinner is found and otherwise throws naming its id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.spinner.SpinnerLightStatic;
import com.fenletra.netbank.R;

public final class FragmentApplyProductLoadingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final SpinnerLightStatic applyProductLoadingProgressBar;

  /**
   * Private, so an instance exists only after bind has found the spinner.
   */
  private FragmentApplyProductLoadingBinding(RelativeLayout rootView,
      SpinnerLightStatic applyProductLoadingProgressBar) {
    this.rootView = rootView;
    this.applyProductLoadingProgressBar = applyProductLoadingProgressBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentApplyProductLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentApplyProductLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when requested it is done by addView below, after
    // the root has taken layout parameters from the parent.
    View root = inflater.inflate(R.layout.fragment_apply_product_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentApplyProductLoadingBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.apply_product_loading_progress_bar;
      // A view under this id of any class other than SpinnerLightStatic throws ClassCastException
      // on this assignment.
      SpinnerLightStatic applyProductLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (applyProductLoadingProgressBar == null) {
        break missingId;
      }

      // The cast requires the root of the tree passed in to be a RelativeLayout.
      return new FragmentApplyProductLoadingBinding((RelativeLayout) rootView,
          applyProductLoadingProgressBar);
    }
    // The only break comes from the spinner lookup, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
