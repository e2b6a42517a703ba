/*
 * Gives typed access to the views of the fragment_products layout: an error view, a placeholder
 * container, tabs, a toolbar and a ViewPager2 under a ConstraintLayout root. Callers inflate it
 * with or without a parent, and both paths end in bind, which resolves every child before
 * constructing the instance. If any of the five looked-up children is absent, bind throws instead
 * of returning a partly filled binding.
 */
package com.fenletra.productcatalogue.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.template.TemplateErrorCenter;
import com.fenletra.productcatalogue.ui.ProductCatalogueResources;
import com.google.android.material.tabs.TabLayout;

public final class FragmentProductsBinding implements ViewBinding {
  /**
   * Shares its object with productsRoot; getRoot returns this reference.
   */
  private final ConstraintLayout rootView;

  public final TemplateErrorCenter errorView;

  public final PlaceholderContainer placeholderContainer;

  /**
   * Set from the root view by a cast in bind, not by an id lookup.
   */
  public final ConstraintLayout productsRoot;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  private FragmentProductsBinding(ConstraintLayout rootView,
      TemplateErrorCenter errorView, PlaceholderContainer placeholderContainer,
      ConstraintLayout productsRoot, TabLayout tabLayout,
      Toolbar toolbar, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.placeholderContainer = placeholderContainer;
    this.productsRoot = productsRoot;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentProductsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, addView throws NullPointerException after
   * inflation has already happened.
   */
  public static FragmentProductsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root even though attach is
    // false.
    View root = inflater.inflate(ProductCatalogueResources.layout.fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up errorView, placeholder_container, tabLayout, toolbar and viewPager in that order; the
   * first null result stops binding.
   */
  public static FragmentProductsBinding bind(View rootView) {
    int id;
    // The label gives every null check one exit; the id assigned just before the failed lookup is
    // what the error message reports.
    missingId: {
      id = ProductCatalogueResources.Ids.errorView;
      TemplateErrorCenter errorView = (TemplateErrorCenter) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_container;
      PlaceholderContainer placeholderContainer = (PlaceholderContainer) ViewBindings.findChildViewById(rootView, id);
      if (placeholderContainer == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before
      // tabLayout, toolbar or viewPager are checked.
      ConstraintLayout productsRoot = (ConstraintLayout) rootView;

      id = ProductCatalogueResources.Ids.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentProductsBinding((ConstraintLayout) rootView, errorView, placeholderContainer,
          productsRoot, tabLayout, toolbar, viewPager);
    }
    // For example, if only the ViewPager2 is absent, id holds the viewPager id and the message
    // ends with id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
