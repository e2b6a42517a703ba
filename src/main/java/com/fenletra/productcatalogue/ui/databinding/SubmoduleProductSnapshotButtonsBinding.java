/*
 * Binds a pair of action buttons, an emphasised primary and a secondary, inside a LinearLayout
 * root. Callers inflate submodule_product_snapshot_buttons or pass an inflated view to bind, which
 * finds the buttons in order and throws with the resource name of the first one absent.
 */
package com.fenletra.productcatalogue.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.productcatalogue.ui.ProductCatalogueResources;

/**
 * The two button fields have different classes, so the layout must declare each id on the matching
 * button type or bind fails with ClassCastException.
 */
public final class SubmoduleProductSnapshotButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSmallEmphasisCenter primaryButton;

  @NonNull
  public final ButtonActionSmallSecondaryCenter secondaryButton;

  private SubmoduleProductSnapshotButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSmallEmphasisCenter primaryButton,
      @NonNull ButtonActionSmallSecondaryCenter secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmoduleProductSnapshotButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmoduleProductSnapshotButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the button row itself; attachment, when asked, is
    // done below on a parent that must not be null.
    View root = inflater.inflate(ProductCatalogueResources.layout.submodule_product_snapshot_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmoduleProductSnapshotButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after this labelled block report the missing
    // button; primary_button is checked first, so a layout lacking both reports that one.
    missingId: {
      id = ProductCatalogueResources.Ids.primary_button;
      ButtonActionSmallEmphasisCenter primaryButton = (ButtonActionSmallEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.secondary_button;
      ButtonActionSmallSecondaryCenter secondaryButton = (ButtonActionSmallSecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Only reached with both buttons found; the root is cast to LinearLayout rather than
      // searched for.
      return new SubmoduleProductSnapshotButtonsBinding((LinearLayout) rootView, primaryButton,
          secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
