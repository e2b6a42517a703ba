/*
 * Binds the scene_force_pw_change_new_password layout, whose ScrollView root holds a password
 * field inside a TextInputLayout, a show-password control, a next button, an image and a title.
 * bind walks the children in field-name order and stops at the first missing one, throwing with
 * its resource name. Only a complete set of views reaches the private constructor. The root view
 * is stored both as rootView and as rootScrollView, and both fields refer to the same ScrollView
 * instance.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleCenter;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SceneForcePwChangeNewPasswordBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ButtonActionEmphasisCenter nextButton;

  public final ImageView pageImage;

  public final TextInputEditText password;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot return the
   * same instance.
   */
  public final ScrollView rootScrollView;

  public final ButtonActionSmallSubtleCenter showPasswordSwitch;

  public final TextInputLayout textInputLayout;

  public final Text24Left title;

  public static SceneForcePwChangeNewPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it receives the root through
   * addView after inflation.
   */
  public static SceneForcePwChangeNewPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_force_pw_change_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  private SceneForcePwChangeNewPasswordBinding(ScrollView rootView,
      ButtonActionEmphasisCenter nextButton, ImageView pageImage,
      TextInputEditText password, ScrollView rootScrollView,
      ButtonActionSmallSubtleCenter showPasswordSwitch,
      TextInputLayout textInputLayout, Text24Left title) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.pageImage = pageImage;
    this.password = password;
    this.rootScrollView = rootScrollView;
    this.showPasswordSwitch = showPasswordSwitch;
    this.textInputLayout = textInputLayout;
    this.title = title;
  }

  public static SceneForcePwChangeNewPasswordBinding bind(View rootView) {
    int id;
    // Each step writes id before searching, so the shared throw below can name whichever view was
    // missing; returning inside the block skips that throw.
    missingId: {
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

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Cast without a lookup: the root is used as the scroll view, so a different root type
      // throws ClassCastException rather than the missing-view exception.
      ScrollView rootScrollView = (ScrollView) rootView;

      id = R.id.show_password_switch;
      ButtonActionSmallSubtleCenter showPasswordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      Text24Left title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the constructor's rootView argument; it is the same object
      // already held in rootScrollView.
      return new SceneForcePwChangeNewPasswordBinding((ScrollView) rootView, nextButton, pageImage,
          password, rootScrollView, showPasswordSwitch, textInputLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
