/*
 * Holds typed references to the views of the activity_empty_state layout. inflate builds the tree
 * and passes it to bind, which finds the button, guideline, icon, title and toolbar by id. If any
 * of these is missing, bind throws a NullPointerException naming the first one it could not find.
 * The container field is not looked up: it is the root layout itself, so container and getRoot()
 * return the same object.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.billsense.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;

public final class ActivityEmptyStateBinding implements ViewBinding {
  @NonNull
  public final ButtonActionDefaultCenter button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Text24Center titleMessage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionDefaultCenter button, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline, @NonNull ImageView icon, @NonNull Text24Center titleMessage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.guideline = guideline;
    this.icon = icon;
    this.titleMessage = titleMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The view is added to it afterwards, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The lookups run in the order button, guideline, icon, titleMessage, toolbar, and the first
    // null result ends the block. A layout lacking both icon and toolbar therefore reports only
    // icon.
    missingId: {
      id = R.id.button;
      ButtonActionDefaultCenter button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // There is no lookup and no break here, because container is the root itself. The cast
      // throws ClassCastException if the root is not a ConstraintLayout, before the guideline is
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleMessage;
      Text24Center titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEmptyStateBinding((ConstraintLayout) rootView, button, container, guideline,
          icon, titleMessage, toolbar);
    }
    // Turns the id of the view that failed its lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
