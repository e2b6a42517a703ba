/*
 * Binds the onboarding tile, whose CardView root also serves as the onboarding container around a
 * title, a description, an image and a content container. The inflate methods inflate the layout
 * and call bind, and bind can also take a root inflated elsewhere. bind checks the four children
 * by id in a fixed order and throws with the name of the first one missing, so a returned binding
 * has every field set.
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

public final class ViewTileOnboardingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind takes the root itself instead of looking it up.
   */
  @NonNull
  public final CardView onboardingContainer;

  @NonNull
  public final Text14SecondaryLeft onboardingDescription;

  @NonNull
  public final ImageView onboardingImage;

  @NonNull
  public final Text16EmphasisLeft onboardingTitle;

  @NonNull
  public final ConstraintLayout tileContentView;

  private ViewTileOnboardingBinding(@NonNull CardView rootView,
      @NonNull CardView onboardingContainer,
      @NonNull Text14SecondaryLeft onboardingDescription, @NonNull ImageView onboardingImage,
      @NonNull Text16EmphasisLeft onboardingTitle, @NonNull ConstraintLayout tileContentView) {
    this.rootView = rootView;
    this.onboardingContainer = onboardingContainer;
    this.onboardingDescription = onboardingDescription;
    this.onboardingImage = onboardingImage;
    this.onboardingTitle = onboardingTitle;
    this.tileContentView = tileContentView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the view is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.view_tile_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileOnboardingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast to CardView, which throws ClassCastException for any other root type; no
      // id is involved, so this step cannot break the block.
      CardView onboardingContainer = (CardView) rootView;

      // Checks run description, image, title, content container; if image and title are both
      // missing, the error names image.
      id = R.id.onboarding_description;
      Text14SecondaryLeft onboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDescription == null) {
        break missingId;
      }

      id = R.id.onboarding_image;
      ImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImage == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      Text16EmphasisLeft onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      id = R.id.tile_content_view;
      ConstraintLayout tileContentView = ViewBindings.findChildViewById(rootView, id);
      if (tileContentView == null) {
        break missingId;
      }

      // Reached only after every lookup found its view; the root appears both as the binding root
      // and as onboardingContainer.
      return new ViewTileOnboardingBinding((CardView) rootView, onboardingContainer,
          onboardingDescription, onboardingImage, onboardingTitle, tileContentView);
    }
    // id is the one whose lookup returned null, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
