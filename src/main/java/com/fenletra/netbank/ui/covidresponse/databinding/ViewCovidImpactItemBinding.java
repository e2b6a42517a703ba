/*
 * Gives typed access to a list item made of a title text and a description text. The inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind finds
 * each required child by ID and returns a binding holding them, or throws if any child is missing.
 */
package com.fenletra.netbank.ui.covidresponse.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.covidresponse.R;

public final class ViewCovidImpactItemBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final Text14SecondaryLeft answerDescription;

public final Text16Left answerTitle;

private ViewCovidImpactItemBinding(ConstraintLayout rootView, Text14SecondaryLeft answerDescription,
    Text16Left answerTitle) {
  this.rootView = rootView;
  this.answerDescription = answerDescription;
  this.answerTitle = answerTitle;
}

@Override
public ConstraintLayout getRoot() {
  return rootView;
}

public static ViewCovidImpactItemBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static ViewCovidImpactItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
    boolean attachToParent) {
  // The parent goes to the inflater only so it can build layout params that fit that container;
  // attaching stays off here and is done below only when asked.
  View root = inflater.inflate(R.layout.view_covid_impact_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ViewCovidImpactItemBinding bind(View rootView) {
  int id;
  // id is set before each lookup, so a break leaves it naming the view that failed; if both
  // children are absent, the error names answer_description, the first one checked.
  missingId: {
    id = R.id.answer_description;
    Text14SecondaryLeft answerDescription = ViewBindings.findChildViewById(rootView, id);
    if (answerDescription == null) {
      break missingId;
    }

    id = R.id.answer_title;
    Text16Left answerTitle = ViewBindings.findChildViewById(rootView, id);
    if (answerTitle == null) {
      break missingId;
    }

    return new ViewCovidImpactItemBinding((ConstraintLayout) rootView, answerDescription,
        answerTitle);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
