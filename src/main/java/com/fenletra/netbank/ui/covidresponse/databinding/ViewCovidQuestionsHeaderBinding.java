/*
 * Gives typed access to a header layout with a large title and a secondary description text.
 * inflate builds the tree from the layout resource and defers to bind, which requires both
 * children and fails on the first one it cannot find.
 */
package com.fenletra.netbank.ui.covidresponse.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.covidresponse.R;

public final class ViewCovidQuestionsHeaderBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final Text24EmphasisLeft actionTitle;

public final Text16SecondaryLeft questionDescription;

private ViewCovidQuestionsHeaderBinding(ConstraintLayout rootView,
    Text24EmphasisLeft actionTitle, Text16SecondaryLeft questionDescription) {
  this.rootView = rootView;
  this.actionTitle = actionTitle;
  this.questionDescription = questionDescription;
}

@Override
public ConstraintLayout getRoot() {
  return rootView;
}

public static ViewCovidQuestionsHeaderBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static ViewCovidQuestionsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
    boolean attachToParent) {
  View root = inflater.inflate(R.layout.view_covid_questions_header, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ViewCovidQuestionsHeaderBinding bind(View rootView) {
  int id;
  // Lookups run in a fixed order, action_title first and then question_description; if the title
  // is found but the description is not, id has already moved on, so the error names
  // question_description.
  missingId: {
    id = R.id.action_title;
    Text24EmphasisLeft actionTitle = ViewBindings.findChildViewById(rootView, id);
    if (actionTitle == null) {
      break missingId;
    }

    id = R.id.question_description;
    Text16SecondaryLeft questionDescription = ViewBindings.findChildViewById(rootView, id);
    if (questionDescription == null) {
      break missingId;
    }

    return new ViewCovidQuestionsHeaderBinding((ConstraintLayout) rootView, actionTitle,
        questionDescription);
  }
  // getResourceName turns the numeric ID into its full resource name, so the thrown message shows
  // the layout's ID name rather than a bare number.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
