/*
 * Binds the tile_investing_hub_welcome layout, a ConstraintLayout holding a background image, a
 * body, a subtitle and a title, each found by id. inflate inflates the layout detached, adds the
 * root to the parent only when asked, and then calls bind. bind checks the children in order and
 * either returns a binding with all four or throws an exception naming the first missing one.
 */
package com.fenletra.investinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.investinghub.ui.InvestingHubResources;

public final class TileInvestingHubWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final Text14SecondaryCenter body;

  @NonNull
  public final Text14SecondaryCenter subtitle;

  @NonNull
  public final Text16EmphasisLeft title;

  private TileInvestingHubWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull Text14SecondaryCenter body,
      @NonNull Text14SecondaryCenter subtitle, @NonNull Text16EmphasisLeft title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.body = body;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileInvestingHubWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileInvestingHubWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(InvestingHubResources.layout.tile_investing_hub_welcome, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileInvestingHubWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
      int id;
      // The order is background_image, body, subtitle, title, and only the first missing view is
      // reported. body and subtitle have the same class, so a layout that swapped their ids would
      // still bind without error.
      missingId: {
          id = InvestingHubResources.ViewId.background_image;
          AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
          if (backgroundImage == null) {
              break missingId;
          }

          // The body id is also used by the ready-to-invest tile, but here the view must be a
          // Text14SecondaryCenter; a view of another class throws ClassCastException.
          id = InvestingHubResources.ViewId.body;
          Text14SecondaryCenter body = ViewBindings.findChildViewById(rootView, id);
          if (body == null) {
              break missingId;
          }

          id = InvestingHubResources.ViewId.subtitle;
          Text14SecondaryCenter subtitle = ViewBindings.findChildViewById(rootView, id);
          if (subtitle == null) {
              break missingId;
          }

          id = InvestingHubResources.ViewId.title;
          Text16EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
          if (title == null) {
              break missingId;
          }

          // The root must be a ConstraintLayout, or this line throws ClassCastException.
          return new TileInvestingHubWelcomeBinding((ConstraintLayout) rootView, backgroundImage,
              body, subtitle, title);
      }
      // The id is turned into its resource name so that the exception message names the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
