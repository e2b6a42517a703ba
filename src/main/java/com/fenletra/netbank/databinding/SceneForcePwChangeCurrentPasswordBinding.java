/*
 * Holds typed references to the views of the scene_force_pw_change_current_password layout: the
 * password field and its input layout, a show-password control, next, logout and call-us buttons,
 * a help panel, an image and a title. Inflation and binding run in one direction: inflate builds
 * the tree, then bind resolves every child by id. bind either returns a complete binding or
 * throws. The root is a ScrollView and is exposed twice, through getRoot and through
 * rootScrollView, and both refer to the same object.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SceneForcePwChangeCurrentPasswordBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LinearLayout buttonPanel;

  public final ButtonActionSmallSubtleCenter callUsButton;

  public final ButtonActionDefaultCenter logoutButton;

  public final ButtonActionEmphasisCenter nextButton;

  public final ImageView pageImage;

  public final TextInputEditText password;

  public final LinearLayout passwordHelpView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than looking it up by id.
   */
  public final ScrollView rootScrollView;

  public final ButtonActionSubtleRight showPasswordSwitch;

  public final TextInputLayout textInputLayout;

  public final Text24Left title;

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  public static SceneForcePwChangeCurrentPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneForcePwChangeCurrentPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches below, so bind receives the same tree either way; a
    // true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.scene_force_pw_change_current_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  private SceneForcePwChangeCurrentPasswordBinding(ScrollView rootView,
      LinearLayout buttonPanel, ButtonActionSmallSubtleCenter callUsButton,
      ButtonActionDefaultCenter logoutButton, ButtonActionEmphasisCenter nextButton,
      ImageView pageImage, TextInputEditText password,
      LinearLayout passwordHelpView, ScrollView rootScrollView,
      ButtonActionSubtleRight showPasswordSwitch,
      TextInputLayout textInputLayout, Text24Left title) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.callUsButton = callUsButton;
    this.logoutButton = logoutButton;
    this.nextButton = nextButton;
    this.pageImage = pageImage;
    this.password = password;
    this.passwordHelpView = passwordHelpView;
    this.rootScrollView = rootScrollView;
    this.showPasswordSwitch = showPasswordSwitch;
    this.textInputLayout = textInputLayout;
    this.title = title;
  }

  public static SceneForcePwChangeCurrentPasswordBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, and the first null result breaks out with id still
    // naming that view, so later lookups are skipped. Lookups run in field-name order: if both
    // logout_button and title are missing, the message names logout_button.
    missingId: {
      id = R.id.button_panel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.call_us_button;
      ButtonActionSmallSubtleCenter callUsButton = ViewBindings.findChildViewById(rootView, id);
      if (callUsButton == null) {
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

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_help_view;
      LinearLayout passwordHelpView = ViewBindings.findChildViewById(rootView, id);
      if (passwordHelpView == null) {
        break missingId;
      }

      // The root itself serves as rootScrollView, so this step needs no null check; a root that is
      // not a ScrollView throws ClassCastException here, before the remaining lookups run.
      ScrollView rootScrollView = (ScrollView) rootView;

      id = R.id.show_password_switch;
      ButtonActionSubtleRight showPasswordSwitch = ViewBindings.findChildViewById(rootView, id);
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

      return new SceneForcePwChangeCurrentPasswordBinding((ScrollView) rootView, buttonPanel,
          callUsButton, logoutButton, nextButton, pageImage, password, passwordHelpView,
          rootScrollView, showPasswordSwitch, textInputLayout, title);
    }
    // Reached only through a break. The id is turned into its resource name, so the exception
    // names the view's layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
