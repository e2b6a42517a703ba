/*
 * Binds the scene_feature layout, a RelativeLayout root, to typed fields for a content layout, an
 * image, title and message texts, and a Lottie animation view. Both inflate overloads end in bind.
 * bind resolves the five children by id and either builds the binding or throws an exception
 * naming the first absent id.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.netbank.ui.legacy.R;

public final class SceneFeatureBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout fearureContentLayout;

  public final ImageView featureImage;

  public final TextView featureMessage;

  public final TextView featureTitle;

  /**
   * Holds the view type from the Lottie library. Like the other fields, it is only the reference
   * found in the layout, and this class sets up no animation on it.
   */
  public final LottieAnimationView lottieAnimationView;

  private SceneFeatureBinding(RelativeLayout rootView,
      LinearLayout fearureContentLayout, ImageView featureImage,
      TextView featureMessage, TextView featureTitle,
      LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.fearureContentLayout = fearureContentLayout;
    this.featureImage = featureImage;
    this.featureMessage = featureMessage;
    this.featureTitle = featureTitle;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SceneFeatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneFeatureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view separately keeps a single addView call under the
    // caller's control. A null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.scene_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SceneFeatureBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.fearure_content_layout;
      LinearLayout fearureContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fearureContentLayout == null) {
        break missingId;
      }

      // feature_image, feature_message and feature_title are ids that SceneTemepateBinding also
      // looks up, but each search here covers only the rootView passed to this bind.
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

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when all five children were found.
      return new SceneFeatureBinding((RelativeLayout) rootView, fearureContentLayout, featureImage,
          featureMessage, featureTitle, lottieAnimationView);
    }
    // For example, if feature_title is absent, the break leaves id at R.id.feature_title,
    // lottie_animation_view is never searched, and the message names feature_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
