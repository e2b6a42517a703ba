/*
 * Gives typed access to the label and value text views of the loan info panel layout, rooted in a
 * LinearLayout. Both inflate overloads lead to bind, which looks the label up first and the value
 * second; the first absent one stops the lookup and is named in the thrown exception, so a built
 * instance always holds both views.
 */
package com.fenletra.accounts.management.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.accounts.management.ui.R;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewItemLoanInfoPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14Left loanInfoLabel;

  @NonNull
  public final Text14SecondaryLeft loanInfoValue;

  private ViewItemLoanInfoPanelBinding(@NonNull LinearLayout rootView,
      @NonNull Text14Left loanInfoLabel, @NonNull Text14SecondaryLeft loanInfoValue) {
    this.rootView = rootView;
    this.loanInfoLabel = loanInfoLabel;
    this.loanInfoValue = loanInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLoanInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false means the inflater applies no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLoanInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_loan_info_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLoanInfoPanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both views are absent, the message names the
      // label, since its check fails first.
      id = R.id.loanInfoLabel;
      Text14Left loanInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (loanInfoLabel == null) {
        break missingId;
      }

      id = R.id.loanInfoValue;
      Text14SecondaryLeft loanInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (loanInfoValue == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root type; another root would throw a
      // ClassCastException here.
      return new ViewItemLoanInfoPanelBinding((LinearLayout) rootView, loanInfoLabel, loanInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
