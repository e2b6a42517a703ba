/*
 * Gives typed access to the button, description, icon and title of the template_success layout,
 * rooted at a ScrollView. It uses the same ids and the same view classes as
 * TemplateErrorLeftBinding but reads them from its own layout. inflate optionally attaches the
 * detached tree to parent, and bind builds the object once every view is found or throws naming
 * the first missing id.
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
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

public final class TemplateSuccessBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ButtonActionDefaultCenter button;

  public final Text16SecondaryLeft description;

  public final ImageView icon;

  public final Text24EmphasisLeft title;

  private TemplateSuccessBinding(ScrollView rootView,
      ButtonActionDefaultCenter button, Text16SecondaryLeft description,
      ImageView icon, Text24EmphasisLeft title) {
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

  public static TemplateSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TemplateSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because the layout is inflated with attach set to false and the root is added afterwards,
    // addView runs only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.template_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TemplateSuccessBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that came back
    // null; for example, it holds title when the first three views are found.
    missingId: {
      id = R.id.button;
      ButtonActionDefaultCenter button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      Text16SecondaryLeft description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      Text24EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TemplateSuccessBinding((ScrollView) rootView, button, description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
