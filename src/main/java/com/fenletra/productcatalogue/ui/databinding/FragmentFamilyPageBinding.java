/*
 * Binds the fragment_family_page layout to typed fields for its error view, recycler view, keyline
 * layer, placeholder container and toolbar. inflate creates the tree and passes the root to bind,
 * which requires those five children in turn and throws an exception naming the first one that is
 * missing. The root is exposed twice, through getRoot() and as familyPageRoot, and both refer to
 * the same ConstraintLayout.
 */
package com.fenletra.productcatalogue.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.template.TemplateErrorCenter;
import com.fenletra.productcatalogue.commonui.keyline.KeylineLayer;
import com.fenletra.productcatalogue.ui.ProductCatalogueResources;

/**
 * View binding for the {@code fragment_family_page} layout.
 */
public final class FragmentFamilyPageBinding implements ViewBinding {
  /**
   * The root view bound by {@link FragmentFamilyPageBinding}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@link TemplateErrorCenter} bound to {@code errorView}.
   */
  @NonNull
  public final TemplateErrorCenter errorView;

  /**
   * The {@link RecyclerView} bound to {@code familyPageRecyclerView}.
   */
  @NonNull
  public final RecyclerView familyPageRecyclerView;

  /**
   * The root {@link ConstraintLayout}.
   */
  @NonNull
  public final ConstraintLayout familyPageRoot;

  /**
   * The {@link KeylineLayer} bound to {@code keylineLayer}.
   */
  @NonNull
  public final KeylineLayer keylineLayer;

  /**
   * The {@link PlaceholderContainer} bound to {@code placeholder_container}.
   */
  @NonNull
  public final PlaceholderContainer placeholderContainer;

  /**
   * The {@link Toolbar} bound to {@code toolbar}.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static FragmentFamilyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
    // The layout is inflated against parent to get layout params but is not attached; attaching
    // happens only through addView when attachToParent is true.
    View root = inflater.inflate(ProductCatalogueResources.layout.fragment_family_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  private FragmentFamilyPageBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateErrorCenter
      errorView, @NonNull RecyclerView familyPageRecyclerView,
      @NonNull ConstraintLayout familyPageRoot, @NonNull KeylineLayer keylineLayer,
      @NonNull PlaceholderContainer placeholderContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.familyPageRecyclerView = familyPageRecyclerView;
    this.familyPageRoot = familyPageRoot;
    this.keylineLayer = keylineLayer;
    this.placeholderContainer = placeholderContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFamilyPageBinding bind(@NonNull View rootView) {
    int id;

    id: {
    // Lookups run in the order errorView, familyPageRecyclerView, keylineLayer,
    // placeholder_container, toolbar; for example, with errorView and the recycler present but no
    // keylineLayer, the message names keylineLayer and the last two are not checked.
    id = ProductCatalogueResources.Ids.errorView;

      TemplateErrorCenter errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break id;
      }

    id = ProductCatalogueResources.Ids.familyPageRecyclerView;

      RecyclerView familyPageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (familyPageRecyclerView == null) {
        break id;
      }

      // familyPageRoot is not looked up: the root view is cast and reused, so it is the same
      // object as rootView, and id is left unchanged; a root of another type fails here with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout familyPageRoot = (ConstraintLayout) rootView;

    id = ProductCatalogueResources.Ids.keylineLayer;

      KeylineLayer keylineLayer = ViewBindings.findChildViewById(rootView, id);
      if (keylineLayer == null) {
        break id;
      }

    id = ProductCatalogueResources.Ids.placeholder_container;

      PlaceholderContainer placeholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderContainer == null) {
        break id;
      }

    id = ProductCatalogueResources.Ids.toolbar;

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break id;
      }

      // The first and fourth arguments are the same root; this second cast cannot fail, because
      // the one at familyPageRoot has already succeeded.
      return new FragmentFamilyPageBinding((ConstraintLayout) rootView, errorView,
          familyPageRecyclerView, familyPageRoot, keylineLayer, placeholderContainer, toolbar);
    }

    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
