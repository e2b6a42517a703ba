/*
 * Binds the confirmation_screen_placeholder layout: an image placeholder, a container and a text
 * placeholder. The root ConstraintLayout is exposed twice, as rootView and as
 * confirmationScreenPlaceholderLayout. bind is called after inflate and also by
 * FragmentConfirmInterceptBinding and FragmentConfirmationScreenBinding on their included views.
 * Whatever view is passed in must contain all three ids.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderImageRound;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.paymentmandates.ui.R;

public final class ConfirmationScreenPlaceholderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PlaceholderImageRound confirmationScreenImagePlaceholder;

  /**
   * This is the same view object as rootView. bind takes it from the root instead of searching the
   * children.
   */
  public final ConstraintLayout confirmationScreenPlaceholderLayout;

  public final PlaceholderContainer confirmationScreenPlaceholderShortViewPlaceholder;

  public final PlaceholderText confirmationScreenTextPlaceholder;

  public static ConfirmationScreenPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConfirmationScreenPlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and only then added, so root is always the inflated
    // layout. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.confirmation_screen_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ConfirmationScreenPlaceholderBinding(ConstraintLayout rootView,
      PlaceholderImageRound confirmationScreenImagePlaceholder,
      ConstraintLayout confirmationScreenPlaceholderLayout,
      PlaceholderContainer confirmationScreenPlaceholderShortViewPlaceholder,
      PlaceholderText confirmationScreenTextPlaceholder) {
    this.rootView = rootView;
    this.confirmationScreenImagePlaceholder = confirmationScreenImagePlaceholder;
    this.confirmationScreenPlaceholderLayout = confirmationScreenPlaceholderLayout;
    this.confirmationScreenPlaceholderShortViewPlaceholder = confirmationScreenPlaceholderShortViewPlaceholder;
    this.confirmationScreenTextPlaceholder = confirmationScreenTextPlaceholder;
  }

  public static ConfirmationScreenPlaceholderBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing view. id is updated before each
    // search, so the exception names exactly that view. For example, if the image placeholder
    // exists but the short-view container does not, id holds
    // confirmationScreenPlaceholderShortViewPlaceholder when the break fires.
    missingId: {
      id = R.id.confirmationScreenImagePlaceholder;
      PlaceholderImageRound confirmationScreenImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (confirmationScreenImagePlaceholder == null) {
        break missingId;
      }

      // There is no lookup for this field; it reuses the root. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException, not the missing-id error.
      ConstraintLayout confirmationScreenPlaceholderLayout = (ConstraintLayout) rootView;

      id = R.id.confirmationScreenPlaceholderShortViewPlaceholder;
      PlaceholderContainer confirmationScreenPlaceholderShortViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (confirmationScreenPlaceholderShortViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.confirmationScreenTextPlaceholder;
      PlaceholderText confirmationScreenTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (confirmationScreenTextPlaceholder == null) {
        break missingId;
      }

      return new ConfirmationScreenPlaceholderBinding((ConstraintLayout) rootView,
          confirmationScreenImagePlaceholder, confirmationScreenPlaceholderLayout,
          confirmationScreenPlaceholderShortViewPlaceholder, confirmationScreenTextPlaceholder);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
