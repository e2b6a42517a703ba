/*
 * Binds the reminder-setting layout: a done button, date and time text fields, and a toolbar, all
 * found under a LinearLayout root. The inflate overloads build the layout and pass its root to
 * bind. bind checks the four ids in a fixed order and throws on the first one absent.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class ActivitySetEcvReminderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonActionEmphasisCenter buttonDone;

  public final EditText editTextDate;

  public final EditText editTextTime;

  public final Toolbar toolbar;

  private ActivitySetEcvReminderBinding(LinearLayout rootView, ButtonActionEmphasisCenter buttonDone,
      EditText editTextDate, EditText editTextTime, Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.editTextDate = editTextDate;
    this.editTextTime = editTextTime;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySetEcvReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySetEcvReminderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root itself. When attachToParent is
    // true the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_set_ecv_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySetEcvReminderBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in declaration order, so if several views are missing only the first is
    // reported; for example, with both date fields absent the message names editTextDate, not
    // editTextTime.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.buttonDone;
      ButtonActionEmphasisCenter buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.editTextDate;
      EditText editTextDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextDate == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.editTextTime;
      EditText editTextTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextTime == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySetEcvReminderBinding((LinearLayout) rootView, buttonDone, editTextDate,
          editTextTime, toolbar);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
