/*
 * Binds the two children of the tile_error_banner layout, an icon and an emphasised text, to typed
 * fields. Inflation hands the root to bind, which requires both children to exist under a
 * ConstraintLayout root and throws, naming the id, if either is missing.
 */
package com.fenletra.honeycomb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;

public final class TileErrorBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final Text14EmphasisLeft bannerText;

  private TileErrorBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerIcon,
      @NonNull Text14EmphasisLeft bannerText) {
    this.rootView = rootView;
    this.bannerIcon = bannerIcon;
    this.bannerText = bannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileErrorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.tile_error_banner, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileErrorBannerBinding bind(@NonNull View rootView) {
    int id;
    // bannerIcon is checked before bannerText; if both are missing, only bannerIcon is reported.
    missingId: {
      id = R.id.bannerIcon;
      ImageView bannerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.bannerText;
      Text14EmphasisLeft bannerText = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      return new TileErrorBannerBinding((ConstraintLayout) rootView, bannerIcon, bannerText);
    }
    // id holds whichever of the two ids failed, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
