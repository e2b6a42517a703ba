/*
 * Binds a screen layout with a RelativeLayout root to six typed views: a button, an image, two
 * guidelines and two texts. inflate builds the view tree from the layout resource and forwards its
 * root to bind. bind checks each ID and returns a binding only when all six are present. Otherwise
 * it throws a NullPointerException naming the first absent ID.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.tokenisation.R;

public final class ActivityTokenisationCurrentCvmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter button;

  @NonNull
  public final ImageView cvmImage;

  /**
   * Both guidelines are required like any other view. A layout without either one fails to bind
   * even though the guidelines have no content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView mainHeading;

  @NonNull
  public final TextView subHeading;

  private ActivityTokenisationCurrentCvmBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonActionEmphasisCenter button, @NonNull ImageView cvmImage,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull TextView mainHeading,
      @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.button = button;
    this.cvmImage = cvmImage;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.mainHeading = mainHeading;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenisationCurrentCvmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenisationCurrentCvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tokenisation_current_cvm, parent, false);
    // Attaches after inflating so bind receives the layout's own top view. A null parent with
    // attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenisationCurrentCvmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order is button, cvm_image, guideline, guideline2, main_heading, sub_heading. For
    // example, if both guideline2 and sub_heading are absent, guideline2 is named.
    missingId: {
      id = R.id.button;
      ButtonActionEmphasisCenter button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cvm_image;
      ImageView cvmImage = ViewBindings.findChildViewById(rootView, id);
      if (cvmImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      // findChildViewById is generic, so a view under this ID that is not a Guideline throws a
      // ClassCastException at this assignment.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.main_heading;
      TextView mainHeading = ViewBindings.findChildViewById(rootView, id);
      if (mainHeading == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // Reached only with all six views found. The root cast throws a ClassCastException unless
      // the top view is a RelativeLayout.
      return new ActivityTokenisationCurrentCvmBinding((RelativeLayout) rootView, button, cvmImage,
          guideline, guideline2, mainHeading, subHeading);
    }
    // Converts the ID that failed into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
