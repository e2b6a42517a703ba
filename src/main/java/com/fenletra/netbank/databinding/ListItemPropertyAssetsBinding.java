/*
 * Holds typed references to the views of the list_item_property_assets layout: a LinearLayout root
 * with an icon, name and account-number text, three LinearLayout rows (line1 to line3) with their
 * label TextViews, and an empty block. Both inflate methods build the view tree and end in bind,
 * which looks up each required child by id in a fixed order and passes them all to the private
 * constructor. The constructor is reached only after every lookup succeeds, so each public field
 * of a returned instance refers to a view inside the bound root.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

/**
 * The constructor is private, so bind is the only way to get an instance, and getting one means
 * all eighteen child views were found.
 */
public final class ListItemPropertyAssetsBinding implements ViewBinding {
  /**
   * The bound view itself, obtained in bind by casting rather than by id lookup, and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields appear in the same order as the lookups in bind and as the constructor
   * parameters.
   */
  @NonNull
  public final LinearLayout cardDetails;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imgAssetIcon;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final TextView txtAssetAccountNumber;

  @NonNull
  public final TextView txtAssetName;

  @NonNull
  public final TextView txtLine1Label;

  @NonNull
  public final TextView txtLine1Label2;

  @NonNull
  public final TextView txtLine1Label3;

  @NonNull
  public final TextView txtLine2Label;

  @NonNull
  public final TextView txtLine2Label2;

  @NonNull
  public final TextView txtLine2Label3;

  @NonNull
  public final TextView txtLine3Label;

  @NonNull
  public final TextView txtLine3Label1;

  @NonNull
  public final TextView txtLine3Label2;

  /**
   * Copies references only and performs no lookups or null checks, so bind must verify every
   * argument before calling it.
   */
  private ListItemPropertyAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardDetails, @NonNull TextView emptyLabel,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView imgAssetIcon,
      @NonNull LinearLayout line1, @NonNull LinearLayout line2, @NonNull LinearLayout line3,
      @NonNull TextView txtAssetAccountNumber, @NonNull TextView txtAssetName,
      @NonNull TextView txtLine1Label, @NonNull TextView txtLine1Label2,
      @NonNull TextView txtLine1Label3, @NonNull TextView txtLine2Label,
      @NonNull TextView txtLine2Label2, @NonNull TextView txtLine2Label3,
      @NonNull TextView txtLine3Label, @NonNull TextView txtLine3Label1,
      @NonNull TextView txtLine3Label2) {
    this.rootView = rootView;
    this.cardDetails = cardDetails;
    this.emptyLabel = emptyLabel;
    this.emptyLayout = emptyLayout;
    this.imgAssetIcon = imgAssetIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.txtAssetAccountNumber = txtAssetAccountNumber;
    this.txtAssetName = txtAssetName;
    this.txtLine1Label = txtLine1Label;
    this.txtLine1Label2 = txtLine1Label2;
    this.txtLine1Label3 = txtLine1Label3;
    this.txtLine2Label = txtLine2Label;
    this.txtLine2Label2 = txtLine2Label2;
    this.txtLine2Label3 = txtLine2Label3;
    this.txtLine3Label = txtLine3Label;
    this.txtLine3Label1 = txtLine3Label1;
    this.txtLine3Label2 = txtLine3Label2;
  }

  /**
   * Returns the exact view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static ListItemPropertyAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach off, so layout parameters are built for parent
   * without adding the view. The view is added by hand only when attachToParent is true, and in
   * that case parent must not be null because addView is called on it directly.
   */
  @NonNull
  public static ListItemPropertyAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_property_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ListItemPropertyAssetsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id, looks the view up and breaks on null, so the first absent view in this
    // order is the one reported. For example, if both empty_label and line2 were absent, the error
    // would name empty_label.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.card_details;
      LinearLayout cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.empty_label;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.img_asset_icon;
      ImageView imgAssetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAssetIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txtAssetAccountNumber;
      TextView txtAssetAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetAccountNumber == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txtAssetName;
      TextView txtAssetName = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetName == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_line1_label;
      TextView txtLine1Label = ViewBindings.findChildViewById(rootView, id);
      if (txtLine1Label == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_line1_label2;
      TextView txtLine1Label2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine1Label2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_line1_label3;
      TextView txtLine1Label3 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine1Label3 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_line2_label;
      TextView txtLine2Label = ViewBindings.findChildViewById(rootView, id);
      if (txtLine2Label == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_line2_label2;
      TextView txtLine2Label2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine2Label2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_line2_label3;
      TextView txtLine2Label3 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine2Label3 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_line3_label;
      TextView txtLine3Label = ViewBindings.findChildViewById(rootView, id);
      if (txtLine3Label == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_line3_label1;
      TextView txtLine3Label1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine3Label1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_line3_label2;
      TextView txtLine3Label2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine3Label2 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-id error.
      return new ListItemPropertyAssetsBinding((LinearLayout) rootView, cardDetails, emptyLabel,
          emptyLayout, imgAssetIcon, line1, line2, line3, txtAssetAccountNumber, txtAssetName,
          txtLine1Label, txtLine1Label2, txtLine1Label3, txtLine2Label, txtLine2Label2,
          txtLine2Label3, txtLine3Label, txtLine3Label1, txtLine3Label2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
