/*
 * Binds the accounts_customisation_view layout to typed fields. inflate loads the layout and
 * passes its root to bind. bind finds six required children by id in a fixed order and takes the
 * root itself as customisationView. The instance is built only when all six lookups succeed.
 * Otherwise bind throws a NullPointerException naming the first id that came back null, so lookup
 * order decides which missing view gets reported.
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

public final class AccountsCustomisationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextFieldEditText accountName;

  @NonNull
  public final Switch accountVisibleSwitch;

  /**
   * This is the same ConstraintLayout as getRoot, because bind casts the root rather than looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout customisationView;

  @NonNull
  public final ConstraintLayout customisationViewContainer;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ImageView imageViewGrip;

  @NonNull
  public final Text14SecondaryLeft textFieldBalance;

  private AccountsCustomisationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextFieldEditText accountName, @NonNull Switch accountVisibleSwitch,
      @NonNull ConstraintLayout customisationView,
      @NonNull ConstraintLayout customisationViewContainer, @NonNull Divider divider,
      @NonNull ImageView imageViewGrip, @NonNull Text14SecondaryLeft textFieldBalance) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountVisibleSwitch = accountVisibleSwitch;
    this.customisationView = customisationView;
    this.customisationViewContainer = customisationViewContainer;
    this.divider = divider;
    this.imageViewGrip = imageViewGrip;
    this.textFieldBalance = textFieldBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsCustomisationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsCustomisationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout root, not parent, while parent
    // still supplies layout params. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.accounts_customisation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsCustomisationViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block past the return, leaving id at the id that
    // failed. For example, if both divider and textFieldBalance are missing, divider is checked
    // first, so the message names divider.
    missingId: {
      id = R.id.accountName;
      TextFieldEditText accountName = (TextFieldEditText) ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountVisibleSwitch;
      Switch accountVisibleSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (accountVisibleSwitch == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot reach the missing-id path. A
      // root that is not a ConstraintLayout throws ClassCastException here.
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

      id = R.id.imageViewGrip;
      ImageView imageViewGrip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewGrip == null) {
        break missingId;
      }

      id = R.id.textFieldBalance;
      Text14SecondaryLeft textFieldBalance = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (textFieldBalance == null) {
        break missingId;
      }

      return new AccountsCustomisationViewBinding((ConstraintLayout) rootView, accountName,
          accountVisibleSwitch, customisationView, customisationViewContainer, divider,
          imageViewGrip, textFieldBalance);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
