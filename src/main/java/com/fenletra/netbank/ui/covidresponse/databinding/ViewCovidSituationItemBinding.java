/*
 * Gives typed access to a list item whose root is a LinearLayout holding one checkbox tile.
 * inflate builds the tree and passes the root to bind, which requires that tile.
 */
package com.fenletra.netbank.ui.covidresponse.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.tile.TileCheckbox;
import com.fenletra.netbank.ui.covidresponse.R;

public final class ViewCovidSituationItemBinding implements ViewBinding {
private final LinearLayout rootView;

public final TileCheckbox answerTitle;

private ViewCovidSituationItemBinding(LinearLayout rootView, TileCheckbox answerTitle) {
  this.rootView = rootView;
  this.answerTitle = answerTitle;
}

@Override
public LinearLayout getRoot() {
  return rootView;
}

public static ViewCovidSituationItemBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static ViewCovidSituationItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
    boolean attachToParent) {
  View root = inflater.inflate(R.layout.view_covid_situation_item, parent, false);
  // The view is added only after it has been inflated with attaching off, so it is inflated the
  // same way whether or not it ends up attached.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ViewCovidSituationItemBinding bind(View rootView) {
  int id;
  missingId: {
    id = R.id.answer_title;
    TileCheckbox answerTitle = ViewBindings.findChildViewById(rootView, id);
    if (answerTitle == null) {
      break missingId;
    }

    // Casting to LinearLayout means a root of another type throws ClassCastException even when
    // answer_title is present.
    return new ViewCovidSituationItemBinding((LinearLayout) rootView, answerTitle);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
