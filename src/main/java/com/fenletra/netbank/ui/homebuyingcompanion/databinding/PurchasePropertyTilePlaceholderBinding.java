/*
 * Connects a property-tile placeholder layout to typed fields. `inflate` turns the layout resource
 * into a view tree, `bind` looks up each required child by id, and the private constructor stores
 * the results in final public fields. A binding is returned only once every lookup has found a
 * view; otherwise `bind` throws, naming the first absent id. The root ConstraintLayout is both
 * what `getRoot()` returns and what `purchaseItemLayout` holds.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderImage;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class PurchasePropertyTilePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlaceholderContainer mandatePurchasePropertyViewPlaceholder;

  /**
   * Same object as `rootView`: `bind` fills it with the root itself rather than with a child found
   * by id.
   */
  @NonNull
  public final ConstraintLayout purchaseItemLayout;

  @NonNull
  public final PlaceholderImage purchasePropertyImage;

  @NonNull
  public final PlaceholderText settlementDate;

  @NonNull
  public final PlaceholderText settlementHeader;

  @NonNull
  public final PlaceholderText streetText;

  @NonNull
  public final PlaceholderText suburbText;

  private PurchasePropertyTilePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderContainer mandatePurchasePropertyViewPlaceholder,
      @NonNull ConstraintLayout purchaseItemLayout, @NonNull PlaceholderImage purchasePropertyImage,
      @NonNull PlaceholderText settlementDate, @NonNull PlaceholderText settlementHeader,
      @NonNull PlaceholderText streetText, @NonNull PlaceholderText suburbText) {
    this.rootView = rootView;
    this.mandatePurchasePropertyViewPlaceholder = mandatePurchasePropertyViewPlaceholder;
    this.purchaseItemLayout = purchaseItemLayout;
    this.purchasePropertyImage = purchasePropertyImage;
    this.settlementDate = settlementDate;
    this.settlementHeader = settlementHeader;
    this.streetText = streetText;
    this.suburbText = suburbText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasePropertyTilePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasePropertyTilePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. The parent then only supplies layout
    // params, attaching is left to the explicit `addView` below, and the inflated root, not the
    // parent, is what `bind` receives.
    View root = inflater.inflate(AppResources.layout.purchase_property_tile_placeholder, parent, false);
    // Passing `attachToParent` as true requires a non-null parent, since `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasePropertyTilePlaceholderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Lookups run in a fixed order and stop at the first null. So when both `settlementDate` and
    // `streetText` are absent, the error names `settlementDate`.
    missingId: {
      id = AppResources.id.mandatePurchasePropertyViewPlaceholder;
      PlaceholderContainer mandatePurchasePropertyViewPlaceholder =
          (PlaceholderContainer) ViewBindings.findChildViewById(rootView, id);
      if (mandatePurchasePropertyViewPlaceholder == null) {
        break missingId;
      }

      // This view is not looked up: the root itself is cast. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException, after the first lookup has already
      // succeeded.
      ConstraintLayout purchaseItemLayout = (ConstraintLayout) rootView;

      id = AppResources.id.purchasePropertyImage;
      PlaceholderImage purchasePropertyImage =
          (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (purchasePropertyImage == null) {
        break missingId;
      }

      id = AppResources.id.settlementDate;
      PlaceholderText settlementDate = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (settlementDate == null) {
        break missingId;
      }

      id = AppResources.id.settlementHeader;
      PlaceholderText settlementHeader = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (settlementHeader == null) {
        break missingId;
      }

      id = AppResources.id.streetText;
      PlaceholderText streetText = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (streetText == null) {
        break missingId;
      }

      id = AppResources.id.suburbText;
      PlaceholderText suburbText = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (suburbText == null) {
        break missingId;
      }

      // The root goes in twice, once as `rootView` and once as `purchaseItemLayout`, so both
      // fields refer to the same view.
      return new PurchasePropertyTilePlaceholderBinding((ConstraintLayout) rootView,
          mandatePurchasePropertyViewPlaceholder, purchaseItemLayout, purchasePropertyImage,
          settlementDate, settlementHeader, streetText, suburbText);
    }
    // `getResourceName` turns the numeric id kept from the failed lookup into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
