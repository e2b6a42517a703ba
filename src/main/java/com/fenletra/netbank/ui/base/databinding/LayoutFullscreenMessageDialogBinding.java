/*
 * Binds a full-screen message dialog layout: a RelativeLayout root with a status image, title and
 * body texts, a left and a right button, and two Space views. inflate loads the layout and hands
 * its root to bind. bind looks up seven children by id and fails on the first one absent. The root
 * is also exposed as rootLayout, the same object getRoot returns. All fields are final and set
 * only through the private constructor.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultLightStaticCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text20LightStaticCenter;
import com.fenletra.honeycomb.textstyle.Text24LightStaticCenter;
import com.fenletra.netbank.ui.base.R;

public final class LayoutFullscreenMessageDialogBinding implements ViewBinding {
  /** Root view. */
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final Text20LightStaticCenter bodyText;

  @androidx.annotation.NonNull
  public final ButtonActionDefaultLightStaticCenter buttonLeft;

  @androidx.annotation.NonNull
  public final ButtonActionEmphasisCenter buttonRight;

  /**
   * The Space views are held like the others and are required: bind fails if either is missing
   * from the layout.
   */
  @androidx.annotation.NonNull
  public final Space dummySpaceLeft;

  @androidx.annotation.NonNull
  public final Space dummySpaceRight;

  @androidx.annotation.NonNull
  public final ImageView infoStatusImage;

  /**
   * Alias of rootView, not a separate child view.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  @androidx.annotation.NonNull
  public final Text24LightStaticCenter titleText;

  private LayoutFullscreenMessageDialogBinding(
      @androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull Text20LightStaticCenter bodyText,
      @androidx.annotation.NonNull ButtonActionDefaultLightStaticCenter buttonLeft,
      @androidx.annotation.NonNull ButtonActionEmphasisCenter buttonRight,
      @androidx.annotation.NonNull Space dummySpaceLeft,
      @androidx.annotation.NonNull Space dummySpaceRight,
      @androidx.annotation.NonNull ImageView infoStatusImage,
      @androidx.annotation.NonNull RelativeLayout rootLayout,
      @androidx.annotation.NonNull Text24LightStaticCenter titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.dummySpaceLeft = dummySpaceLeft;
    this.dummySpaceRight = dummySpaceRight;
    this.infoStatusImage = infoStatusImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutFullscreenMessageDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutFullscreenMessageDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the root get its layout params from that parent.
    // Attachment is a separate step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fullscreen_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutFullscreenMessageDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups follow field order, body text first and title last, and the first null breaks out
    // with id holding that view's id. For example, if only title_text is missing, the six earlier
    // lookups succeed, the root cast runs, and the error names title_text.
    missingId: {
      id = R.id.body_text;
      Text20LightStaticCenter bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.button_left;
      ButtonActionDefaultLightStaticCenter buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      ButtonActionEmphasisCenter buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.dummy_space_left;
      Space dummySpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (dummySpaceLeft == null) {
        break missingId;
      }

      id = R.id.dummy_space_right;
      Space dummySpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (dummySpaceRight == null) {
        break missingId;
      }

      id = R.id.info_status_image;
      ImageView infoStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (infoStatusImage == null) {
        break missingId;
      }

      // The root is taken from the argument rather than looked up, between the image and title
      // lookups. A non-RelativeLayout root throws ClassCastException here, before the title is
      // checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title_text;
      Text24LightStaticCenter titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root view appears twice here, once as rootView and once as rootLayout, because both
      // fields refer to the same view.
      return new LayoutFullscreenMessageDialogBinding((RelativeLayout) rootView, bodyText,
          buttonLeft, buttonRight, dummySpaceLeft, dummySpaceRight, infoStatusImage, rootLayout,
          titleText);
    }
    // Reached only after a break. The resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
