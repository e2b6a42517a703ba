/*
 * Binds a layout with a ConstraintLayout root, two image views and a title to typed fields. The
 * inflate overloads create the layout and pass the root to bind. bind looks up chevronIcon, icon
 * and the title in that order, stops at the first one missing, and throws with that id's resource
 * name.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14Left;

public final class ViewStatementFullyPaidBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView chevronIcon;

  public final ImageView icon;

  public final Text14Left nextStatementTitle;

  private ViewStatementFullyPaidBinding(ConstraintLayout rootView, ImageView chevronIcon,
      ImageView icon, Text14Left nextStatementTitle) {
    this.rootView = rootView;
    this.chevronIcon = chevronIcon;
    this.icon = icon;
    this.nextStatementTitle = nextStatementTitle;
  }

  public static ViewStatementFullyPaidBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStatementFullyPaidBinding inflate(
    LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    final View root = inflater.inflate(
      AppResources.layout.view_statement_fully_paid, parent, false);
    // The view is added before bind runs, so if bind throws, the view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStatementFullyPaidBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this labelled block, so only the first missing id is reported
    // and the remaining lookups are skipped.
    missingId: {
      id = AppResources.Id.chevronIcon;
      ImageView chevronIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = AppResources.Id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Looked up by the underscore-named resource id, not by the camel-case field name it is
      // stored in.
      id = AppResources.Id.next_statement_title;
      Text14Left nextStatementTitle = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (nextStatementTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three children are found, so a root of
      // another type that contains them all fails with ClassCastException.
      return new ViewStatementFullyPaidBinding((ConstraintLayout) rootView, chevronIcon, icon,
          nextStatementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
