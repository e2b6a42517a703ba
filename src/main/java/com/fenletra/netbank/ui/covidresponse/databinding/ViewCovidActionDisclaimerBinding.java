/*
 * Wraps the action disclaimer layout, whose root is a ConstraintLayout, in a holder that exposes
 * that root and a single text view. inflate creates the view tree and passes it to bind. bind
 * finds the text view by ID and throws, naming the ID, if it is missing.
 */
package com.fenletra.netbank.ui.covidresponse.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.covidresponse.R;

/**
 * Binding class for the view layout/view_covid_action_disclaimer.xml
 */
public final class ViewCovidActionDisclaimerBinding implements ViewBinding {
  /**
   * Private, but exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft actionDisclaimer;

  @NonNull
  public static ViewCovidActionDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCovidActionDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters; the view joins parent through
    // addView, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.view_covid_action_disclaimer, parent, false);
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

  private ViewCovidActionDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft actionDisclaimer) {
    this.rootView = rootView;
    this.actionDisclaimer = actionDisclaimer;
  }

  @NonNull
  public static ViewCovidActionDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before the search lets the error path after this block report exactly which
    // view was absent.
    missingId: {
      id = R.id.action_disclaimer;
      Text14SecondaryLeft actionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (actionDisclaimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ViewCovidActionDisclaimerBinding((ConstraintLayout) rootView, actionDisclaimer);
    }
    // This is reached only after the break, and the resulting message ends with the resource name
    // of action_disclaimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
