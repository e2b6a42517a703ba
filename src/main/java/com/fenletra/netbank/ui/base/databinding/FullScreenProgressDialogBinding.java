/*
 * Binds the full-screen progress dialog layout: a RelativeLayout root holding body text, a
 * CheckMarkView, two images and a guideline. inflate loads the layout and passes its root to bind.
 * bind finds five children by id in a fixed order and fails on the first one missing. The root
 * itself is exposed twice, through getRoot and as the rootLayout field, both pointing at the same
 * object.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.fenletra.netbank.ui.base.R;
import com.fenletra.netbank.widget.CheckMarkView;

public final class FullScreenProgressDialogBinding implements ViewBinding {
  /** Root view. */
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView bodyText;

  @androidx.annotation.NonNull
  public final CheckMarkView checkMarkView;

  @androidx.annotation.NonNull
  public final ImageView greenCircleImage;

  @androidx.annotation.NonNull
  public final Guideline guideline26;

  @androidx.annotation.NonNull
  public final ImageView progressImage;

  /**
   * This is the same object as rootView, published under this name so callers can reach the root
   * as a public field.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  private FullScreenProgressDialogBinding(
      @androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView bodyText,
      @androidx.annotation.NonNull CheckMarkView checkMarkView,
      @androidx.annotation.NonNull ImageView greenCircleImage,
      @androidx.annotation.NonNull Guideline guideline26,
      @androidx.annotation.NonNull ImageView progressImage,
      @androidx.annotation.NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.checkMarkView = checkMarkView;
    this.greenCircleImage = greenCircleImage;
    this.guideline26 = guideline26;
    this.progressImage = progressImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FullScreenProgressDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FullScreenProgressDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with the parent only for layout params. Attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.full_screen_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FullScreenProgressDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view.
    // For example, if green_circle_image is absent, neither guideline26 nor progress_image is
    // looked up, and the error names green_circle_image.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.check_mark_view;
      CheckMarkView checkMarkView = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkView == null) {
        break missingId;
      }

      id = R.id.green_circle_image;
      ImageView greenCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (greenCircleImage == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = ViewBindings.findChildViewById(rootView, id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.progress_image;
      ImageView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      // No lookup is needed for the root: it is the view passed in, cast to RelativeLayout. Any
      // other type throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new FullScreenProgressDialogBinding((RelativeLayout) rootView, bodyText,
          checkMarkView, greenCircleImage, guideline26, progressImage, rootLayout);
    }
    // Reached only by a break. getResourceName converts the stored id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
