/*
 * Keeps direct references to the six child views of the home loan info item layout, whose root is
 * a FrameLayout: an icon, a content LinearLayout and four text views. The inflate overloads build
 * the layout and pass its root to bind, and bind can also take a root inflated elsewhere. bind
 * resolves each view by id in a fixed order and returns a binding only when all six are found;
 * otherwise it throws with the name of the first absent view.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

@SuppressWarnings("all")
public final class ViewItemHomeLoanInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout loanInfoContentLayout;

  @NonNull
  public final Text14EmphasisLeft loanInfoDateText;

  @NonNull
  public final Text14Left loanInfoErrorText;

  @NonNull
  public final Text14Left loanInfoSubTitleText;

  @NonNull
  public final Text16EmphasisLeft loanInfoTitleText;

  private ViewItemHomeLoanInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout loanInfoContentLayout,
      @NonNull Text14EmphasisLeft loanInfoDateText, @NonNull Text14Left loanInfoErrorText,
      @NonNull Text14Left loanInfoSubTitleText, @NonNull Text16EmphasisLeft loanInfoTitleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.loanInfoContentLayout = loanInfoContentLayout;
    this.loanInfoDateText = loanInfoDateText;
    this.loanInfoErrorText = loanInfoErrorText;
    this.loanInfoSubTitleText = loanInfoSubTitleText;
    this.loanInfoTitleText = loanInfoTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeLoanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the caller is responsible for
    // adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeLoanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root that parent's layout params, while the
    // addView below does any attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_home_loan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeLoanInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The icon is checked first: if it is missing, id stays R.id.icon and the five later lookups,
    // from loanInfoContentLayout through loanInfoTitleText, are skipped entirely.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loanInfoContentLayout;
      LinearLayout loanInfoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (loanInfoContentLayout == null) {
        break missingId;
      }

      id = R.id.loanInfoDateText;
      Text14EmphasisLeft loanInfoDateText = ViewBindings.findChildViewById(rootView, id);
      if (loanInfoDateText == null) {
        break missingId;
      }

      id = R.id.loanInfoErrorText;
      Text14Left loanInfoErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loanInfoErrorText == null) {
        break missingId;
      }

      id = R.id.loanInfoSubTitleText;
      Text14Left loanInfoSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (loanInfoSubTitleText == null) {
        break missingId;
      }

      id = R.id.loanInfoTitleText;
      Text16EmphasisLeft loanInfoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (loanInfoTitleText == null) {
        break missingId;
      }

      // The FrameLayout cast assumes that type for the layout's root; the six views follow the
      // constructor's parameter order.
      return new ViewItemHomeLoanInfoBinding((FrameLayout) rootView, icon, loanInfoContentLayout,
          loanInfoDateText, loanInfoErrorText, loanInfoSubTitleText, loanInfoTitleText);
    }
    // Only a break reaches here; the id of the first missing view becomes its full resource name
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
