/*
 * Binds the view_item_merchant_account_hero layout to typed fields for its ConstraintLayout root,
 * a button and two text views. The inflate overloads reach bind, which resolves the three children
 * by ID in declaration order and constructs the binding only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing ID, so no partly filled instance is
 * produced.
 */
package com.fenletra.accounts.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewItemMerchantAccountHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by R.id.manageButton; the binding exposes the view but attaches no
   * listener to it.
   */
  @NonNull
  public final ButtonActionSmallSecondaryCenter manageButton;

  @NonNull
  public final Text14SecondaryLeft merchantIdLabel;

  @NonNull
  public final Text14Left merchantIdTitle;

  private ViewItemMerchantAccountHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSmallSecondaryCenter manageButton,
      @NonNull Text14SecondaryLeft merchantIdLabel, @NonNull Text14Left merchantIdTitle) {
    this.rootView = rootView;
    this.manageButton = manageButton;
    this.merchantIdLabel = merchantIdLabel;
    this.merchantIdTitle = merchantIdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMerchantAccountHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMerchantAccountHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the flag below decides that, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_item_merchant_account_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMerchantAccountHeroBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every failed lookup into a jump to the shared error path below,
    // with id left at the failing ID.
    missingId: {
      id = R.id.manageButton;
      ButtonActionSmallSecondaryCenter manageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      id = R.id.merchantIdLabel;
      Text14SecondaryLeft merchantIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (merchantIdLabel == null) {
        break missingId;
      }

      id = R.id.merchantIdTitle;
      Text14Left merchantIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchantIdTitle == null) {
        break missingId;
      }

      return new ViewItemMerchantAccountHeroBinding((ConstraintLayout) rootView, manageButton,
          merchantIdLabel, merchantIdTitle);
    }
    // Example: if manageButton and merchantIdLabel resolve but merchantIdTitle does not, the
    // message names the resource of R.id.merchantIdTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
