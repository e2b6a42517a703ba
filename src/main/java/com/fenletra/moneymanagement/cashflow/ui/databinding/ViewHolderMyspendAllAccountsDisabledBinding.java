/*
 * Binds a row with a title, a message and a settings button, all held under a ConstraintLayout
 * root. Either inflate overload inflates the row's layout and passes the root to bind. bind
 * resolves the three children by ID in the order button, message, title, and throws a
 * NullPointerException naming the first ID not found. The binding keeps no state beyond these view
 * references.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text32Center;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderMyspendAllAccountsDisabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionDefaultCenter goToSettingsButton;

  @NonNull
  public final Text20Center message;

  @NonNull
  public final Text32Center title;

  private ViewHolderMyspendAllAccountsDisabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionDefaultCenter goToSettingsButton, @NonNull Text20Center message,
      @NonNull Text32Center title) {
    this.rootView = rootView;
    this.goToSettingsButton = goToSettingsButton;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendAllAccountsDisabledBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML produce no layout
    // params until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendAllAccountsDisabledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_myspend_all_accounts_disabled, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendAllAccountsDisabledBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both the button and the title are absent, the exception names
      // goToSettingsButton.
      id = R.id.goToSettingsButton;
      ButtonActionDefaultCenter goToSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToSettingsButton == null) {
        break missingId;
      }

      id = R.id.message;
      Text20Center message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      Text32Center title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewHolderMyspendAllAccountsDisabledBinding((ConstraintLayout) rootView,
          goToSettingsButton, message, title);
    }
    // Reached only by a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
