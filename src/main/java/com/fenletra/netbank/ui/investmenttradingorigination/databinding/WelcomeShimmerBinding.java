/*
 * Inflates or wraps the welcome_shimmer layout and holds typed references to its root
 * PlaceholderContainer and its PlaceholderImage child. Both inflate overloads end in bind, the one
 * place where the child lookup and the missing-view check happen, so a binding never exists with a
 * null imagePlaceholder.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderImage;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class WelcomeShimmerBinding implements ViewBinding {
  public static WelcomeShimmerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WelcomeShimmerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view; attachment
    // happens below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.welcome_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WelcomeShimmerBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, so a
    // failed lookup reports the resource name of the absent ID.
    missingId: {
      id = R.id.imagePlaceholder;
      PlaceholderImage imagePlaceholder = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a PlaceholderContainer.
      return new WelcomeShimmerBinding((PlaceholderContainer) rootView, imagePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private final PlaceholderContainer rootView;

  public final PlaceholderImage imagePlaceholder;

  private WelcomeShimmerBinding(PlaceholderContainer rootView,
      PlaceholderImage imagePlaceholder) {
    this.rootView = rootView;
    this.imagePlaceholder = imagePlaceholder;
  }

  @Override
  public PlaceholderContainer getRoot() {
    return rootView;
  }
}
