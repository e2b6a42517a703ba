/*
 * Binds navigation_bar_fade_in, a layout inflated directly into a parent the caller supplies, with
 * that parent used as the binding's root. inflate rejects a null parent, attaches the layout's
 * content to it and calls bind on the parent. bind looks up five views by ID, the app bar, the
 * collapsing toolbar, two view stubs and the toolbar, and throws a NullPointerException naming the
 * first one absent. Its fields are a subset of the collapsible navigation bar's, without the title
 * or profile views.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.fenletra.honeycomb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A wrapper class for the binding generation of a UI element.
 */
public final class NavigationBarFadeInBinding implements ViewBinding {
  /**
   * Plain View, because the root is the caller's parent rather than a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewStub navigationBarBottomSheetStub;

  @NonNull
  public final ViewStub navigationBarViewStub;

  @NonNull
  public final Toolbar toolbar;

  private NavigationBarFadeInBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ViewStub navigationBarBottomSheetStub,
      @NonNull ViewStub navigationBarViewStub, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.navigationBarBottomSheetStub = navigationBarBottomSheetStub;
    this.navigationBarViewStub = navigationBarViewStub;
    this.toolbar = toolbar;
  }

  @NonNull
  public static NavigationBarFadeInBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Order is appBarLayout, collapsingToolbar, navigationBarBottomSheetStub,
    // navigationBarViewStub, toolbar, and the binding is built only if all five are non-null.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.navigationBarBottomSheetStub;
      ViewStub navigationBarBottomSheetStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBottomSheetStub == null) {
        break missingId;
      }

      id = R.id.navigationBarViewStub;
      ViewStub navigationBarViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (navigationBarViewStub == null) {
        break missingId;
      }

      // Typed as the AndroidX Toolbar, so a view of another type with this ID would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NavigationBarFadeInBinding(rootView, appBarLayout, collapsingToolbar,
          navigationBarBottomSheetStub, navigationBarViewStub, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Every successful path returns a new binding, and a failed lookup in bind throws instead of
   * returning.
   */
  public static NavigationBarFadeInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call already attaches the content to parent, so no separate addView step is needed as
    // in the list item bindings.
    inflater.inflate(R.layout.navigation_bar_fade_in, parent);
    return bind(parent);
  }

  /**
   * Returns the parent that inflate was given, or the view passed to bind.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
