/*
 * Binds the view_item_loan_statement_overdue layout to typed fields: a ConstraintLayout root, two
 * ImageViews and two text views. Both inflate overloads end in bind, which can also take a root
 * inflated elsewhere. bind resolves every child by ID before it constructs anything, so an
 * instance exists only when all four views were found, and each field then points into the same
 * root.
 */
package com.fenletra.accounts.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class ViewItemLoanStatementOverdueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Text16EmphasisLeft overdueAmount;

  @NonNull
  public final Text14Left title;

  private ViewItemLoanStatementOverdueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronIcon, @NonNull ImageView icon,
      @NonNull Text16EmphasisLeft overdueAmount, @NonNull Text14Left title) {
    this.rootView = rootView;
    this.chevronIcon = chevronIcon;
    this.icon = icon;
    this.overdueAmount = overdueAmount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLoanStatementOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLoanStatementOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params for the root, while the fixed
    // false leaves attaching to the flag check below.
    View root = inflater.inflate(R.layout.view_item_loan_statement_overdue, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLoanStatementOverdueBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that was not found
    // and skips the later lookups.
    missingId: {
      id = R.id.chevronIcon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.overdue_amount;
      Text16EmphasisLeft overdueAmount = ViewBindings.findChildViewById(rootView, id);
      if (overdueAmount == null) {
        break missingId;
      }

      id = R.id.title;
      Text14Left title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewItemLoanStatementOverdueBinding((ConstraintLayout) rootView, chevronIcon,
          icon, overdueAmount, title);
    }
    // Example: if chevronIcon is found but icon is not, id is R.id.icon here and the exception
    // message ends with that resource name, such as one ending in id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
