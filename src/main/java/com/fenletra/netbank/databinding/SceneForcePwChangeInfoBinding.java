/*
 * Binds the scene_force_pw_change_info layout to one object with a typed field per view. The
 * layout is a LinearLayout holding a title, a description, an image, and next and logout buttons.
 * bind checks the five children one by one and returns a binding only when all of them exist. The
 * first absent child ends the search and is reported by its resource name in a
 * NullPointerException. Both inflate overloads end in bind, so a layout missing any of these views
 * never yields a partial binding.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.R;

public final class SceneForcePwChangeInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Text16Left description;

  public final ButtonActionDefaultCenter logoutButton;

  public final ButtonActionEmphasisCenter nextButton;

  public final ImageView pageImage;

  public final Text24Left title;

  public static SceneForcePwChangeInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneForcePwChangeInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the root by hand keeps bind's input the same whether or
    // not the root is attached; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.scene_force_pw_change_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private SceneForcePwChangeInfoBinding(LinearLayout rootView,
      Text16Left description, ButtonActionDefaultCenter logoutButton,
      ButtonActionEmphasisCenter nextButton, ImageView pageImage,
      Text24Left title) {
    this.rootView = rootView;
    this.description = description;
    this.logoutButton = logoutButton;
    this.nextButton = nextButton;
    this.pageImage = pageImage;
    this.title = title;
  }

  public static SceneForcePwChangeInfoBinding bind(View rootView) {
    int id;
    // Example: if next_button is absent, description and logout_button resolve, the third check
    // breaks with id equal to R.id.next_button, and page_image and title are never searched.
    missingId: {
      id = R.id.description;
      Text16Left description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logout_button;
      ButtonActionDefaultCenter logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      ButtonActionEmphasisCenter nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.page_image;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.title;
      Text24Left title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SceneForcePwChangeInfoBinding((LinearLayout) rootView, description, logoutButton,
          nextButton, pageImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
