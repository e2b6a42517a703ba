/*
 * Gives typed access to a navigation layout whose LinearLayout root holds one emphasized next
 * button. The inflate overloads build the tree and hand it to bind. bind returns a binding only
 * when button_next is found and otherwise throws a NullPointerException naming that ID.
 */
package com.fenletra.netbank.ui.covidresponse.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.covidresponse.R;

public final class ViewCovidSituationNavigationBinding implements ViewBinding {
private final LinearLayout rootView;

public final ButtonActionEmphasisCenter buttonNext;

private ViewCovidSituationNavigationBinding(LinearLayout rootView,
    ButtonActionEmphasisCenter buttonNext) {
  this.rootView = rootView;
  this.buttonNext = buttonNext;
}

@Override
public LinearLayout getRoot() {
  return rootView;
}

public static ViewCovidSituationNavigationBinding inflate(LayoutInflater inflater) {
  // Passing a null parent means the root is not attached and gets no layout params from a
  // container.
  return inflate(inflater, null, false);
}

public static ViewCovidSituationNavigationBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.view_covid_situation_navigation, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ViewCovidSituationNavigationBinding bind(View rootView) {
  int id;
  // With a single required child, id can only hold button_next when the error is built.
  missingId: {
    id = R.id.button_next;
    ButtonActionEmphasisCenter buttonNext = ViewBindings.findChildViewById(rootView, id);
    if (buttonNext == null) {
      break missingId;
    }

    return new ViewCovidSituationNavigationBinding((LinearLayout) rootView, buttonNext);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
