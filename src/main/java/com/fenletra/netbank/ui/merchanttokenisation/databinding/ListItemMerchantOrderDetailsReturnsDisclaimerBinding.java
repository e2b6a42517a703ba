/*
 * Binds the returns-disclaimer row, a ConstraintLayout root with four required children, to final
 * typed fields. inflate builds the layout and passes its root to bind, which checks the children
 * in a fixed order and either constructs the instance or throws naming the first missing id.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.merchanttokenisation.R;

public final class ListItemMerchantOrderDetailsReturnsDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14Left returnsDisclaimerDescription;

  @NonNull
  public final Divider returnsDisclaimerDivider;

  @NonNull
  public final ImageView returnsDisclaimerIcon;

  @NonNull
  public final Text14Left returnsDisclaimerPaid;

  /**
   * Private, so instances only come from bind after every lookup has returned a view.
   */
  private ListItemMerchantOrderDetailsReturnsDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14Left returnsDisclaimerDescription,
      @NonNull Divider returnsDisclaimerDivider, @NonNull ImageView returnsDisclaimerIcon,
      @NonNull Text14Left returnsDisclaimerPaid) {
    this.rootView = rootView;
    this.returnsDisclaimerDescription = returnsDisclaimerDescription;
    this.returnsDisclaimerDivider = returnsDisclaimerDivider;
    this.returnsDisclaimerIcon = returnsDisclaimerIcon;
    this.returnsDisclaimerPaid = returnsDisclaimerPaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMerchantOrderDetailsReturnsDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMerchantOrderDetailsReturnsDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and handled by the check below, so the returned root is the
    // layout's own root view rather than parent.
    View root = inflater.inflate(R.layout.list_item_merchant_order_details_returns_disclaimer, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMerchantOrderDetailsReturnsDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed; with description, divider and icon present but
    // returnsDisclaimerPaid absent, the message names returnsDisclaimerPaid.
    missingId: {
      id = R.id.returnsDisclaimerDescription;
      // Lookup covers descendants of rootView; a different view class under this id throws
      // ClassCastException on assignment.
      Text14Left returnsDisclaimerDescription = ViewBindings.findChildViewById(rootView, id);
      if (returnsDisclaimerDescription == null) {
        break missingId;
      }

      id = R.id.returnsDisclaimerDivider;
      Divider returnsDisclaimerDivider = ViewBindings.findChildViewById(rootView, id);
      if (returnsDisclaimerDivider == null) {
        break missingId;
      }

      id = R.id.returnsDisclaimerIcon;
      ImageView returnsDisclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnsDisclaimerIcon == null) {
        break missingId;
      }

      id = R.id.returnsDisclaimerPaid;
      Text14Left returnsDisclaimerPaid = ViewBindings.findChildViewById(rootView, id);
      if (returnsDisclaimerPaid == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ListItemMerchantOrderDetailsReturnsDisclaimerBinding((ConstraintLayout) rootView,
          returnsDisclaimerDescription, returnsDisclaimerDivider, returnsDisclaimerIcon,
          returnsDisclaimerPaid);
    }
    // Failure path: the numeric id becomes its resource name so the NullPointerException says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
