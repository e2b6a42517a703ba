/*
 * Gives typed access to the views of the generic new-to-digital screen layout, whose root is a
 * FrameLayout. The inflate overloads turn that layout resource into a view tree and pass its root
 * to bind. bind resolves eight required children, including a button container, two buttons, two
 * images and a PulseView, then builds the holder. Lookups run in field order and stop at the first
 * one that returns null. That child's resource name goes into a NullPointerException, so a holder
 * never carries a null field. The fields are final and public, so callers use the views directly
 * without further lookups.
 */
package com.fenletra.netbank.ui.newtodigital.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text12EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.newtodigital.R;
import com.fenletra.netbank.ui.newtodigital.widget.PulseView;

public final class FragmentNewToDigitalGenericBinding implements ViewBinding {
  /**
   * This screen's root is a FrameLayout, unlike the LinearLayout roots of the neighbouring
   * bindings. getRoot's return type and the cast in bind follow it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as a LinearLayout, so the layout must declare button_container as that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ButtonActionEmphasisCenter continueButton;

  @NonNull
  public final ImageView mobileIcon;

  @NonNull
  public final ImageView pageImage;

  /**
   * PulseView comes from this module's own widget package rather than the shared component
   * library. bind casts to it like any other child, so the layout must use that class.
   */
  @NonNull
  public final PulseView pulseView;

  @NonNull
  public final ButtonActionSecondaryCenter skipButton;

  @NonNull
  public final Text12EmphasisCenter subtitle;

  @NonNull
  public final Text24Center title;

  private FragmentNewToDigitalGenericBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ButtonActionEmphasisCenter continueButton,
      @NonNull ImageView mobileIcon, @NonNull ImageView pageImage, @NonNull PulseView pulseView,
      @NonNull ButtonActionSecondaryCenter skipButton, @NonNull Text12EmphasisCenter subtitle,
      @NonNull Text24Center title) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.continueButton = continueButton;
    this.mobileIcon = mobileIcon;
    this.pageImage = pageImage;
    this.pulseView = pulseView;
    this.skipButton = skipButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewToDigitalGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. This suits callers that add the root themselves later, but the
    // XML layout params of the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewToDigitalGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the new root rather than
    // parent. This lets bind receive the tree it expects.
    View root = inflater.inflate(R.layout.fragment_new_to_digital_generic, parent, false);
    // Attaching is opt-in. A true flag with a null parent throws a NullPointerException from
    // addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewToDigitalGenericBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds the id of the view that was not found.
    int id;
    // Each failed lookup jumps past the constructor to the code after this block, leaving id set
    // to the view that could not be found.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.continue_button;
      ButtonActionEmphasisCenter continueButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.mobile_icon;
      ImageView mobileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mobileIcon == null) {
        break missingId;
      }

      // R.id.page_image is the same constant used by the other screens' bindings. Lookups are
      // confined to this root, so the repeated id does not pick up views from other layouts.
      id = R.id.page_image;
      ImageView pageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.pulse_view;
      PulseView pulseView = (PulseView) ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.skip_button;
      ButtonActionSecondaryCenter skipButton = (ButtonActionSecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      Text12EmphasisCenter subtitle = (Text12EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      Text24Center title = (Text24Center) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The root must also be a FrameLayout, or
      // this cast throws a ClassCastException.
      return new FragmentNewToDigitalGenericBinding((FrameLayout) rootView, buttonContainer,
          continueButton, mobileIcon, pageImage, pulseView, skipButton, subtitle, title);
    }
    // Resolves the numeric id to a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
