/*
 * Binds a layout containing two image views and a title, with a LinearLayout root, to typed
 * fields. The inflate overloads create the layout and pass its root to bind. bind looks up the
 * three children in a fixed order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenletra.accounts.details.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14Left;

public final class ViewStatementErrorBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView chevron;

  public final ImageView icon;

  public final Text14Left statementErrorTitle;

  private ViewStatementErrorBinding(LinearLayout rootView, ImageView chevron,
      ImageView icon, Text14Left statementErrorTitle) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.icon = icon;
    this.statementErrorTitle = statementErrorTitle;
  }

  public static ViewStatementErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStatementErrorBinding inflate(
    LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; a true attachToParent with
    // a null parent throws NullPointerException at addView.
    final View root = inflater.inflate(
      AppResources.layout.view_statement_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStatementErrorBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block early and skips the later lookups; id then holds the
    // failing id for the message below.
    missingId: {
      id = AppResources.Id.chevron;
      ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = AppResources.Id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The lookup uses the resource id whose name differs from the field name, so renaming the
      // field does not change which view is found.
      id = AppResources.Id.statement_error_title;
      Text14Left statementErrorTitle = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (statementErrorTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type with every
      // child present throws ClassCastException instead of the missing-view error.
      return new ViewStatementErrorBinding((LinearLayout) rootView, chevron, icon,
          statementErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
