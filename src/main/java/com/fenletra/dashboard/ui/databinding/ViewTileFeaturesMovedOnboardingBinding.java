/*
 * Binds the features-moved onboarding tile, whose CardView root doubles as its container and holds
 * a title, a description, an image and a content container. Both inflate methods inflate the
 * layout and call bind, which also accepts a root inflated elsewhere. bind looks the four children
 * up by id in a fixed order and throws on the first one missing, naming it.
 */
package com.fenletra.dashboard.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.dashboard.ui.R;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class ViewTileFeaturesMovedOnboardingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it by id.
   */
  @NonNull
  public final CardView featuresMovedOnboardingContainer;

  @NonNull
  public final Text14SecondaryLeft featuresMovedOnboardingDescription;

  @NonNull
  public final ImageView featuresMovedOnboardingImage;

  @NonNull
  public final Text16EmphasisLeft featuresMovedOnboardingTitle;

  /**
   * Unlike featuresMovedOnboardingContainer, this is a separate descendant found by id, not the
   * root.
   */
  @NonNull
  public final ConstraintLayout tileContentView;

  private ViewTileFeaturesMovedOnboardingBinding(@NonNull CardView rootView,
      @NonNull CardView featuresMovedOnboardingContainer,
      @NonNull Text14SecondaryLeft featuresMovedOnboardingDescription,
      @NonNull ImageView featuresMovedOnboardingImage,
      @NonNull Text16EmphasisLeft featuresMovedOnboardingTitle,
      @NonNull ConstraintLayout tileContentView) {
    this.rootView = rootView;
    this.featuresMovedOnboardingContainer = featuresMovedOnboardingContainer;
    this.featuresMovedOnboardingDescription = featuresMovedOnboardingDescription;
    this.featuresMovedOnboardingImage = featuresMovedOnboardingImage;
    this.featuresMovedOnboardingTitle = featuresMovedOnboardingTitle;
    this.tileContentView = tileContentView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileFeaturesMovedOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileFeaturesMovedOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; when attachToParent is true
    // the view is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tile_features_moved_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileFeaturesMovedOnboardingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and cannot be missing. id is not
      // set here, but it is always assigned before the first break can run.
      CardView featuresMovedOnboardingContainer = (CardView) rootView;

      // The order description, image, title, content container decides which id is reported when
      // several views are missing.
      id = R.id.features_moved_onboarding_description;
      Text14SecondaryLeft featuresMovedOnboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (featuresMovedOnboardingDescription == null) {
        break missingId;
      }

      id = R.id.features_moved_onboarding_image;
      ImageView featuresMovedOnboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (featuresMovedOnboardingImage == null) {
        break missingId;
      }

      id = R.id.features_moved_onboarding_title;
      Text16EmphasisLeft featuresMovedOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuresMovedOnboardingTitle == null) {
        break missingId;
      }

      id = R.id.tile_content_view;
      ConstraintLayout tileContentView = ViewBindings.findChildViewById(rootView, id);
      if (tileContentView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding root and once as the container
      // cast above.
      return new ViewTileFeaturesMovedOnboardingBinding((CardView) rootView,
          featuresMovedOnboardingContainer, featuresMovedOnboardingDescription,
          featuresMovedOnboardingImage, featuresMovedOnboardingTitle, tileContentView);
    }
    // id names the first lookup that returned null, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
