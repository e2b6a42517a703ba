/*
 * Binds the tile_investing_hub_ready_to_invest layout, a CardView that holds a body text, a button
 * label, a pictogram image and a title, each found by id. inflate always inflates the layout
 * detached, adds the root to the parent only when asked, and then passes it to bind. bind looks up
 * the four children in a fixed order and either returns a binding that holds all of them or throws
 * an exception naming the first missing id.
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

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.investinghub.ui.InvestingHubResources;

public final class TileInvestingHubReadyToInvestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Text14SecondaryLeft body;

  @NonNull
  public final Text14Left buttonName;

  @NonNull
  public final AppCompatImageView pictogram;

  @NonNull
  public final Text16EmphasisLeft title;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after all four
   * views were found.
   */
  private TileInvestingHubReadyToInvestBinding(@NonNull CardView rootView,
      @NonNull Text14SecondaryLeft body, @NonNull Text14Left buttonName,
      @NonNull AppCompatImageView pictogram, @NonNull Text16EmphasisLeft title) {
    this.rootView = rootView;
    this.body = body;
    this.buttonName = buttonName;
    this.pictogram = pictogram;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TileInvestingHubReadyToInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileInvestingHubReadyToInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(InvestingHubResources.layout.tile_investing_hub_ready_to_invest, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileInvestingHubReadyToInvestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
      int id;
      // The order is body, buttonName, pictogram, title. The first null stops the search, so views
      // after it are not checked.
      missingId: {
          id = InvestingHubResources.ViewId.body;
          // The generic result is cast to the declared type. A view with this id but of another
          // class therefore throws ClassCastException instead of being reported as missing.
          Text14SecondaryLeft body = ViewBindings.findChildViewById(rootView, id);
          if (body == null) {
              break missingId;
          }

          id = InvestingHubResources.ViewId.buttonName;
          Text14Left buttonName = ViewBindings.findChildViewById(rootView, id);
          if (buttonName == null) {
              break missingId;
          }

          id = InvestingHubResources.ViewId.pictogram;
          AppCompatImageView pictogram = ViewBindings.findChildViewById(rootView, id);
          if (pictogram == null) {
              break missingId;
          }

          id = InvestingHubResources.ViewId.title;
          Text16EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
          if (title == null) {
              break missingId;
          }

          // The root must be a CardView, or this line throws ClassCastException.
          return new TileInvestingHubReadyToInvestBinding((CardView) rootView, body, buttonName,
              pictogram, title);
      }
      // The message uses the full resource name of the first id that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
