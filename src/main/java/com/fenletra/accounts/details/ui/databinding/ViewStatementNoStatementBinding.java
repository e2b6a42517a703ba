/*
 * Binds a layout with a LinearLayout root, a chevron image and a title to typed fields. The
 * inflate overloads create the layout and pass its root to bind. bind looks up the chevron and
 * then the title, and either returns the binding or throws with the resource name of the first
 * missing id.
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

public final class ViewStatementNoStatementBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView chevron;

  public final Text14Left noStatementTitle;

  private ViewStatementNoStatementBinding(LinearLayout rootView, ImageView chevron,
      Text14Left noStatementTitle) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.noStatementTitle = noStatementTitle;
  }

  public static ViewStatementNoStatementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStatementNoStatementBinding inflate(
    LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; a null parent is allowed
    // only when attachToParent is false.
    final View root = inflater.inflate(
      AppResources.layout.view_statement_no_statement, parent, false);
    // The view is added before bind, so if a required child is missing, the exception comes after
    // the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStatementNoStatementBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A missing chevron ends the search before the title is looked up, so only the first missing
    // id is reported.
    missingId: {
      id = AppResources.Id.chevron;
      ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // Found by the underscore-named resource id, which differs from the field name it is stored
      // in.
      id = AppResources.Id.no_statement_title;
      Text14Left noStatementTitle = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (noStatementTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a wrong root type
      // with both children present throws ClassCastException.
      return new ViewStatementNoStatementBinding((LinearLayout) rootView, chevron,
          noStatementTitle);
    }
    // Converts the failing id into its full resource name so the exception message shows which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
