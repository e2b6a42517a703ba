/*
 * Binds the on-hold layout: an icon, a title, a status line and a description, plus the layout
 * root exposed again as the root field. inflate creates the view tree from the layout resource and
 * hands it to bind. bind checks the four child views in a fixed order, and the root is cast only
 * after all four are found. The binding is returned whole or a NullPointerException names the
 * first missing view.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.AppResources;

public final class LayoutMoneyPlanIntelligentSavingOnHoldStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft holdDescription;

  @NonNull
  public final ImageView holdIconSaving;

  @NonNull
  public final Text14Left holdStatus;

  @NonNull
  public final Text16EmphasisLeft onHoldTitle;

  @NonNull
  public final ConstraintLayout root;

  private LayoutMoneyPlanIntelligentSavingOnHoldStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft holdDescription, @NonNull ImageView holdIconSaving,
      @NonNull Text14Left holdStatus, @NonNull Text16EmphasisLeft onHoldTitle,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.holdDescription = holdDescription;
    this.holdIconSaving = holdIconSaving;
    this.holdStatus = holdStatus;
    this.onHoldTitle = onHoldTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingOnHoldStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated with no parent and left unattached, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingOnHoldStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root gets matching layout params, but attaching is done only below.
    // That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.layout_money_plan_intelligent_saving_on_hold_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingOnHoldStateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookup order is holdDescription, holdIconSaving, holdStatus, onHoldTitle. For example, if
    // holdStatus is missing, id is left as holdStatus's id, the message names it, and onHoldTitle
    // is never searched.
    missingId: {
      id = AppResources.ViewIds.holdDescription;
      Text14SecondaryLeft holdDescription = ViewBindings.findChildViewById(rootView, id);
      if (holdDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.holdIconSaving;
      ImageView holdIconSaving = ViewBindings.findChildViewById(rootView, id);
      if (holdIconSaving == null) {
        break missingId;
      }

      id = AppResources.ViewIds.holdStatus;
      Text14Left holdStatus = ViewBindings.findChildViewById(rootView, id);
      if (holdStatus == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onHoldTitle;
      Text16EmphasisLeft onHoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (onHoldTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException only once all four children are found. root and getRoot() are the same
      // object.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rootView and root receive the same view, so the binding exposes the layout root through
      // both getRoot() and the root field.
      return new LayoutMoneyPlanIntelligentSavingOnHoldStateBinding((ConstraintLayout) rootView,
          holdDescription, holdIconSaving, holdStatus, onHoldTitle, root);
    }
    // Reached only by a break, so id always names an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
