/*
 * Holds typed references to the views of the fragment_product_detail layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind, and a
 * caller that already has the tree can call bind directly. bind looks up eight children by id in a
 * fixed order and builds an instance only when every one is found; otherwise it throws, naming the
 * first missing id. All fields are final and set once, so an instance never changes after bind
 * returns.
 */
package com.fenletra.productcatalogue.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.template.TemplateErrorCenter;
import com.fenletra.productcatalogue.commonui.keyline.KeylineLayer;
import com.fenletra.productcatalogue.commonui.module.text.CTAModule;
import com.fenletra.productcatalogue.commonui.productdetail.StickyCtaRecyclerView;
import com.fenletra.productcatalogue.ui.ProductCatalogueResources;

public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout object as rootLayout, because bind passes the root view for
   * both arguments.
   */
  private final ConstraintLayout rootView;

  public final CardView cardExpansionCardview;

  public final StickyCtaRecyclerView detailRecyclerview;

  public final Divider divider;

  public final TemplateErrorCenter errorView;

  public final CTAModule fixedCtaModule;

  public final KeylineLayer keylineLayer;

  public final PlaceholderContainer placeholderContainer;

  public final ConstraintLayout rootLayout;

  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentProductDetailBinding(ConstraintLayout rootView,
      CardView cardExpansionCardview, StickyCtaRecyclerView detailRecyclerview,
      Divider divider, TemplateErrorCenter errorView,
      CTAModule fixedCtaModule, KeylineLayer keylineLayer,
      PlaceholderContainer placeholderContainer, ConstraintLayout rootLayout,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.cardExpansionCardview = cardExpansionCardview;
    this.detailRecyclerview = detailRecyclerview;
    this.divider = divider;
    this.errorView = errorView;
    this.fixedCtaModule = fixedCtaModule;
    this.keylineLayer = keylineLayer;
    this.placeholderContainer = placeholderContainer;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentProductDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProductDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from the parent, while attaching is left to the step below.
    View root = inflater.inflate(ProductCatalogueResources.layout.fragment_product_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view not found under rootView, and
   * ClassCastException if a found view, or rootView itself, has a type other than the one cast to.
   */
  public static FragmentProductDetailBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // holding the view that was missing for the code after the block.
    missingId: {
      id = ProductCatalogueResources.Ids.card_expansion_cardview;
      CardView cardExpansionCardview = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardExpansionCardview == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.detail_recyclerview;
      StickyCtaRecyclerView detailRecyclerview = (StickyCtaRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerview == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.errorView;
      TemplateErrorCenter errorView = (TemplateErrorCenter) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.fixedCtaModule;
      CTAModule fixedCtaModule = (CTAModule) ViewBindings.findChildViewById(rootView, id);
      if (fixedCtaModule == null) {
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

      // rootLayout is the root view itself, so it is cast instead of looked up; a root that is not
      // a ConstraintLayout throws ClassCastException here, before the toolbar is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ProductCatalogueResources.Ids.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentProductDetailBinding((ConstraintLayout) rootView, cardExpansionCardview,
          detailRecyclerview, divider, errorView, fixedCtaModule, keylineLayer, placeholderContainer,
          rootLayout, toolbar);
    }
    // getResourceName returns a package:type/entry name, so if only the toolbar is absent, every
    // earlier lookup succeeds, id holds the toolbar id, and the message ends with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
