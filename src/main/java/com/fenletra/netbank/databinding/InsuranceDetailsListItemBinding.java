/*
 * Binds the insurance details list item layout. `inflate` loads the layout and passes the root to
 * `bind`, which looks up thirteen child views by id in the same order as the fields. It returns a
 * binding only when every one is present. The children are typed as plain `View`, `Guideline`,
 * `RecyclerView`, `Text16Left`, `TextView` and `ConstraintLayout`, and all fields are final and
 * set once in the private constructor. An absent view ends `bind` with a `NullPointerException`
 * naming it, and a view of the wrong class ends it with a `ClassCastException`.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class InsuranceDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A `Guideline` is itself a view, so it is found by the same child lookup as the visible views
   * and must exist in the layout like them.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Only the view reference is bound here; this binding sets neither an adapter nor a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView imposedCarDriverDetailsList;

  @NonNull
  public final Text16Left imposedDriverLabel;

  @NonNull
  public final View infoDividerBottom;

  @NonNull
  public final View infoDividerTop;

  @NonNull
  public final TextView listItem;

  @NonNull
  public final TextView listItemInfo;

  @NonNull
  public final TextView listItemLabel;

  @NonNull
  public final TextView listItemLink;

  /**
   * A `ConstraintLayout` nested below the root `ConstraintLayout`. It is found as a descendant, so
   * it is a different object from the one `getRoot` returns.
   */
  @NonNull
  public final ConstraintLayout listItemLinkContainer;

  @NonNull
  public final TextView listItemValue;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Private, so only `bind` creates instances, and it passes every view only after its lookup
   * returned non-null.
   */
  private InsuranceDetailsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline guideline,
      @NonNull RecyclerView imposedCarDriverDetailsList, @NonNull Text16Left imposedDriverLabel,
      @NonNull View infoDividerBottom, @NonNull View infoDividerTop, @NonNull TextView listItem,
      @NonNull TextView listItemInfo, @NonNull TextView listItemLabel,
      @NonNull TextView listItemLink, @NonNull ConstraintLayout listItemLinkContainer,
      @NonNull TextView listItemValue, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.imposedCarDriverDetailsList = imposedCarDriverDetailsList;
    this.imposedDriverLabel = imposedDriverLabel;
    this.infoDividerBottom = infoDividerBottom;
    this.infoDividerTop = infoDividerTop;
    this.listItem = listItem;
    this.listItemInfo = listItemInfo;
    this.listItemLabel = listItemLabel;
    this.listItemLink = listItemLink;
    this.listItemLinkContainer = listItemLinkContainer;
    this.listItemValue = listItemValue;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with the inflater's attach flag false lets the root receive layout params
    // that match that parent. Attachment then depends only on `attachToParent`, and when that flag
    // is true `parent` must be non-null.
    View root = inflater.inflate(NetbankResourceIds.layout.insurance_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceDetailsListItemBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with `id` still holding the id that failed. For example, if `divider` is
    // found but `guideline` is not, `id` holds `guideline`'s id at the break, and the eleven later
    // lookups are skipped.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.imposedCarDriverDetailsList;
      RecyclerView imposedCarDriverDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (imposedCarDriverDetailsList == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.imposedDriverLabel;
      Text16Left imposedDriverLabel = ViewBindings.findChildViewById(rootView, id);
      if (imposedDriverLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.infoDividerBottom;
      View infoDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (infoDividerBottom == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.infoDividerTop;
      View infoDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (infoDividerTop == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.listItem;
      TextView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.listItemInfo;
      TextView listItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (listItemInfo == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.listItemLabel;
      TextView listItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (listItemLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.listItemLink;
      TextView listItemLink = ViewBindings.findChildViewById(rootView, id);
      if (listItemLink == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.listItemLinkContainer;
      ConstraintLayout listItemLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemLinkContainer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.listItemValue;
      TextView listItemValue = ViewBindings.findChildViewById(rootView, id);
      if (listItemValue == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // Each local is non-null at this point, because every lookup either succeeded or broke out.
      // The cast requires the layout's root to be a `ConstraintLayout`.
      return new InsuranceDetailsListItemBinding((ConstraintLayout) rootView, divider, guideline,
          imposedCarDriverDetailsList, imposedDriverLabel, infoDividerBottom, infoDividerTop,
          listItem, listItemInfo, listItemLabel, listItemLink, listItemLinkContainer, listItemValue,
          sectionTitle);
    }
    // Runs only after a break. `getResourceName` converts the failing int id into its
    // package:type/entry name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
