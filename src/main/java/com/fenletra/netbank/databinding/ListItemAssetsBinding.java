/*
 * Binds the assets list item layout into a holder of sixteen typed child views plus the root.
 * These are card_details, empty_label, empty_layout, an icon, three line containers and nine text
 * views. The inflate overloads inflate the layout resource, optionally add it to a parent, and
 * hand the root to bind. bind searches for each child under the root in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException with its resource name. Only when
 * all sixteen are found is the holder built, with the root cast to LinearLayout.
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
 * All references are final and are set once by the private constructor. A holder obtained from
 * bind therefore always carries every view non-null.
 */
public final class ListItemAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView txtLine1Label3;

  @NonNull
  public final TextView txtLine2Label;

  @NonNull
  public final TextView txtLine2Label3;

  @NonNull
  public final TextView txtLine3Label;

  @NonNull
  public final TextView txtLine3Label1;

  @NonNull
  public final TextView txtLine3Label2;

  /**
   * Reached only from bind, after all sixteen lookups succeed. Argument order must match the field
   * list, because most parameters share the types TextView or LinearLayout and the compiler cannot
   * catch a swap.
   */
  private ListItemAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardDetails, @NonNull TextView emptyLabel,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView imgAssetIcon,
      @NonNull LinearLayout line1, @NonNull LinearLayout line2, @NonNull LinearLayout line3,
      @NonNull TextView txtAssetAccountNumber, @NonNull TextView txtAssetName,
      @NonNull TextView txtLine1Label, @NonNull TextView txtLine1Label3,
      @NonNull TextView txtLine2Label, @NonNull TextView txtLine2Label3,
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
    this.txtLine1Label3 = txtLine1Label3;
    this.txtLine2Label = txtLine2Label;
    this.txtLine2Label3 = txtLine2Label3;
    this.txtLine3Label = txtLine3Label;
    this.txtLine3Label1 = txtLine3Label1;
    this.txtLine3Label2 = txtLine3Label2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. No layout params are derived from a container, and the view is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item view and not the parent. Attaching,
    // if requested, happens afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAssetsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The lookup order decides which ID is reported. For example, if both line2 and
    // txt_line3_label are absent, line2 is tried first. The block breaks there, so the message
    // names line2 and txt_line3_label is never searched for.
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

      // The root is cast only after every child is found. A missing child is therefore reported as
      // a NullPointerException before a root of the wrong type could raise ClassCastException.
      return new ListItemAssetsBinding((LinearLayout) rootView, cardDetails, emptyLabel, emptyLayout,
          imgAssetIcon, line1, line2, line3, txtAssetAccountNumber, txtAssetName, txtLine1Label,
          txtLine1Label3, txtLine2Label, txtLine2Label3, txtLine3Label, txtLine3Label1,
          txtLine3Label2);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, which goes
    // into the message. An ID unknown to the resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
