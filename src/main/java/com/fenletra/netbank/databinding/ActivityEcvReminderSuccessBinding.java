/*
 * Gives typed access to the views of one inflated layout whose root is a RelativeLayout.
 * backgroundView is not looked up: bind takes it from the root itself. bind then resolves the
 * remaining six descendants by id in order and fails with a NullPointerException naming the first
 * one it cannot find. inflate only produces the root and passes it to bind.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityEcvReminderSuccessBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, so getRoot() and this field are interchangeable.
   */
  public final RelativeLayout backgroundView;

  public final LinearLayout contentView;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  public final View coverView;

  public final LinearLayout textContainer;

  public final TextView textViewSecondary;

  public final TextView textViewSuccess;

  public final RelativeLayout tickView;

  private ActivityEcvReminderSuccessBinding(RelativeLayout rootView,
      RelativeLayout backgroundView, LinearLayout contentView,
      View coverView, LinearLayout textContainer,
      TextView textViewSecondary, TextView textViewSuccess,
      RelativeLayout tickView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.contentView = contentView;
    this.coverView = coverView;
    this.textContainer = textContainer;
    this.textViewSecondary = textViewSecondary;
    this.textViewSuccess = textViewSuccess;
    this.tickView = tickView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityEcvReminderSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEcvReminderSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view the layout root, which bind casts to
    // RelativeLayout. parent.addView follows only when attachToParent is true, and then needs a
    // non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_ecv_reminder_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEcvReminderSuccessBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The root is cast before any child lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when every child exists. backgroundView needs no null check because
    // it is the view being bound.
    missingId: {
      // The root layout itself serves as the background view.
      RelativeLayout backgroundView = (RelativeLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.textViewSecondary;
      TextView textViewSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondary == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.textViewSuccess;
      TextView textViewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuccess == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.tickView;
      RelativeLayout tickView = ViewBindings.findChildViewById(rootView, id);
      if (tickView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as backgroundView; this second cast
      // repeats the first and cannot fail here.
      return new ActivityEcvReminderSuccessBinding((RelativeLayout) rootView, backgroundView,
          contentView, coverView, textContainer, textViewSecondary, textViewSuccess, tickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
