/*
 * Gives typed access to the scene_force_pw_change_new_password_info layout: a LinearLayout root
 * with a title, a description, an image and a next button. The inflate overloads produce the view
 * tree and pass it to bind. bind looks up the four children and builds the binding only when all
 * of them are found.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.R;

public final class SceneForcePwChangeNewPasswordInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Text14Left description;

  public final ButtonActionEmphasisCenter nextButton;

  public final ImageView pageImage;

  public final Text24Left title;

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container and is
   * attached nowhere.
   */
  public static SceneForcePwChangeNewPasswordInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneForcePwChangeNewPasswordInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_force_pw_change_new_password_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private SceneForcePwChangeNewPasswordInfoBinding(LinearLayout rootView,
      Text14Left description, ButtonActionEmphasisCenter nextButton,
      ImageView pageImage, Text24Left title) {
    this.rootView = rootView;
    this.description = description;
    this.nextButton = nextButton;
    this.pageImage = pageImage;
    this.title = title;
  }

  public static SceneForcePwChangeNewPasswordInfoBinding bind(View rootView) {
    int id;
    // The block is left either by the return below or by a break. After a break, id holds the
    // first view not found, for example R.id.page_image when description and next_button exist but
    // the image does not.
    missingId: {
      id = R.id.description;
      Text14Left description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      return new SceneForcePwChangeNewPasswordInfoBinding((LinearLayout) rootView, description,
          nextButton, pageImage, title);
    }
    // Converts the id to its resource name for the message, so the failure points to the layout
    // entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
