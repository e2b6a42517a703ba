/*
 * Binds the error-state layout to its title text, its description text and a constraint Group,
 * giving callers typed references to fill in or toggle. inflate creates the view tree from the
 * layout resource and passes it straight to bind. bind looks up the three views in a fixed order
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.AppResources;

public final class LayoutMoneyPlanIntelligentSavingErrorStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft errorDescription;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Text16EmphasisLeft errorTitle;

  private LayoutMoneyPlanIntelligentSavingErrorStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft errorDescription, @NonNull Group errorGroup,
      @NonNull Text16EmphasisLeft errorTitle) {
    this.rootView = rootView;
    this.errorDescription = errorDescription;
    this.errorGroup = errorGroup;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingErrorStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so adding getRoot() to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingErrorStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since inflate is told not to attach. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(AppResources.layout.layout_money_plan_intelligent_saving_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingErrorStateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Order is errorDescription, errorGroup, then errorTitle. If the first two are found but
    // errorTitle is missing, id ends as errorTitle's id and the exception message names that
    // resource.
    missingId: {
      id = AppResources.ViewIds.errorDescription;
      Text14SecondaryLeft errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.errorGroup;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.errorTitle;
      Text16EmphasisLeft errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The three child references
      // are passed in the same order the constructor declares them.
      return new LayoutMoneyPlanIntelligentSavingErrorStateBinding((ConstraintLayout) rootView,
          errorDescription, errorGroup, errorTitle);
    }
    // Only a break from the block above reaches this point, so id always holds the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
