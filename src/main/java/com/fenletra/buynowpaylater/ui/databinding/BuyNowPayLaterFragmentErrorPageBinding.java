/*
 * Wraps the error-page layout, a ConstraintLayout root with one required TemplateErrorLeft child.
 * Both inflate paths end in bind, which throws if that child is absent and otherwise casts the
 * root and builds the binding.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.template.TemplateErrorLeft;

public final class BuyNowPayLaterFragmentErrorPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateErrorLeft errorLayout;

  @NonNull
  public static BuyNowPayLaterFragmentErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterFragmentErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater only takes the parent's layout params. The add that
    // follows runs only when asked for and needs a non-null parent.
    View root = inflater.inflate(R.layout.buy_now_pay_later_fragment_error_page, parent, false);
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

  private BuyNowPayLaterFragmentErrorPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateErrorLeft errorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
  }

  @NonNull
  public static BuyNowPayLaterFragmentErrorPageBinding bind(@NonNull View rootView) {
    String missingId;

    // errorLayout
    TemplateErrorLeft errorLayout = ViewBindings.findChildViewById(rootView, R.id.errorLayout);
    // This class and the pay-now error binding both look up R.id.errorLayout, so the message alone
    // does not tell which layout lacked it.
    if (errorLayout == null) {
      missingId = rootView.getResources().getResourceName(R.id.errorLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BuyNowPayLaterFragmentErrorPageBinding((ConstraintLayout) rootView, errorLayout);
  }
}
