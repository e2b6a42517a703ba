/*
 * Gives typed access to the views of the template_error_left layout under a ScrollView root: a
 * ButtonActionDefaultCenter button, a Text16SecondaryLeft description, an ImageView icon and a
 * Text24EmphasisLeft title. Both inflate methods create the tree without attaching it during
 * inflation, and only the three-argument form may add it to parent afterwards. bind then resolves
 * each id in a fixed order.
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

public final class TemplateErrorLeftBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ButtonActionDefaultCenter button;

  public final Text16SecondaryLeft description;

  public final ImageView icon;

  public final Text24EmphasisLeft title;

  private TemplateErrorLeftBinding(ScrollView rootView,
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

  /**
   * Same as inflating with a null parent and no attach, so no parent supplies layout parameters
   * for the root.
   */
  public static TemplateErrorLeftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TemplateErrorLeftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_error_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is button, description, icon, title, and id tracks the current one, so if only the
   * icon is absent the message names icon. The root is cast to ScrollView only once all four views
   * are found.
   */
  public static TemplateErrorLeftBinding bind(View rootView) {
    int id;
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

      return new TemplateErrorLeftBinding((ScrollView) rootView, button, description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
