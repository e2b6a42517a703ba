/*
 * Binds the investment trading password layout, a scrolling root holding old and new
 * change-password sections, a ComposeView, two SecureTextField inputs for the password and its
 * confirmation, title, step and page message texts, a bullet points container and an included
 * action button. inflate creates the tree detached from its parent, attaches it by hand when
 * asked, then calls bind. bind fetches ten children by id in a fixed order and throws at the first
 * missing one, naming it by its resource name. Only a complete set yields a binding.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import com.fenletra.honeycomb.securetextfield.SecureTextField;
import com.fenletra.honeycomb.textstyle.Text12Left;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.investmenttradingorigination.Resources2;

public final class FragmentInvestTradingPasswordBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * Same object as the root view; the root is cast rather than looked up.
   */
  public final NestedScrollView actionsFragmentRoot;

  /**
   * Wraps the included button layout in its own binding, so the button itself is
   * btnPositive.actionButton.
   */
  public final CommonActionButtonBinding btnPositive;

  public final LinearLayout bulletPointsContainer;

  /**
   * A Compose host inside the view-based layout. Like the other children, it must be present for
   * bind to succeed.
   */
  public final ComposeView changePasswordScreenComposeView;

  /**
   * bind requires both the old and the new section, so removing either one from the layout makes
   * bind throw.
   */
  public final LinearLayoutCompat changePasswordScreenNew;

  public final LinearLayoutCompat changePasswordScreenOld;

  public final SecureTextField confirmPassword;

  public final SecureTextField password;

  public final Text14Left passwordPageMessage;

  public final Text12Left passwordStepText;

  public final Text14SecondaryLeft passwordTitle;

  private FragmentInvestTradingPasswordBinding(NestedScrollView rootView,
      NestedScrollView actionsFragmentRoot,
      CommonActionButtonBinding btnPositive, LinearLayout bulletPointsContainer,
      ComposeView changePasswordScreenComposeView,
      LinearLayoutCompat changePasswordScreenNew,
      LinearLayoutCompat changePasswordScreenOld,
      SecureTextField confirmPassword, SecureTextField password,
      Text14Left passwordPageMessage, Text12Left passwordStepText,
      Text14SecondaryLeft passwordTitle) {
    this.rootView = rootView;
    this.actionsFragmentRoot = actionsFragmentRoot;
    this.btnPositive = btnPositive;
    this.bulletPointsContainer = bulletPointsContainer;
    this.changePasswordScreenComposeView = changePasswordScreenComposeView;
    this.changePasswordScreenNew = changePasswordScreenNew;
    this.changePasswordScreenOld = changePasswordScreenOld;
    this.confirmPassword = confirmPassword;
    this.password = password;
    this.passwordPageMessage = passwordPageMessage;
    this.passwordStepText = passwordStepText;
    this.passwordTitle = passwordTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentInvestTradingPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInvestTradingPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Resources2.layout.fragment_invest_trading_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInvestTradingPasswordBinding bind(View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // The root doubles as actionsFragmentRoot, so this cast happens before any lookup and needs
      // no id.
      NestedScrollView actionsFragmentRoot = (NestedScrollView) rootView;

      id = Resources2.Id.btnPositive;
      // An include resolves to its own root. That root is taken as a plain View and handed to
      // CommonActionButtonBinding.bind, which casts it.
      View btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }
      // Runs before the later lookups, so a wrongly typed include fails with a ClassCastException
      // ahead of any missing-view error.
      CommonActionButtonBinding binding_btnPositive = CommonActionButtonBinding.bind(btnPositive);

      id = Resources2.Id.bulletPointsContainer;
      LinearLayout bulletPointsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bulletPointsContainer == null) {
        break missingId;
      }

      // The ids of the three change-password lookups are written with underscores. The binding
      // fields are camelCase forms of those ids.
      id = Resources2.Id.change_password_screen_composeView;
      ComposeView changePasswordScreenComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (changePasswordScreenComposeView == null) {
        break missingId;
      }

      id = Resources2.Id.change_password_screen_new;
      LinearLayoutCompat changePasswordScreenNew = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (changePasswordScreenNew == null) {
        break missingId;
      }

      id = Resources2.Id.change_password_screen_old;
      LinearLayoutCompat changePasswordScreenOld = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (changePasswordScreenOld == null) {
        break missingId;
      }

      // confirmPassword is looked up before password, so when both are missing the error names
      // confirmPassword.
      id = Resources2.Id.confirmPassword;
      SecureTextField confirmPassword = (SecureTextField) ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = Resources2.Id.password;
      SecureTextField password = (SecureTextField) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = Resources2.Id.passwordPageMessage;
      Text14Left passwordPageMessage = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (passwordPageMessage == null) {
        break missingId;
      }

      id = Resources2.Id.passwordStepText;
      Text12Left passwordStepText = (Text12Left) ViewBindings.findChildViewById(rootView, id);
      if (passwordStepText == null) {
        break missingId;
      }

      id = Resources2.Id.passwordTitle;
      Text14SecondaryLeft passwordTitle = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point. The root is passed twice, once as rootView
      // and once as actionsFragmentRoot.
      return new FragmentInvestTradingPasswordBinding((NestedScrollView) rootView,
          actionsFragmentRoot, binding_btnPositive, bulletPointsContainer,
          changePasswordScreenComposeView, changePasswordScreenNew, changePasswordScreenOld,
          confirmPassword, password, passwordPageMessage, passwordStepText, passwordTitle);
    }
    // id still holds the last id attempted, so the message names exactly the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
