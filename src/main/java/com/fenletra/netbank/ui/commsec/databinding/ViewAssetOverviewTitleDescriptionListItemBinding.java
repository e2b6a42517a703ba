/*
 * Binds a card layout that holds a title row with an info icon, a description line and a legend
 * list, and exposes each of these as a typed field. inflate builds the view tree and passes its
 * root to bind. bind looks up the five children in a fixed order and builds the binding only when
 * every lookup succeeds. A failed lookup stops with a NullPointerException that names the missing
 * ID's resource, so a layout edit that drops or renames any of these IDs fails at bind time rather
 * than later, when the field is used.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.commsec.CommSecResources;
import com.fenletra.netbank.ui.commsec.CommSecResources.ViewIds;

public final class ViewAssetOverviewTitleDescriptionListItemBinding implements ViewBinding {
  private final CardView rootView;

  public final RecyclerView recyclerViewLegend;

  public final ConstraintLayout titleContainer;

  public final AppCompatImageView titleInfoIcon;

  public final Text14SecondaryLeft txtDescription;

  public final Text16EmphasisLeft txtTitle;

  public static ViewAssetOverviewTitleDescriptionListItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAssetOverviewTitleDescriptionListItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params; attachToParent set to true needs a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(CommSecResources.layout.view_asset_overview_title_description_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  private ViewAssetOverviewTitleDescriptionListItemBinding(CardView rootView,
      RecyclerView recyclerViewLegend, ConstraintLayout titleContainer,
      AppCompatImageView titleInfoIcon, Text14SecondaryLeft txtDescription,
      Text16EmphasisLeft txtTitle) {
    this.rootView = rootView;
    this.recyclerViewLegend = recyclerViewLegend;
    this.titleContainer = titleContainer;
    this.titleInfoIcon = titleInfoIcon;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  public static ViewAssetOverviewTitleDescriptionListItemBinding bind(View rootView) {
    // Holds the ID of the most recent lookup so the code after the labelled block can report which
    // child was missing; each break leaves it set to the failing ID. For example, a missing
    // title_info_icon stops the checks before txtDescription and txtTitle are searched, and that
    // icon's name goes into the message.
    int id;
    missingId: {
      id = ViewIds.recyclerViewLegend;
      RecyclerView recyclerViewLegend = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLegend == null) {
        break missingId;
      }

      id = ViewIds.titleContainer;
      ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = ViewIds.title_info_icon;
      AppCompatImageView titleInfoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleInfoIcon == null) {
        break missingId;
      }

      id = ViewIds.txtDescription;
      Text14SecondaryLeft txtDescription = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = ViewIds.txtTitle;
      Text16EmphasisLeft txtTitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast fails with a ClassCastException
      // if the layout's root is not a CardView.
      return new ViewAssetOverviewTitleDescriptionListItemBinding((CardView) rootView, recyclerViewLegend, titleContainer, titleInfoIcon, txtDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
