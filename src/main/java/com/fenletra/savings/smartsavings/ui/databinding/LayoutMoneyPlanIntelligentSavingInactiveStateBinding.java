/*
 * Binds the inactive-state layout: an icon, a title, a description and a turnOn button, plus the
 * layout root exposed a second time as the root field. inflate builds the views from the layout
 * resource and calls bind. bind checks the four child views in a fixed order and throws, naming
 * the first one missing. root is taken directly from the view passed in, so it can never be the
 * cause of that exception.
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

import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.AppResources;

public final class LayoutMoneyPlanIntelligentSavingInactiveStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft description;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView savingIcon;

  @NonNull
  public final Text16EmphasisLeft title;

  @NonNull
  public final ButtonActionSmallSecondaryCenter turnOn;

  private LayoutMoneyPlanIntelligentSavingInactiveStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft description, @NonNull ConstraintLayout root,
      @NonNull ImageView savingIcon, @NonNull Text16EmphasisLeft title,
      @NonNull ButtonActionSmallSecondaryCenter turnOn) {
    this.rootView = rootView;
    this.description = description;
    this.root = root;
    this.savingIcon = savingIcon;
    this.title = title;
    this.turnOn = turnOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingInactiveStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the returned root has no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingInactiveStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout
    // params. addView is then done here only when asked, and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.layout_money_plan_intelligent_saving_inactive_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingInactiveStateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was absent.
    // If description and savingIcon exist but title does not, the message names title, and turnOn
    // is not searched.
    missingId: {
      id = AppResources.ViewIds.description;
      Text14SecondaryLeft description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // root is the view passed in, cast rather than searched for, so it needs no id check. root
      // and getRoot() return the same object. A root that is not a ConstraintLayout fails here
      // with a ClassCastException, after description was found but before the other lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.savingIcon;
      ImageView savingIcon = ViewBindings.findChildViewById(rootView, id);
      if (savingIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      Text16EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.turnOn;
      ButtonActionSmallSecondaryCenter turnOn = ViewBindings.findChildViewById(rootView, id);
      if (turnOn == null) {
        break missingId;
      }

      // All four looked-up views are non-null at this point, so every @NonNull field is satisfied.
      return new LayoutMoneyPlanIntelligentSavingInactiveStateBinding((ConstraintLayout) rootView,
          description, root, savingIcon, title, turnOn);
    }
    // Converts the last id to its resource name for the message; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
