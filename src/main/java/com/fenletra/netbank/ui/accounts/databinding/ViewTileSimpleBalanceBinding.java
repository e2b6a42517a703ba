/*
 * Binds the simple-balance tile layout to typed view references: inflate turns the layout into a
 * view tree, and bind finds each required child by id and passes them all to the private
 * constructor. The root view is a ConstraintLayout and is stored both as rootView and as
 * simpleBalanceLayout. bind checks the children in field order and stops at the first one it
 * cannot find, throwing with that view's resource name, so a returned binding never holds a null
 * view. Callers reach the views through the public final fields and reach the tree through
 * getRoot.
 */
package com.fenletra.netbank.ui.accounts.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.spinner.SpinnerSecondary;
import com.fenletra.honeycomb.textstyle.Text12Right;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.accounts.AccountsResources;

public final class ViewTileSimpleBalanceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Callers read these fields directly; because they are final, a binding cannot be moved to
   * another tree, so a newly inflated tree needs a new bind call.
   */
  public final LinearLayout accountsLayout;

  public final ImageButton customisationButton;

  public final View divider3;

  public final View dividerPrimary;

  public final View dividerSecondary;

  public final View dividerTertiary;

  public final ConstraintLayout errorView;

  public final ConstraintLayout loadingView;

  public final ConstraintLayout primaryAccount;

  public final Text14EmphasisLeft primaryAccountName;

  public final Text16EmphasisLeft primaryAccountPrimaryField;

  public final Text12Right primaryAccountSecondaryField;

  public final LinearLayout secondaryAccount;

  public final Text14Left secondaryAccountName;

  public final Text14EmphasisRight secondaryAccountPrimaryField;

  public final ImageView simpleBalanceErrorIcon;

  public final Text14Left simpleBalanceErrorText;

  /**
   * Unlike the other fields, this one is not looked up by id; bind casts the root itself, so it is
   * the same view that getRoot returns.
   */
  public final ConstraintLayout simpleBalanceLayout;

  public final SpinnerSecondary spinnerSecondary2;

  public final LinearLayout tertiaryAccount;

  public final Text14Left tertiaryAccountName;

  public final Text14EmphasisRight tertiaryAccountPrimaryField;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null except the two taken from the root; the constructor stores the references without further
   * checks.
   */
  private ViewTileSimpleBalanceBinding(ConstraintLayout rootView,
      LinearLayout accountsLayout, ImageButton customisationButton,
      View divider3, View dividerPrimary, View dividerSecondary,
      View dividerTertiary, ConstraintLayout errorView,
      ConstraintLayout loadingView, ConstraintLayout primaryAccount,
      Text14EmphasisLeft primaryAccountName,
      Text16EmphasisLeft primaryAccountPrimaryField,
      Text12Right primaryAccountSecondaryField,
      LinearLayout secondaryAccount, Text14Left secondaryAccountName,
      Text14EmphasisRight secondaryAccountPrimaryField,
      ImageView simpleBalanceErrorIcon, Text14Left simpleBalanceErrorText,
      ConstraintLayout simpleBalanceLayout,
      SpinnerSecondary spinnerSecondary2, LinearLayout tertiaryAccount,
      Text14Left tertiaryAccountName,
      Text14EmphasisRight tertiaryAccountPrimaryField) {
    this.rootView = rootView;
    this.accountsLayout = accountsLayout;
    this.customisationButton = customisationButton;
    this.divider3 = divider3;
    this.dividerPrimary = dividerPrimary;
    this.dividerSecondary = dividerSecondary;
    this.dividerTertiary = dividerTertiary;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.primaryAccount = primaryAccount;
    this.primaryAccountName = primaryAccountName;
    this.primaryAccountPrimaryField = primaryAccountPrimaryField;
    this.primaryAccountSecondaryField = primaryAccountSecondaryField;
    this.secondaryAccount = secondaryAccount;
    this.secondaryAccountName = secondaryAccountName;
    this.secondaryAccountPrimaryField = secondaryAccountPrimaryField;
    this.simpleBalanceErrorIcon = simpleBalanceErrorIcon;
    this.simpleBalanceErrorText = simpleBalanceErrorText;
    this.simpleBalanceLayout = simpleBalanceLayout;
    this.spinnerSecondary2 = spinnerSecondary2;
    this.tertiaryAccount = tertiaryAccount;
    this.tertiaryAccountName = tertiaryAccountName;
    this.tertiaryAccountPrimaryField = tertiaryAccountPrimaryField;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached; the caller must add it to a hierarchy.
   */
  public static ViewTileSimpleBalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  public static ViewTileSimpleBalanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach but still receives parent, so the root gets layout
    // parameters from that parent. Attaching is done by hand below so that bind receives the
    // layout's own root rather than the parent, which inflate would return if it attached.
    View root = inflater.inflate(AccountsResources.layout.view_tile_simple_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. If rootView is not a ConstraintLayout,
   * the cast further down throws ClassCastException, but only after the lookups up to
   * simpleBalanceErrorText have succeeded.
   */
  public static ViewTileSimpleBalanceBinding bind(View rootView) {
    // Holds the id being looked up. It is assigned before each lookup so that, after a break, it
    // names the view that was missing.
    int id;
    // Labelled block: a failed lookup breaks out to the throw after the block, and full success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // Example: if the tree lacks divider3 but has the two views before it, id ends as
      // AccountsResources.Ids.divider3. The break skips every later lookup, so the exception names
      // divider3 even if later views are missing too.
      id = AccountsResources.Ids.accountsLayout;
      LinearLayout accountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountsLayout == null) {
        break missingId;
      }

      id = AccountsResources.Ids.customisationButton;
      ImageButton customisationButton = ViewBindings.findChildViewById(rootView, id);
      if (customisationButton == null) {
        break missingId;
      }

      id = AccountsResources.Ids.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = AccountsResources.Ids.dividerPrimary;
      View dividerPrimary = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrimary == null) {
        break missingId;
      }

      id = AccountsResources.Ids.dividerSecondary;
      View dividerSecondary = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecondary == null) {
        break missingId;
      }

      id = AccountsResources.Ids.dividerTertiary;
      View dividerTertiary = ViewBindings.findChildViewById(rootView, id);
      if (dividerTertiary == null) {
        break missingId;
      }

      id = AccountsResources.Ids.errorView;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = AccountsResources.Ids.loadingView;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = AccountsResources.Ids.primaryAccount;
      ConstraintLayout primaryAccount = ViewBindings.findChildViewById(rootView, id);
      if (primaryAccount == null) {
        break missingId;
      }

      id = AccountsResources.Ids.primaryAccountName;
      Text14EmphasisLeft primaryAccountName = ViewBindings.findChildViewById(rootView, id);
      if (primaryAccountName == null) {
        break missingId;
      }

      id = AccountsResources.Ids.primaryAccountPrimaryField;
      Text16EmphasisLeft primaryAccountPrimaryField = ViewBindings.findChildViewById(rootView, id);
      if (primaryAccountPrimaryField == null) {
        break missingId;
      }

      id = AccountsResources.Ids.primaryAccountSecondaryField;
      Text12Right primaryAccountSecondaryField = ViewBindings.findChildViewById(rootView, id);
      if (primaryAccountSecondaryField == null) {
        break missingId;
      }

      id = AccountsResources.Ids.secondaryAccount;
      LinearLayout secondaryAccount = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAccount == null) {
        break missingId;
      }

      id = AccountsResources.Ids.secondaryAccountName;
      Text14Left secondaryAccountName = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAccountName == null) {
        break missingId;
      }

      id = AccountsResources.Ids.secondaryAccountPrimaryField;
      Text14EmphasisRight secondaryAccountPrimaryField = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAccountPrimaryField == null) {
        break missingId;
      }

      id = AccountsResources.Ids.simpleBalanceErrorIcon;
      ImageView simpleBalanceErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (simpleBalanceErrorIcon == null) {
        break missingId;
      }

      id = AccountsResources.Ids.simpleBalanceErrorText;
      Text14Left simpleBalanceErrorText = ViewBindings.findChildViewById(rootView, id);
      if (simpleBalanceErrorText == null) {
        break missingId;
      }

      // No lookup here: the layout's root fills this field, so this step cannot fail on a missing
      // view, only on a root of another type.
      ConstraintLayout simpleBalanceLayout = (ConstraintLayout) rootView;

      id = AccountsResources.Ids.spinnerSecondary2;
      SpinnerSecondary spinnerSecondary2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSecondary2 == null) {
        break missingId;
      }

      id = AccountsResources.Ids.tertiaryAccount;
      LinearLayout tertiaryAccount = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryAccount == null) {
        break missingId;
      }

      id = AccountsResources.Ids.tertiaryAccountName;
      Text14Left tertiaryAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryAccountName == null) {
        break missingId;
      }

      id = AccountsResources.Ids.tertiaryAccountPrimaryField;
      Text14EmphasisRight tertiaryAccountPrimaryField = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryAccountPrimaryField == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field, so
      // rootView and simpleBalanceLayout refer to the same object.
      return new ViewTileSimpleBalanceBinding((ConstraintLayout) rootView, accountsLayout,
          customisationButton, divider3, dividerPrimary, dividerSecondary, dividerTertiary,
          errorView, loadingView, primaryAccount, primaryAccountName, primaryAccountPrimaryField,
          primaryAccountSecondaryField, secondaryAccount, secondaryAccountName,
          secondaryAccountPrimaryField, simpleBalanceErrorIcon, simpleBalanceErrorText,
          simpleBalanceLayout, spinnerSecondary2, tertiaryAccount, tertiaryAccountName,
          tertiaryAccountPrimaryField);
    }
    // Converts the numeric id of the first missing view into its full resource name, so the
    // message can be read without decoding numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up here, when bind runs, rather than later as a null field in the code
    // that uses the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
