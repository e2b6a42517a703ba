/*
 * Wraps the view_orphan_campaign_step layout, a LinearLayout root with a heading text, an image
 * and a body text, so callers reach those views through typed fields instead of repeated id
 * lookups. Both inflate overloads end in bind, so inflating here and binding an already inflated
 * root produce the same result. bind either returns a binding whose three child fields are all set
 * or throws, so a binding never holds a null view.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.R;

public final class ViewOrphanCampaignStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campaignStepHeading;

  @NonNull
  public final ImageView campaignStepImage;

  @NonNull
  public final TextView campaignStepText;

  @NonNull
  public static ViewOrphanCampaignStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrphanCampaignStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is done separately below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_orphan_campaign_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewOrphanCampaignStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView campaignStepHeading, @NonNull ImageView campaignStepImage,
      @NonNull TextView campaignStepText) {
    this.rootView = rootView;
    this.campaignStepHeading = campaignStepHeading;
    this.campaignStepImage = campaignStepImage;
    this.campaignStepText = campaignStepText;
  }

  @NonNull
  public static ViewOrphanCampaignStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and reaches the throw with id still holding the
    // lookup that failed. For example, if the image is absent, id is R.id.campaign_step_image and
    // that resource's name ends up in the message.
    missingId: {
      id = R.id.campaign_step_heading;
      TextView campaignStepHeading = ViewBindings.findChildViewById(rootView, id);
      if (campaignStepHeading == null) {
        break missingId;
      }

      id = R.id.campaign_step_image;
      ImageView campaignStepImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignStepImage == null) {
        break missingId;
      }

      id = R.id.campaign_step_text;
      TextView campaignStepText = ViewBindings.findChildViewById(rootView, id);
      if (campaignStepText == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed, and it throws ClassCastException if
      // the root isn't a LinearLayout.
      return new ViewOrphanCampaignStepBinding((LinearLayout) rootView, campaignStepHeading,
          campaignStepImage, campaignStepText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
