/*
 * Binds the scene_temepate layout, rooted in a LinearLayout, to its image, title and message
 * views. The inflate overloads delegate to bind, which checks the three ids in order and reports
 * the first one that is absent.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.ui.legacy.R;

public final class SceneTemepateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView featureImage;

  public final TextView featureMessage;

  public final TextView featureTitle;

  /**
   * Private, and bind is its only caller, so every instance holds all three child references
   * non-null.
   */
  private SceneTemepateBinding(LinearLayout rootView, ImageView featureImage,
      TextView featureMessage, TextView featureTitle) {
    this.rootView = rootView;
    this.featureImage = featureImage;
    this.featureMessage = featureMessage;
    this.featureTitle = featureTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SceneTemepateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneTemepateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.scene_temepate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SceneTemepateBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.feature_image;
      ImageView featureImage = ViewBindings.findChildViewById(rootView, id);
      if (featureImage == null) {
        break missingId;
      }

      id = R.id.feature_message;
      TextView featureMessage = ViewBindings.findChildViewById(rootView, id);
      if (featureMessage == null) {
        break missingId;
      }

      id = R.id.feature_title;
      TextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      // The root here must be a LinearLayout, unlike the RelativeLayout roots of the other scene
      // binding; any other root type throws ClassCastException at this cast.
      return new SceneTemepateBinding((LinearLayout) rootView, featureImage, featureMessage,
          featureTitle);
    }
    // For example, with feature_image present but feature_message absent, id still holds
    // R.id.feature_message here and feature_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
