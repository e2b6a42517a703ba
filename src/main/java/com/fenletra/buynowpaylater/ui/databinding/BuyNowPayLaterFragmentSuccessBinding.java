/*
 * Binds the success layout: inflate builds the tree, and bind requires the single TemplateSuccess
 * child and wraps it together with the ConstraintLayout root.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.template.TemplateSuccess;

public final class BuyNowPayLaterFragmentSuccessBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TemplateSuccess successLayout;

  public static BuyNowPayLaterFragmentSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuyNowPayLaterFragmentSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the returned view; when attaching is asked
    // for, the addView below does it.
    View root = inflater.inflate(R.layout.buy_now_pay_later_fragment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received and cast.
    return rootView;
  }

  private BuyNowPayLaterFragmentSuccessBinding(ConstraintLayout rootView,
      TemplateSuccess successLayout) {
    this.rootView = rootView;
    this.successLayout = successLayout;
  }

  public static BuyNowPayLaterFragmentSuccessBinding bind(View rootView) {
    int id;
    // With only one lookup, a break can come only from a missing successLayout, so the message
    // always names that id.
    missingId: {
      id = R.id.successLayout;
      TemplateSuccess successLayout = (TemplateSuccess) ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new BuyNowPayLaterFragmentSuccessBinding((ConstraintLayout) rootView, successLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
