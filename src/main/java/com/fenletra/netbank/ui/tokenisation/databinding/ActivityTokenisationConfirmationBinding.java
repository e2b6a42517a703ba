/*
 * Binds a confirmation layout to six typed views under a RelativeLayout root: two texts, an image,
 * two buttons of different classes and their container. inflate creates the view tree from the
 * layout resource and passes its root to bind. bind returns a binding only if every child is
 * present. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.tokenisation.R;

public final class ActivityTokenisationConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView image;

  /**
   * The primary and secondary buttons are distinct classes. If their IDs were swapped in the
   * layout, bind would throw a ClassCastException at the first assignment rather than reporting a
   * missing view.
   */
  @NonNull
  public final ButtonActionEmphasisCenter primaryButton;

  @NonNull
  public final ButtonActionDefaultCenter secondaryButton;

  /**
   * Bound separately from the buttons. findChildViewById searches at any depth below the root, so
   * nesting the buttons inside this container does not affect their lookups.
   */
  @NonNull
  public final LinearLayout twoButtons;

  private ActivityTokenisationConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bodyText, @NonNull TextView heading, @NonNull ImageView image,
      @NonNull ButtonActionEmphasisCenter primaryButton,
      @NonNull ButtonActionDefaultCenter secondaryButton, @NonNull LinearLayout twoButtons) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.heading = heading;
    this.image = image;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.twoButtons = twoButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenisationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenisationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tokenisation_confirmation, parent, false);
    // The inflater never attaches; addView does so when asked. A null parent with attachToParent
    // true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenisationConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The IDs are tried as body_text, heading, image, primary_button, secondary_button,
    // two_buttons. For example, if heading and two_buttons were both missing, heading is reported.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.primary_button;
      ButtonActionEmphasisCenter primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      ButtonActionDefaultCenter secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.two_buttons;
      LinearLayout twoButtons = ViewBindings.findChildViewById(rootView, id);
      if (twoButtons == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root must be a RelativeLayout or the
      // cast throws a ClassCastException.
      return new ActivityTokenisationConfirmationBinding((RelativeLayout) rootView, bodyText,
          heading, image, primaryButton, secondaryButton, twoButtons);
    }
    // The resource name of the last tried ID, in package:type/entry form, completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
