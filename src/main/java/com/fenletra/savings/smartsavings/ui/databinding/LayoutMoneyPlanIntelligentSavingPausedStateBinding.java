/*
 * Binds the paused-state layout: an icon, a title, a status line and a description, plus the
 * layout root exposed again as the root field. inflate builds the views from the layout resource
 * and calls bind. bind checks the four child views in order, stopping at the first that is missing
 * and throwing with its resource name. Only when all are present does it cast the root and build
 * the binding.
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

public final class LayoutMoneyPlanIntelligentSavingPausedStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft pausedDescription;

  @NonNull
  public final ImageView pausedIconSaving;

  @NonNull
  public final Text14Left pausedStatus;

  @NonNull
  public final Text16EmphasisLeft pausedTitle;

  @NonNull
  public final ConstraintLayout root;

  private LayoutMoneyPlanIntelligentSavingPausedStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft pausedDescription, @NonNull ImageView pausedIconSaving,
      @NonNull Text14Left pausedStatus, @NonNull Text16EmphasisLeft pausedTitle,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.pausedDescription = pausedDescription;
    this.pausedIconSaving = pausedIconSaving;
    this.pausedStatus = pausedStatus;
    this.pausedTitle = pausedTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingPausedStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingPausedStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while inflate itself does not attach. addView below runs only
    // on request and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.layout_money_plan_intelligent_saving_paused_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingPausedStateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Order is pausedDescription, pausedIconSaving, pausedStatus, pausedTitle. If the first three
    // are found and pausedTitle is not, id equals pausedTitle's id when the block is left, so the
    // message names that view.
    missingId: {
      id = AppResources.ViewIds.pausedDescription;
      Text14SecondaryLeft pausedDescription = ViewBindings.findChildViewById(rootView, id);
      if (pausedDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pausedIconSaving;
      ImageView pausedIconSaving = ViewBindings.findChildViewById(rootView, id);
      if (pausedIconSaving == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pausedStatus;
      Text14Left pausedStatus = ViewBindings.findChildViewById(rootView, id);
      if (pausedStatus == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pausedTitle;
      Text16EmphasisLeft pausedTitle = ViewBindings.findChildViewById(rootView, id);
      if (pausedTitle == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, so it has no id to miss. Because the cast comes
      // last, a wrong root type fails with a ClassCastException only after all four children are
      // found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The same view fills both rootView and root, so getRoot() and the root field are
      // interchangeable.
      return new LayoutMoneyPlanIntelligentSavingPausedStateBinding((ConstraintLayout) rootView,
          pausedDescription, pausedIconSaving, pausedStatus, pausedTitle, root);
    }
    // Only a break gets here. getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
