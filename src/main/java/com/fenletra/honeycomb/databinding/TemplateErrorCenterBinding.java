/*
 * Gives typed access to the button, description, icon and title of the template_error_center
 * layout, whose root must be a ScrollView. The one-argument inflate creates a detached tree. The
 * three-argument inflate inflates against parent without attaching, then adds the root to parent
 * only when asked. Both end in bind, which finds all four views or throws naming the first missing
 * id.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;

public final class TemplateErrorCenterBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ButtonActionDefaultCenter button;

  public final Text16SecondaryCenter description;

  public final ImageView icon;

  public final Text24EmphasisCenter title;

  private TemplateErrorCenterBinding(ScrollView rootView,
      ButtonActionDefaultCenter button, Text16SecondaryCenter description,
      ImageView icon, Text24EmphasisCenter title) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static TemplateErrorCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TemplateErrorCenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the root's layout parameters,
    // while attaching is left to attachToParent. A true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.template_error_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TemplateErrorCenterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      ButtonActionDefaultCenter button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      Text16SecondaryCenter description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      Text24EmphasisCenter title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ScrollView but has every id
      // present throws ClassCastException here rather than the missing-view message.
      return new TemplateErrorCenterBinding((ScrollView) rootView, button, description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
