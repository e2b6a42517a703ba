/*
 * Gives typed access to a task card layout whose CardView root holds a checkbox, a title, a
 * description, an action button, an external-link image and two inner ConstraintLayouts. inflate
 * builds the tree and passes the root to bind, which checks all seven children in a fixed order
 * and returns a binding only if every one is present. Otherwise bind throws a NullPointerException
 * naming the first absent ID.
 */
package com.fenletra.netbank.ui.covidresponse.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.selection.Checkbox;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.covidresponse.R;

public final class ViewCovidTaskItemBinding implements ViewBinding {
/**
 * The root is kept as CardView, and getRoot returns it as that type rather than a plain View, so
 * callers need no cast.
 */
private final CardView rootView;

public final ConstraintLayout actionContentLayout;

public final ButtonActionSubtleLeft actionTaskButton;

public final Text14SecondaryLeft actionTaskDescription;

public final Text16EmphasisLeft actionTaskTitle;

public final ImageView externalLinkPicto;

public final Checkbox taskCheckbox;

public final ConstraintLayout tileContentView;

private ViewCovidTaskItemBinding(CardView rootView, ConstraintLayout actionContentLayout,
    ButtonActionSubtleLeft actionTaskButton, Text14SecondaryLeft actionTaskDescription,
    Text16EmphasisLeft actionTaskTitle, ImageView externalLinkPicto, Checkbox taskCheckbox,
    ConstraintLayout tileContentView) {
  this.rootView = rootView;
  this.actionContentLayout = actionContentLayout;
  this.actionTaskButton = actionTaskButton;
  this.actionTaskDescription = actionTaskDescription;
  this.actionTaskTitle = actionTaskTitle;
  this.externalLinkPicto = externalLinkPicto;
  this.taskCheckbox = taskCheckbox;
  this.tileContentView = tileContentView;
}

@Override
public CardView getRoot() {
  return rootView;
}

public static ViewCovidTaskItemBinding inflate(LayoutInflater inflater) {
  // Inflates without a parent, so the card is not attached and gets no layout params from a
  // container.
  return inflate(inflater, null, false);
}

public static ViewCovidTaskItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
    boolean attachToParent) {
  View root = inflater.inflate(R.layout.view_covid_task_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ViewCovidTaskItemBinding bind(View rootView) {
  int id;
  // Lookups run in the order action_content_layout, action_task_button, action_task_description,
  // action_task_title, external_link_picto, task_checkbox, tile_content_view. If only
  // task_checkbox and tile_content_view are missing, id holds task_checkbox at the break and the
  // message names that one alone.
  missingId: {
    id = R.id.action_content_layout;
    ConstraintLayout actionContentLayout = ViewBindings.findChildViewById(rootView, id);
    if (actionContentLayout == null) {
      break missingId;
    }

    id = R.id.action_task_button;
    ButtonActionSubtleLeft actionTaskButton = ViewBindings.findChildViewById(rootView, id);
    if (actionTaskButton == null) {
      break missingId;
    }

    id = R.id.action_task_description;
    Text14SecondaryLeft actionTaskDescription = ViewBindings.findChildViewById(rootView, id);
    if (actionTaskDescription == null) {
      break missingId;
    }

    id = R.id.action_task_title;
    Text16EmphasisLeft actionTaskTitle = ViewBindings.findChildViewById(rootView, id);
    if (actionTaskTitle == null) {
      break missingId;
    }

    id = R.id.external_link_picto;
    ImageView externalLinkPicto = ViewBindings.findChildViewById(rootView, id);
    if (externalLinkPicto == null) {
      break missingId;
    }

    id = R.id.task_checkbox;
    Checkbox taskCheckbox = ViewBindings.findChildViewById(rootView, id);
    if (taskCheckbox == null) {
      break missingId;
    }

    id = R.id.tile_content_view;
    ConstraintLayout tileContentView = ViewBindings.findChildViewById(rootView, id);
    if (tileContentView == null) {
      break missingId;
    }

    // The cast to CardView throws ClassCastException for a root of another type, and it runs only
    // after all seven children have been found.
    return new ViewCovidTaskItemBinding((CardView) rootView, actionContentLayout,
        actionTaskButton, actionTaskDescription, actionTaskTitle, externalLinkPicto, taskCheckbox,
        tileContentView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
