/*
 * Gives typed access to a layout whose one required child is an action button. The inflate
 * overloads build the view tree and hand its root to bind, which returns a binding only if the
 * button is found.
 */
package com.fenletra.netbank.ui.covidresponse.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.netbank.ui.covidresponse.R;

public final class ViewCovidImpactNavigationBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final ButtonActionSubtleLeft impactButton;

private ViewCovidImpactNavigationBinding(ConstraintLayout rootView,
    ButtonActionSubtleLeft impactButton) {
  this.rootView = rootView;
  this.impactButton = impactButton;
}

@Override
public ConstraintLayout getRoot() {
  return rootView;
}

public static ViewCovidImpactNavigationBinding inflate(LayoutInflater inflater) {
  // With a null parent the root is neither attached nor given layout params from a container.
  return inflate(inflater, null, false);
}

public static ViewCovidImpactNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent,
    boolean attachToParent) {
  View root = inflater.inflate(R.layout.view_covid_impact_navigation, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ViewCovidImpactNavigationBinding bind(View rootView) {
  int id;
  missingId: {
    id = R.id.impact_button;
    ButtonActionSubtleLeft impactButton = ViewBindings.findChildViewById(rootView, id);
    if (impactButton == null) {
      break missingId;
    }

    // The root is cast to ConstraintLayout, so binding a view of any other type throws
    // ClassCastException rather than the missing-ID error.
    return new ViewCovidImpactNavigationBinding((ConstraintLayout) rootView, impactButton);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
