/*
 * Binds the accounts_customisation_corporate_cards_view layout to typed view fields. inflate loads
 * the layout and passes its root to bind. bind looks up each required child by id and builds the
 * binding only when every lookup succeeds. The constructor is private, so inflate and bind are the
 * only ways to get an instance, and every field is set once at construction. If a child is absent,
 * bind throws a NullPointerException naming the first missing id in lookup order.
 */
package com.fenletra.netbank.ui.accounts.databinding;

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
import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.honeycomb.textfield.TextFieldEditText;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.accounts.R;

public final class AccountsCustomisationCorporateCardsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextFieldEditText corporateCardAccountName;

  @NonNull
  public final Switch corporateCardAccountVisibleSwitch;

  @NonNull
  public final Text14SecondaryLeft corporateCardBalance;

  @NonNull
  public final ImageView corporateCardImageViewGrip;

  /**
   * Not found by id: bind casts the root itself, so this field and getRoot refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout customisationView;

  @NonNull
  public final ConstraintLayout customisationViewContainer;

  @NonNull
  public final Divider divider;

  private AccountsCustomisationCorporateCardsViewBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextFieldEditText corporateCardAccountName,
      @NonNull Switch corporateCardAccountVisibleSwitch,
      @NonNull Text14SecondaryLeft corporateCardBalance,
      @NonNull ImageView corporateCardImageViewGrip,
      @NonNull ConstraintLayout customisationView,
      @NonNull ConstraintLayout customisationViewContainer, @NonNull Divider divider) {
    this.rootView = rootView;
    this.corporateCardAccountName = corporateCardAccountName;
    this.corporateCardAccountVisibleSwitch = corporateCardAccountVisibleSwitch;
    this.corporateCardBalance = corporateCardBalance;
    this.corporateCardImageViewGrip = corporateCardImageViewGrip;
    this.customisationView = customisationView;
    this.customisationViewContainer = customisationViewContainer;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsCustomisationCorporateCardsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsCustomisationCorporateCardsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's own root rather than parent,
    // while parent still shapes its layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.accounts_customisation_corporate_cards_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsCustomisationCorporateCardsViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block past the return, and id still holds the
    // id that failed. For example, if corporateCardAccountName is found but the switch is not, the
    // break leaves id at R.id.corporateCardAccountVisibleSwitch.
    missingId: {
      id = R.id.corporateCardAccountName;
      // A null result means no child carries the id. A view with the id but another type throws
      // ClassCastException at this cast instead.
      TextFieldEditText corporateCardAccountName = (TextFieldEditText) ViewBindings.findChildViewById(rootView, id);
      if (corporateCardAccountName == null) {
        break missingId;
      }

      id = R.id.corporateCardAccountVisibleSwitch;
      Switch corporateCardAccountVisibleSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (corporateCardAccountVisibleSwitch == null) {
        break missingId;
      }

      id = R.id.corporateCardBalance;
      Text14SecondaryLeft corporateCardBalance = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (corporateCardBalance == null) {
        break missingId;
      }

      id = R.id.corporateCardImageViewGrip;
      ImageView corporateCardImageViewGrip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (corporateCardImageViewGrip == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it cannot reach the missing-id path. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout customisationView = (ConstraintLayout) rootView;

      id = R.id.customisationViewContainer;
      ConstraintLayout customisationViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (customisationViewContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new AccountsCustomisationCorporateCardsViewBinding((ConstraintLayout) rootView,
          corporateCardAccountName, corporateCardAccountVisibleSwitch, corporateCardBalance,
          corporateCardImageViewGrip, customisationView, customisationViewContainer, divider);
    }
    // getResourceName returns the full package:type/entry name of the failed id, which becomes the
    // message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
