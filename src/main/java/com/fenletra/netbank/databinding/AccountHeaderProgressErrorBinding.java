/*
 * Binds the account_header_progress_error layout: a FrameLayout root holding an error TextView and
 * a progress LinearLayout. inflate builds the tree unattached and passes it to bind. bind resolves
 * both children by id in order and reports the first missing one, by resource name, in a
 * NullPointerException.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.R;

public final class AccountHeaderProgressErrorBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView errorView;

  public final LinearLayout progressContainer;

  public static AccountHeaderProgressErrorBinding inflate(LayoutInflater inflater) {
    // Convenience overload with no parent, so the returned root is never attached.
    return inflate(inflater, null, false);
  }

  public static AccountHeaderProgressErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_header_progress_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private AccountHeaderProgressErrorBinding(FrameLayout rootView,
      TextView errorView, LinearLayout progressContainer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressContainer = progressContainer;
  }

  /**
   * rootView must be a FrameLayout, since the final step casts it. A missing error view is
   * reported before the progress container is checked.
   */
  public static AccountHeaderProgressErrorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      return new AccountHeaderProgressErrorBinding((FrameLayout) rootView, errorView,
          progressContainer);
    }
    // Reached only by a break. At that point id still holds the id of the failed lookup, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
