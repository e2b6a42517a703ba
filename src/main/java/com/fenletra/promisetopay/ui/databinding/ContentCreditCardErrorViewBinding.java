/*
 * Binds the content_credit_card_error_view layout, a ConstraintLayout root holding one required
 * ErrorView child. inflate creates the tree and passes its root to bind. bind either wraps the
 * child or throws a NullPointerException naming the missing ID.
 */
package com.fenletra.promisetopay.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.promisetopay.ui.R;
import com.fenletra.widgets.ErrorView;

public final class ContentCreditCardErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView creditCardOverlimitErrorview;

  private ContentCreditCardErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView creditCardOverlimitErrorview) {
    this.rootView = rootView;
    this.creditCardOverlimitErrorview = creditCardOverlimitErrorview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreditCardErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreditCardErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind receives this layout's root, not the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.content_credit_card_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreditCardErrorViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // With only one lookup, any failure here reports the resource name of
      // creditCardOverlimitErrorview.
      id = R.id.creditCardOverlimitErrorview;
      ErrorView creditCardOverlimitErrorview = ViewBindings.findChildViewById(rootView, id);
      if (creditCardOverlimitErrorview == null) {
        break missingId;
      }

      // This requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ContentCreditCardErrorViewBinding((ConstraintLayout) rootView,
          creditCardOverlimitErrorview);
    }
    // getResourceName gives the full package:type/entry form, so the message shows the package as
    // well as the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
