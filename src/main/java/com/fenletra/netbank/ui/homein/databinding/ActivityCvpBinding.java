/*
 * Binds the activity_cvp layout, whose root is a ConstraintLayout. inflate builds the tree and
 * hands it to bind. bind looks up nineteen children by id in a fixed order and assigns the root
 * itself to fragmentContainer. It calls the private constructor only when every lookup succeeds.
 * Callers use the final public fields to reach each view and getRoot for the root, which is the
 * same object as fragmentContainer.
 */
package com.fenletra.netbank.ui.homein.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.honeycomb.textstyle.TextBulletPoints;
import com.fenletra.netbank.ui.homein.R;

public final class ActivityCvpBinding implements ViewBinding {
  /**
   * This root is also stored as fragmentContainer, so both fields hold the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16SecondaryLeft body1;

  @NonNull
  public final TextBulletPoints body2Steps;

  @NonNull
  public final Text16SecondaryLeft body3;

  /**
   * Unlike fragmentContainer, this is a child view found by its own id, not the root.
   */
  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final Text16Center dismiss;

  @NonNull
  public final Text16SecondaryLeft featureBody1;

  @NonNull
  public final Text16SecondaryLeft featureBody2;

  @NonNull
  public final Text16SecondaryLeft featureBody3;

  @NonNull
  public final Text20EmphasisLeft featureHeader1;

  @NonNull
  public final Text20EmphasisLeft featureHeader2;

  @NonNull
  public final Text20EmphasisLeft featureHeader3;

  /**
   * This view is looked up like any other child. The feature header and body views are looked up
   * from the root by id, not through this container.
   */
  @NonNull
  public final LinearLayoutCompat features;

  /**
   * bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final ButtonActionEmphasisCenter getStartedButton;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatImageView headerImage2;

  @NonNull
  public final Text24EmphasisLeft heading1;

  @NonNull
  public final Text20EmphasisLeft heading2;

  @NonNull
  public final Text20EmphasisLeft heading3;

  /**
   * Many parameters share a type, such as the three feature bodies or the two header images.
   * Swapping two of the same type would still compile, so the argument order in bind must match
   * these names exactly.
   */
  private ActivityCvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16SecondaryLeft body1, @NonNull TextBulletPoints body2Steps,
      @NonNull Text16SecondaryLeft body3, @NonNull ConstraintLayout buttonsContainer,
      @NonNull AppCompatImageButton close, @NonNull Text16Center dismiss,
      @NonNull Text16SecondaryLeft featureBody1, @NonNull Text16SecondaryLeft featureBody2,
      @NonNull Text16SecondaryLeft featureBody3, @NonNull Text20EmphasisLeft featureHeader1,
      @NonNull Text20EmphasisLeft featureHeader2, @NonNull Text20EmphasisLeft featureHeader3,
      @NonNull LinearLayoutCompat features, @NonNull ConstraintLayout fragmentContainer,
      @NonNull ButtonActionEmphasisCenter getStartedButton, @NonNull AppCompatImageView headerImage,
      @NonNull AppCompatImageView headerImage2, @NonNull Text24EmphasisLeft heading1,
      @NonNull Text20EmphasisLeft heading2, @NonNull Text20EmphasisLeft heading3) {
    this.rootView = rootView;
    this.body1 = body1;
    this.body2Steps = body2Steps;
    this.body3 = body3;
    this.buttonsContainer = buttonsContainer;
    this.close = close;
    this.dismiss = dismiss;
    this.featureBody1 = featureBody1;
    this.featureBody2 = featureBody2;
    this.featureBody3 = featureBody3;
    this.featureHeader1 = featureHeader1;
    this.featureHeader2 = featureHeader2;
    this.featureHeader3 = featureHeader3;
    this.features = features;
    this.fragmentContainer = fragmentContainer;
    this.getStartedButton = getStartedButton;
    this.headerImage = headerImage;
    this.headerImage2 = headerImage2;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.heading3 = heading3;
  }

  /**
   * Returns the same object held in fragmentContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_cvp, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing view the root is already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCvpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each failed check jumps past the return to the throw, with id left at the failed lookup.
    missingId: {
      id = R.id.body1;
      // The order of these checks decides which id is reported. If close and heading3 are both
      // missing, the check for close breaks first and the message names close.
      Text16SecondaryLeft body1 = ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.body2Steps;
      TextBulletPoints body2Steps = ViewBindings.findChildViewById(rootView, id);
      if (body2Steps == null) {
        break missingId;
      }

      id = R.id.body3;
      Text16SecondaryLeft body3 = ViewBindings.findChildViewById(rootView, id);
      if (body3 == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dismiss;
      Text16Center dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.featureBody1;
      Text16SecondaryLeft featureBody1 = ViewBindings.findChildViewById(rootView, id);
      if (featureBody1 == null) {
        break missingId;
      }

      id = R.id.featureBody2;
      Text16SecondaryLeft featureBody2 = ViewBindings.findChildViewById(rootView, id);
      if (featureBody2 == null) {
        break missingId;
      }

      id = R.id.featureBody3;
      Text16SecondaryLeft featureBody3 = ViewBindings.findChildViewById(rootView, id);
      if (featureBody3 == null) {
        break missingId;
      }

      id = R.id.featureHeader1;
      Text20EmphasisLeft featureHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (featureHeader1 == null) {
        break missingId;
      }

      id = R.id.featureHeader2;
      Text20EmphasisLeft featureHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (featureHeader2 == null) {
        break missingId;
      }

      id = R.id.featureHeader3;
      Text20EmphasisLeft featureHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (featureHeader3 == null) {
        break missingId;
      }

      id = R.id.features;
      LinearLayoutCompat features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      // The root is reused without a lookup, so id stays at R.id.features. This cast sits in the
      // middle of the checks: a root that is not a ConstraintLayout throws ClassCastException here
      // once the first thirteen lookups pass, before getStartedButton and the rest are tried.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      id = R.id.getStartedButton;
      // The lookups resume after the root is assigned, in the same pattern of setting id first so
      // a break reports the right name.
      ButtonActionEmphasisCenter getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.headerImage;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerImage2;
      AppCompatImageView headerImage2 = ViewBindings.findChildViewById(rootView, id);
      if (headerImage2 == null) {
        break missingId;
      }

      id = R.id.heading1;
      Text24EmphasisLeft heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.heading2;
      Text20EmphasisLeft heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.heading3;
      Text20EmphasisLeft heading3 = ViewBindings.findChildViewById(rootView, id);
      if (heading3 == null) {
        break missingId;
      }

      // The argument order follows the constructor, with fragmentContainer placed between features
      // and getStartedButton.
      return new ActivityCvpBinding((ConstraintLayout) rootView, body1, body2Steps, body3,
          buttonsContainer, close, dismiss, featureBody1, featureBody2, featureBody3, featureHeader1,
          featureHeader2, featureHeader3, features, fragmentContainer, getStartedButton, headerImage,
          headerImage2, heading1, heading2, heading3);
    }
    // This line is reached only by a break. getResourceName gives the resource name of the id that
    // failed, which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
