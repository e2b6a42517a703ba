/*
 * Binds the dashboard tile layout to typed fields, so callers can reach its header, body, loading
 * spinner, pictogram and divider views without repeated lookups. inflate builds the hierarchy from
 * R.layout.view_dashboard_tile and then calls bind. bind looks up each required child by its R.id
 * constant, casts it to the expected widget type and passes all of them to the private
 * constructor. getRoot returns the inflated root, which is also exposed as dashboardTile. If any
 * required child is missing, bind throws instead of returning a partial binding.
 */
package com.fenletra.dashboard.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.dashboard.commonui.R;
import com.fenletra.honeycomb.spinner.Spinner;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.potentialhoneycomb.divider.DividerSecondary;

public final class ViewDashboardTileBinding implements ViewBinding {
  /**
   * Same object as dashboardTile, because bind passes the root view to the constructor twice.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dashboardTile;

  @NonNull
  public final FrameLayout dashboardTileBody;

  @NonNull
  public final ConstraintLayout dashboardTileHeader;

  @NonNull
  public final DividerSecondary dividerTop;

  @NonNull
  public final LinearLayout tileContainer;

  @NonNull
  public final ConstraintLayout tileCustomContent;

  @NonNull
  public final Text14SecondaryLeft tileHeaderSubcopy;

  @NonNull
  public final Text20EmphasisLeft tileHeaderTitle;

  @NonNull
  public final Spinner tileLoading;

  @NonNull
  public final ImageView tilePictogramImage;

  @NonNull
  public final Space tilePictogramSpace;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * non-null as its annotation states.
   */
  private ViewDashboardTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dashboardTile, @NonNull FrameLayout dashboardTileBody,
      @NonNull ConstraintLayout dashboardTileHeader, @NonNull DividerSecondary dividerTop,
      @NonNull LinearLayout tileContainer, @NonNull ConstraintLayout tileCustomContent,
      @NonNull Text14SecondaryLeft tileHeaderSubcopy, @NonNull Text20EmphasisLeft tileHeaderTitle,
      @NonNull Spinner tileLoading, @NonNull ImageView tilePictogramImage,
      @NonNull Space tilePictogramSpace) {
    this.rootView = rootView;
    this.dashboardTile = dashboardTile;
    this.dashboardTileBody = dashboardTileBody;
    this.dashboardTileHeader = dashboardTileHeader;
    this.dividerTop = dividerTop;
    this.tileContainer = tileContainer;
    this.tileCustomContent = tileCustomContent;
    this.tileHeaderSubcopy = tileHeaderSubcopy;
    this.tileHeaderTitle = tileHeaderTitle;
    this.tileLoading = tileLoading;
    this.tilePictogramImage = tilePictogramImage;
    this.tilePictogramSpace = tilePictogramSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the tile root itself rather than the parent, and
    // bind needs the root, so attaching is done by hand below. Passing the parent still lets the
    // root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.view_dashboard_tile, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardTileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path. id is set before each
    // search, so after a break it still holds the identifier of the view that was not found.
    missingId: {
      // The root is cast directly rather than looked up, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      ConstraintLayout dashboardTile = (ConstraintLayout) rootView;

      id = R.id.dashboard_tile_body;
      // Each view is found by id under rootView and cast to its expected widget type. A different
      // view type under the same id throws a ClassCastException.
      FrameLayout dashboardTileBody = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTileBody == null) {
        break missingId;
      }

      id = R.id.dashboard_tile_header;
      ConstraintLayout dashboardTileHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardTileHeader == null) {
        break missingId;
      }

      id = R.id.divider_top;
      DividerSecondary dividerTop = (DividerSecondary) ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.tile_container;
      LinearLayout tileContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tileContainer == null) {
        break missingId;
      }

      id = R.id.tile_custom_content;
      ConstraintLayout tileCustomContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tileCustomContent == null) {
        break missingId;
      }

      id = R.id.tile_header_subcopy;
      Text14SecondaryLeft tileHeaderSubcopy = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (tileHeaderSubcopy == null) {
        break missingId;
      }

      id = R.id.tile_header_title;
      Text20EmphasisLeft tileHeaderTitle = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (tileHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tile_loading;
      Spinner tileLoading = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (tileLoading == null) {
        break missingId;
      }

      id = R.id.tile_pictogram_image;
      ImageView tilePictogramImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tilePictogramImage == null) {
        break missingId;
      }

      id = R.id.tile_pictogram_space;
      Space tilePictogramSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (tilePictogramSpace == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new ViewDashboardTileBinding((ConstraintLayout) rootView, dashboardTile,
          dashboardTileBody, dashboardTileHeader, dividerTop, tileContainer, tileCustomContent,
          tileHeaderSubcopy, tileHeaderTitle, tileLoading, tilePictogramImage, tilePictogramSpace);
    }
    // For example, if the header lookup fails, id is R.id.dashboard_tile_header, and
    // getResourceName turns it into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
