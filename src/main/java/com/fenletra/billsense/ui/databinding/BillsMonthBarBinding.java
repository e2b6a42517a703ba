/*
 * Holds typed references to the views of the bills_month_bar layout, whose root ConstraintLayout
 * is also exposed as billsMonthBarHolder. inflate builds the tree and passes it to bind. bind
 * finds a divider, three bar views and three labels by id, and returns a holder only when all
 * seven are present. The first missing id stops the lookups and is reported by name in a
 * NullPointerException.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.billsense.ui.R;
import com.fenletra.billsense.ui.billhub.view.ImageWithTexture;
import com.fenletra.honeycomb.divider.DividerAlt;
import com.fenletra.honeycomb.textstyle.Text16EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;

public final class BillsMonthBarBinding implements ViewBinding {
  /**
   * Same object as the private rootView field; it is not found by id.
   */
  @NonNull
  public final ConstraintLayout billsMonthBarHolder;

  @NonNull
  public final DividerAlt divider;

  /**
   * If the view under this id is not an ImageWithTexture, the assignment in bind throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ImageWithTexture extraAmountBar;

  @NonNull
  public final Text16EmphasisCenter monthLabelActive;

  @NonNull
  public final Text16SecondaryCenter monthLabelInactive;

  @NonNull
  public final Text16SecondaryCenter totalAmountLabel;

  @NonNull
  public final ImageView usualAmountBar;

  @NonNull
  public final ImageView usualAmountBarRounded;

  @NonNull
  private final ConstraintLayout rootView;

  private BillsMonthBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout billsMonthBarHolder, @NonNull DividerAlt divider,
      @NonNull ImageWithTexture extraAmountBar, @NonNull Text16EmphasisCenter monthLabelActive,
      @NonNull Text16SecondaryCenter monthLabelInactive, @NonNull Text16SecondaryCenter totalAmountLabel,
      @NonNull ImageView usualAmountBar, @NonNull ImageView usualAmountBarRounded) {
    this.rootView = rootView;
    this.billsMonthBarHolder = billsMonthBarHolder;
    this.divider = divider;
    this.extraAmountBar = extraAmountBar;
    this.monthLabelActive = monthLabelActive;
    this.monthLabelInactive = monthLabelInactive;
    this.totalAmountLabel = totalAmountLabel;
    this.usualAmountBar = usualAmountBar;
    this.usualAmountBarRounded = usualAmountBarRounded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillsMonthBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillsMonthBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the bar's own root. addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bills_month_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillsMonthBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup and before id is first set. No break can happen yet, so
      // the throw below never sees id unassigned. A root that is not a ConstraintLayout fails here
      // with ClassCastException before any child is checked.
      ConstraintLayout billsMonthBarHolder = (ConstraintLayout) rootView;

      id = R.id.divider;
      DividerAlt divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.extraAmountBar;
      ImageWithTexture extraAmountBar = ViewBindings.findChildViewById(rootView, id);
      if (extraAmountBar == null) {
        break missingId;
      }

      id = R.id.monthLabelActive;
      Text16EmphasisCenter monthLabelActive = ViewBindings.findChildViewById(rootView, id);
      if (monthLabelActive == null) {
        break missingId;
      }

      id = R.id.monthLabelInactive;
      Text16SecondaryCenter monthLabelInactive = ViewBindings.findChildViewById(rootView, id);
      if (monthLabelInactive == null) {
        break missingId;
      }

      id = R.id.totalAmountLabel;
      Text16SecondaryCenter totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      id = R.id.usualAmountBar;
      ImageView usualAmountBar = ViewBindings.findChildViewById(rootView, id);
      if (usualAmountBar == null) {
        break missingId;
      }

      // usualAmountBarRounded is checked last, so it is reported only when every earlier view was
      // found.
      id = R.id.usualAmountBarRounded;
      ImageView usualAmountBarRounded = ViewBindings.findChildViewById(rootView, id);
      if (usualAmountBarRounded == null) {
        break missingId;
      }

      // The first two arguments are the same view, so getRoot() and billsMonthBarHolder return one
      // object.
      return new BillsMonthBarBinding((ConstraintLayout) rootView, billsMonthBarHolder, divider,
          extraAmountBar, monthLabelActive, monthLabelInactive, totalAmountLabel, usualAmountBar,
          usualAmountBarRounded);
    }
    // id holds the id of the lookup that failed, such as the usualAmountBar id when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
