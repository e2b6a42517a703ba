/*
 * Gives typed access to the amount and label of a single available-funds list row. The inflate
 * overloads load the row layout and pass its root to bind. bind finds both text views, then builds
 * the binding around the root, which is cast to LinearLayout.
 */
package com.fenletra.accounts.details.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.accounts.details.ui.api.AppResources;
import com.fenletra.honeycomb.textstyle.Text14EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ListItemAvailableFundsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Right-aligned emphasis text style, while the label below uses the secondary left style. The
   * casts in bind depend on these exact classes.
   */
  public final Text14EmphasisRight availableFundsAmount;

  public final Text14SecondaryLeft availableFundsLabel;

  private ListItemAvailableFundsBinding(LinearLayout rootView,
      Text14EmphasisRight availableFundsAmount,
      Text14SecondaryLeft availableFundsLabel) {
    this.rootView = rootView;
    this.availableFundsAmount = availableFundsAmount;
    this.availableFundsLabel = availableFundsLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemAvailableFundsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemAvailableFundsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // For a list row, pass the containing list as parent with attachToParent false, so the row
    // gets that parent's layout parameters without being added.
    View root = inflater.inflate(AppResources.layout.list_item_available_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemAvailableFundsBinding bind(View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The resource ids use underscores while the fields use camelCase. The message below reports
      // the underscored resource name.
      id = AppResources.id.available_funds_amount;
      Text14EmphasisRight availableFundsAmount = (Text14EmphasisRight) ViewBindings.findChildViewById(rootView, id);
      if (availableFundsAmount == null) {
        break missingId;
      }

      id = AppResources.id.available_funds_label;
      Text14SecondaryLeft availableFundsLabel = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (availableFundsLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast even after both
      // children were found.
      return new ListItemAvailableFundsBinding((LinearLayout) rootView, availableFundsAmount,
          availableFundsLabel);
    }
    // If neither view is present, the amount is checked first and only its resource name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
