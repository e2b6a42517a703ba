/*
 * Binds the placeholder mandate cell layout to a text placeholder, a container placeholder and the
 * card itself. Inflate creates the layout and passes it to bind. Bind looks up the two children in
 * order and throws a NullPointerException naming the first one that is absent. As in the other
 * cell binding, the root CardView is both rootView and placeholderHubCard.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.paymentmandates.ui.R;

public final class PlaceholderMandateCellBinding implements ViewBinding {
  /**
   * Same object as placeholderHubCard. It is exposed through getRoot.
   */
  private final CardView rootView;

  public final PlaceholderContainer mandateHubContainerPlaceholder;

  public final PlaceholderText mandateHubTextPlaceholder;

  public final CardView placeholderHubCard;

  private PlaceholderMandateCellBinding(CardView rootView,
      PlaceholderContainer mandateHubContainerPlaceholder,
      PlaceholderText mandateHubTextPlaceholder, CardView placeholderHubCard) {
    this.rootView = rootView;
    this.mandateHubContainerPlaceholder = mandateHubContainerPlaceholder;
    this.mandateHubTextPlaceholder = mandateHubTextPlaceholder;
    this.placeholderHubCard = placeholderHubCard;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static PlaceholderMandateCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlaceholderMandateCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand only when asked. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.placeholder_mandate_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PlaceholderMandateCellBinding.bind(root);
  }

  public static PlaceholderMandateCellBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Id is set before each lookup, so on a break it names the missing view: a missing container
    // stops the checks before the text placeholder is tried.
    missingId: {
      id = R.id.mandateHubContainerPlaceholder;
      PlaceholderContainer mandateHubContainerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mandateHubContainerPlaceholder == null) {
        break missingId;
      }

      id = R.id.mandateHubTextPlaceholder;
      PlaceholderText mandateHubTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mandateHubTextPlaceholder == null) {
        break missingId;
      }

      // The root is used directly as the card, with no lookup. A root that is not a CardView
      // throws ClassCastException here.
      CardView placeholderHubCard = (CardView) rootView;

      return new PlaceholderMandateCellBinding((CardView) rootView, mandateHubContainerPlaceholder,
          mandateHubTextPlaceholder, placeholderHubCard);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
