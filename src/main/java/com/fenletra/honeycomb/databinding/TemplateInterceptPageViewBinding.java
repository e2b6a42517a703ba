/*
 * Gives typed access to the description, icon and spinner of the template_intercept_page_view
 * layout, whose root must be a ConstraintLayout. Either inflate method builds the tree without
 * attaching it during inflation and passes its root to bind. bind finds the three views or throws
 * naming the first id not found.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.spinner.Spinner;
import com.fenletra.honeycomb.textstyle.Text16EmphasisCenter;

public final class TemplateInterceptPageViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text16EmphasisCenter description;

  public final ImageView icon;

  public final Spinner spinner;

  private TemplateInterceptPageViewBinding(ConstraintLayout rootView,
      Text16EmphasisCenter description, ImageView icon,
      Spinner spinner) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.spinner = spinner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TemplateInterceptPageViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TemplateInterceptPageViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation and only when attachToParent is true. That
    // path needs parent to be non-null.
    View root = inflater.inflate(R.layout.template_intercept_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TemplateInterceptPageViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      Text16EmphasisCenter description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when all three
      // views were found.
      return new TemplateInterceptPageViewBinding((ConstraintLayout) rootView, description, icon,
          spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
