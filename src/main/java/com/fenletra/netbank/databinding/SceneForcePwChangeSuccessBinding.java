/*
 * Binds the scene_force_pw_change_success layout, a RelativeLayout with a done button, a tick
 * image, a title and a second text view, into one object with a field per view. bind resolves
 * those four children in a fixed order and returns the binding only if none is missing. Otherwise
 * it throws a NullPointerException naming the first absent id. Both inflate overloads finish by
 * calling bind.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.R;

public final class SceneForcePwChangeSuccessBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ButtonActionEmphasisCenter doneButton;

  public final ImageView successTick;

  public final Text24Left title;

  /**
   * Uses the same Text24Left style as title and is looked up by the
   * validate_mobile_success_description id.
   */
  public final Text24Left validateMobileSuccessDescription;

  public static SceneForcePwChangeSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneForcePwChangeSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.scene_force_pw_change_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private SceneForcePwChangeSuccessBinding(RelativeLayout rootView,
      ButtonActionEmphasisCenter doneButton, ImageView successTick,
      Text24Left title, Text24Left validateMobileSuccessDescription) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.successTick = successTick;
    this.title = title;
    this.validateMobileSuccessDescription = validateMobileSuccessDescription;
  }

  public static SceneForcePwChangeSuccessBinding bind(View rootView) {
    int id;
    // Lookup order is done_button, success_tick, title, then the description; a missing view stops
    // the search at that point, with id naming it.
    missingId: {
      id = R.id.done_button;
      ButtonActionEmphasisCenter doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.success_tick;
      ImageView successTick = ViewBindings.findChildViewById(rootView, id);
      if (successTick == null) {
        break missingId;
      }

      id = R.id.title;
      Text24Left title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.validate_mobile_success_description;
      Text24Left validateMobileSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (validateMobileSuccessDescription == null) {
        break missingId;
      }

      return new SceneForcePwChangeSuccessBinding((RelativeLayout) rootView, doneButton, successTick,
          title, validateMobileSuccessDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
