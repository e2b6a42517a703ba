/*
 * Gives typed access to a task header layout: a title, an estimated duration text, a pictogram
 * over a background image, and a tasks title. inflate builds the tree from the layout resource and
 * passes its root to bind. bind looks up all five children in order and either wraps them with the
 * root or throws for the first one that is absent. Holding the views in final fields lets callers
 * set text and images without repeated lookups.
 */
package com.fenletra.netbank.ui.covidresponse.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.covidresponse.R;

public final class ViewCovidTaskHeaderBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final Text24EmphasisLeft actionTitle;

public final Text16SecondaryLeft estimatedDuration;

public final ImageView taskPictogram;

public final ImageView taskPictogramBackground;

public final Text16EmphasisLeft tasksTitle;

/**
 * The constructor is private, so instances come only from bind, which has checked every field for
 * null before calling it.
 */
private ViewCovidTaskHeaderBinding(ConstraintLayout rootView,
    Text24EmphasisLeft actionTitle, Text16SecondaryLeft estimatedDuration,
    ImageView taskPictogram, ImageView taskPictogramBackground, Text16EmphasisLeft tasksTitle) {
  this.rootView = rootView;
  this.actionTitle = actionTitle;
  this.estimatedDuration = estimatedDuration;
  this.taskPictogram = taskPictogram;
  this.taskPictogramBackground = taskPictogramBackground;
  this.tasksTitle = tasksTitle;
}

@Override
public ConstraintLayout getRoot() {
  return rootView;
}

public static ViewCovidTaskHeaderBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static ViewCovidTaskHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
    boolean attachToParent) {
  View root = inflater.inflate(R.layout.view_covid_task_header, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ViewCovidTaskHeaderBinding bind(View rootView) {
  int id;
  // Each step sets id before searching, so the error reports the first gap. For example, if
  // task_pictogram_background alone is missing, the three earlier lookups succeed, id then holds
  // task_pictogram_background, and the break skips tasks_title.
  missingId: {
    id = R.id.action_title;
    Text24EmphasisLeft actionTitle = ViewBindings.findChildViewById(rootView, id);
    if (actionTitle == null) {
      break missingId;
    }

    id = R.id.estimated_duration;
    Text16SecondaryLeft estimatedDuration = ViewBindings.findChildViewById(rootView, id);
    if (estimatedDuration == null) {
      break missingId;
    }

    id = R.id.task_pictogram;
    ImageView taskPictogram = ViewBindings.findChildViewById(rootView, id);
    if (taskPictogram == null) {
      break missingId;
    }

    id = R.id.task_pictogram_background;
    ImageView taskPictogramBackground = ViewBindings.findChildViewById(rootView, id);
    if (taskPictogramBackground == null) {
      break missingId;
    }

    id = R.id.tasks_title;
    Text16EmphasisLeft tasksTitle = ViewBindings.findChildViewById(rootView, id);
    if (tasksTitle == null) {
      break missingId;
    }

    return new ViewCovidTaskHeaderBinding((ConstraintLayout) rootView, actionTitle,
        estimatedDuration, taskPictogram, taskPictogramBackground, tasksTitle);
  }
  // The ID becomes its resource name for the message; this runs only after a break, since a full
  // match returns from inside the block.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
