/*
 * Inflates or wraps the view_eligible_accounts_body layout and exposes its ConstraintLayout root
 * plus seven child views as typed, non-null fields. Callers get an instance from one of the two
 * inflate methods, or by passing an already inflated view to bind. Both inflate paths end in bind,
 * which finds every child by id and fails at once if any is absent. The fields are final and set
 * once by the private constructor, so a binding never changes which views it points to.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.commsec.R;

public final class ViewEligibleAccountsBodyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its type matches the cast in bind, so the root is handed
   * back as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSmallEmphasisCenter btnAccountAction;

  @NonNull
  public final ButtonActionSmallDefaultCenter btnAccountExplore;

  @NonNull
  public final Divider divider;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references rather than drawing
   * content itself, yet bind looks it up like any other child.
   */
  @NonNull
  public final Flow flowButtonBar;

  @NonNull
  public final ImageView imgAccountType;

  @NonNull
  public final Text14SecondaryLeft txtAccountDescription;

  @NonNull
  public final Text16EmphasisLeft txtAccountTitle;

  /**
   * Private, and called only from bind, so an instance exists only after all seven views have
   * passed the null checks there.
   */
  private ViewEligibleAccountsBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSmallEmphasisCenter btnAccountAction,
      @NonNull ButtonActionSmallDefaultCenter btnAccountExplore, @NonNull Divider divider,
      @NonNull Flow flowButtonBar, @NonNull ImageView imgAccountType,
      @NonNull Text14SecondaryLeft txtAccountDescription,
      @NonNull Text16EmphasisLeft txtAccountTitle) {
    this.rootView = rootView;
    this.btnAccountAction = btnAccountAction;
    this.btnAccountExplore = btnAccountExplore;
    this.divider = divider;
    this.flowButtonBar = flowButtonBar;
    this.imgAccountType = imgAccountType;
    this.txtAccountDescription = txtAccountDescription;
    this.txtAccountTitle = txtAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEligibleAccountsBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEligibleAccountsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because LayoutInflater returns the parent
    // instead of the new view when it attaches the view itself. Inflating detached means bind
    // receives this layout's root, while parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.view_eligible_accounts_body, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEligibleAccountsBodyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with break,
    // skipping the constructor; reaching the return means all seven views were found.
    missingId: {
      id = R.id.btnAccountAction;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. Lookups run in this order, so when several views are missing only the first one is
      // reported.
      ButtonActionSmallEmphasisCenter btnAccountAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountAction == null) {
        break missingId;
      }

      id = R.id.btnAccountExplore;
      ButtonActionSmallDefaultCenter btnAccountExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountExplore == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flowButtonBar;
      Flow flowButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (flowButtonBar == null) {
        break missingId;
      }

      id = R.id.imgAccountType;
      ImageView imgAccountType = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountType == null) {
        break missingId;
      }

      id = R.id.txtAccountDescription;
      Text14SecondaryLeft txtAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountDescription == null) {
        break missingId;
      }

      id = R.id.txtAccountTitle;
      Text16EmphasisLeft txtAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed a view from a different layout.
      return new ViewEligibleAccountsBodyBinding((ConstraintLayout) rootView, btnAccountAction,
          btnAccountExplore, divider, flowButtonBar, imgAccountType, txtAccountDescription,
          txtAccountTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing title is
    // reported as something ending in id/txtAccountTitle rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
