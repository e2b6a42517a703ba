/*
 * Holds the close header's spacer and text view as typed fields. inflate builds the layout and
 * passes its root to bind, which finds both children in a fixed order. If one is absent, bind
 * fails with the resource name of the first absent child.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.ceba.R;

/**
 * Binds the account selector's closed-accounts header row: a spacer (hidden until a header asks
 * for spacing) above the header text.
 */
public final class AccountSelectorCloseHeaderUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space closeHeaderSpace;

  @NonNull
  public final TextView closeHeaderTextView;

  private AccountSelectorCloseHeaderUiBinding(@NonNull LinearLayout rootView,
      @NonNull Space closeHeaderSpace, @NonNull TextView closeHeaderTextView) {
    this.rootView = rootView;
    this.closeHeaderSpace = closeHeaderSpace;
    this.closeHeaderTextView = closeHeaderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSelectorCloseHeaderUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row. With no parent, the root's layout params from XML are dropped
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSelectorCloseHeaderUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_selector_close_header_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSelectorCloseHeaderUiBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The spacer is checked before the text view, so when both are absent the message names
      // close_header_space.
      id = R.id.close_header_space;
      Space closeHeaderSpace = ViewBindings.findChildViewById(rootView, id);
      if (closeHeaderSpace == null) {
        break missingId;
      }

      id = R.id.close_header_text_view;
      TextView closeHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeHeaderTextView == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new AccountSelectorCloseHeaderUiBinding((LinearLayout) rootView, closeHeaderSpace,
          closeHeaderTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
