/*
 * Binds the action header layout to a holder with eight typed child views: header and title text,
 * a pictogram, completed and to-do labels, two emphasised count views and a grid. inflate creates
 * the view tree and delegates to bind. bind searches for the eight children one by one in a fixed
 * order. The first child that cannot be found stops the search and causes a NullPointerException
 * naming that child's ID; only when all eight are found does bind build the holder.
 */
package com.fenletra.netbank.ui.covidresponse.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;

import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.covidresponse.R;

/**
 * Binding class for the view layout/view_covid_action_header.xml
 */
public final class ViewCovidActionHeaderBinding implements ViewBinding {
  /**
   * Private, but returned by getRoot, which narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16Left actionHeader;

  @NonNull
  public final ImageView actionPictogram;

  @NonNull
  public final Text24EmphasisLeft actionTitle;

  @NonNull
  public final Text16Center actionsCompletedLabel;

  @NonNull
  public final Text16Center actionsTodoLabel;

  @NonNull
  public final Text20EmphasisCenter actionsTotal;

  @NonNull
  public final Text20EmphasisCenter completedTotal;

  @NonNull
  public final GridLayout todoGrid;

  @NonNull
  public static ViewCovidActionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCovidActionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields correct layout parameters without attaching the view; the
    // addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_covid_action_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewCovidActionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16Left actionHeader, @NonNull ImageView actionPictogram,
      @NonNull Text24EmphasisLeft actionTitle, @NonNull Text16Center actionsCompletedLabel,
      @NonNull Text16Center actionsTodoLabel, @NonNull Text20EmphasisCenter actionsTotal,
      @NonNull Text20EmphasisCenter completedTotal, @NonNull GridLayout todoGrid) {
    this.rootView = rootView;
    this.actionHeader = actionHeader;
    this.actionPictogram = actionPictogram;
    this.actionTitle = actionTitle;
    this.actionsCompletedLabel = actionsCompletedLabel;
    this.actionsTodoLabel = actionsTodoLabel;
    this.actionsTotal = actionsTotal;
    this.completedTotal = completedTotal;
    this.todoGrid = todoGrid;
  }

  @NonNull
  public static ViewCovidActionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_header;
      Text16Left actionHeader = ViewBindings.findChildViewById(rootView, id);
      if (actionHeader == null) {
        break missingId;
      }

      id = R.id.action_pictogram;
      ImageView actionPictogram = ViewBindings.findChildViewById(rootView, id);
      if (actionPictogram == null) {
        break missingId;
      }

      id = R.id.action_title;
      Text24EmphasisLeft actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.actions_completed_label;
      Text16Center actionsCompletedLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionsCompletedLabel == null) {
        break missingId;
      }

      id = R.id.actions_todo_label;
      Text16Center actionsTodoLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionsTodoLabel == null) {
        break missingId;
      }

      id = R.id.actions_total;
      Text20EmphasisCenter actionsTotal = ViewBindings.findChildViewById(rootView, id);
      if (actionsTotal == null) {
        break missingId;
      }

      id = R.id.completed_total;
      Text20EmphasisCenter completedTotal = ViewBindings.findChildViewById(rootView, id);
      if (completedTotal == null) {
        break missingId;
      }

      id = R.id.todo_grid;
      GridLayout todoGrid = ViewBindings.findChildViewById(rootView, id);
      if (todoGrid == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ViewCovidActionHeaderBinding((ConstraintLayout) rootView, actionHeader,
          actionPictogram, actionTitle, actionsCompletedLabel, actionsTodoLabel, actionsTotal,
          completedTotal, todoGrid);
    }
    // getResourceName turns the failing ID into its full resource name, so the message identifies
    // the missing view even though the search stopped at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
