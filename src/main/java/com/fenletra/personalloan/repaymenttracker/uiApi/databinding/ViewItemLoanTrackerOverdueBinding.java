/*
 * Binds the view_item_loan_tracker_overdue layout to a holder with three required public final
 * fields: headingText, icon and infoText. The inflate overloads inflate the layout, attach it when
 * asked, then call bind. bind finds each id under the root in that order and constructs the holder
 * only when every one is present; otherwise it throws, naming the first absent id.
 */
package com.fenletra.personalloan.repaymenttracker.uiApi.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.personalloan.repaymenttracker.uiApi.RepaymentTrackerUiApiResources;
import com.fenletra.personalloan.repaymenttracker.uiApi.RepaymentTrackerUiApiResources.RepaymentTrackerUiIds;

public final class ViewItemLoanTrackerOverdueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14EmphasisLeft headingText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Text14Left infoText;

  private ViewItemLoanTrackerOverdueBinding(@NonNull LinearLayout rootView,
      @NonNull Text14EmphasisLeft headingText, @NonNull ImageView icon,
      @NonNull Text14Left infoText) {
    this.rootView = rootView;
    this.headingText = headingText;
    this.icon = icon;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLoanTrackerOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLoanTrackerOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachToRoot stays false. With attachToParent true, the
    // next step calls addView on parent, so parent must not be null.
    View root = inflater.inflate(RepaymentTrackerUiApiResources.layout.view_item_loan_tracker_overdue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLoanTrackerOverdueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Breaking out lands on the throw after the block. Checks run headingText, icon, infoText, so
    // if icon and infoText are both missing, icon is reported.
    missingId: {
      id = RepaymentTrackerUiIds.headingText;
      Text14EmphasisLeft headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = RepaymentTrackerUiIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = RepaymentTrackerUiIds.infoText;
      Text14Left infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new ViewItemLoanTrackerOverdueBinding((LinearLayout) rootView, headingText, icon,
          infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absence as a NullPointerException whose message carries the full resource name
    // from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
