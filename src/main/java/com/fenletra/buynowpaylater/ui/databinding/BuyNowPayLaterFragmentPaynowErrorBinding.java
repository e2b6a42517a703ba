/*
 * Wraps the pay-now error layout: a ConstraintLayout root with a TemplateErrorLeft and a Toolbar,
 * both required. bind checks the error template before the toolbar, so when both are absent the
 * exception names only errorLayout. inflate always goes through bind, so a returned binding always
 * has both views.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.template.TemplateErrorLeft;

public final class BuyNowPayLaterFragmentPaynowErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateErrorLeft errorLayout;

  /**
   * This is the AndroidX Toolbar. The lookup assigns into this type, so a view with the toolbar id
   * but of another class fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static BuyNowPayLaterFragmentPaynowErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterFragmentPaynowErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_now_pay_later_fragment_paynow_error, parent, false);
    // Example: inflate(inflater, container, true) inflates with container's layout params and then
    // adds the root as container's last child. Passing null with true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private BuyNowPayLaterFragmentPaynowErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateErrorLeft errorLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BuyNowPayLaterFragmentPaynowErrorBinding bind(@NonNull View rootView) {
    String missingId;

    // errorLayout
    TemplateErrorLeft errorLayout = ViewBindings.findChildViewById(rootView, R.id.errorLayout);
    if (errorLayout == null) {
      missingId = rootView.getResources().getResourceName(R.id.errorLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // toolbar
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      missingId = rootView.getResources().getResourceName(R.id.toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Both finds have passed, so the constructor gets non-null views. The root cast throws if the
    // layout's top element is not a ConstraintLayout.
    return new BuyNowPayLaterFragmentPaynowErrorBinding((ConstraintLayout) rootView, errorLayout, toolbar);
  }
}
