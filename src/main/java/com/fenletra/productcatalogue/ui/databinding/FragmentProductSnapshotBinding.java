/*
 * Binds the fragment_product_snapshot layout to typed fields, following the same inflate-then-bind
 * path as the other bindings in this package. bind finds five children by id, treats the root
 * itself as snapshotRoot, and stores them all only if none is missing. A missing child ends
 * binding with an exception carrying that child's resource name, so a layout without one of these
 * ids cannot produce an instance.
 */
package com.fenletra.productcatalogue.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.template.TemplateErrorCenter;
import com.fenletra.productcatalogue.commonui.keyline.KeylineLayer;
import com.fenletra.productcatalogue.ui.ProductCatalogueResources;

public final class FragmentProductSnapshotBinding implements ViewBinding {
  /**
   * The same object as snapshotRoot; both come from the rootView passed to bind.
   */
  private final ConstraintLayout rootView;

  public final TemplateErrorCenter errorView;

  public final KeylineLayer keylineLayer;

  public final PlaceholderContainer placeholderContainer;

  public final RecyclerView productSnapshotRecyclerView;

  /**
   * Not looked up by id: bind casts the root view into this field.
   */
  public final ConstraintLayout snapshotRoot;

  public final Toolbar toolbar;

  private FragmentProductSnapshotBinding(ConstraintLayout rootView,
      TemplateErrorCenter errorView, KeylineLayer keylineLayer,
      PlaceholderContainer placeholderContainer,
      RecyclerView productSnapshotRecyclerView, ConstraintLayout snapshotRoot,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.keylineLayer = keylineLayer;
    this.placeholderContainer = placeholderContainer;
    this.productSnapshotRecyclerView = productSnapshotRecyclerView;
    this.snapshotRoot = snapshotRoot;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root has no parent-derived layout params and is attached
   * nowhere.
   */
  public static FragmentProductSnapshotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProductSnapshotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when requested, attaching happens afterwards through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(ProductCatalogueResources.layout.fragment_product_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks errorView, keylineLayer, placeholder_container, productSnapshotRecyclerView and toolbar
   * in that order and reports only the first one absent, even if several are missing.
   */
  public static FragmentProductSnapshotBinding bind(View rootView) {
    int id;
    // Leaving this block early skips the constructor call and falls through to the error path,
    // with id still set to the failed lookup.
    missingId: {
      id = ProductCatalogueResources.Ids.errorView;
      TemplateErrorCenter errorView = (TemplateErrorCenter) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.keylineLayer;
      KeylineLayer keylineLayer = (KeylineLayer) ViewBindings.findChildViewById(rootView, id);
      if (keylineLayer == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_container;
      PlaceholderContainer placeholderContainer = (PlaceholderContainer) ViewBindings.findChildViewById(rootView, id);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.productSnapshotRecyclerView;
      RecyclerView productSnapshotRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productSnapshotRecyclerView == null) {
        break missingId;
      }

      // Casting the root happens between lookups, so a root of the wrong type raises
      // ClassCastException even when the toolbar is also missing.
      ConstraintLayout snapshotRoot = (ConstraintLayout) rootView;

      id = ProductCatalogueResources.Ids.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentProductSnapshotBinding((ConstraintLayout) rootView, errorView, keylineLayer,
          placeholderContainer, productSnapshotRecyclerView, snapshotRoot, toolbar);
    }
    // Converts the numeric id back to its resource name so the exception message points at the
    // layout entry, for example one ending in id/productSnapshotRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
