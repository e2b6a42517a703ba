/*
 * Binds a layout whose root view is itself a Text14Left, so bind does no child lookup. It checks
 * for null, casts the root, and stores that single view as both rootView and title.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.universalsearch.ui.AppResources;

public final class UniversalSearchAccountUnavailableHeaderBinding implements ViewBinding {
  private final Text14Left rootView;

  public final Text14Left title;

  /**
   * Both arguments are the same Text14Left instance.
   */
  private UniversalSearchAccountUnavailableHeaderBinding(Text14Left rootView,
      Text14Left title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public Text14Left getRoot() {
    return rootView;
  }

  public static UniversalSearchAccountUnavailableHeaderBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UniversalSearchAccountUnavailableHeaderBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the Text14Left root, which bind casts;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.universal_search_account_unavailable_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UniversalSearchAccountUnavailableHeaderBinding bind(View rootView) {
    // Casting null would succeed and leave both fields null, so null is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    Text14Left title = (Text14Left) rootView;

    return new UniversalSearchAccountUnavailableHeaderBinding((Text14Left) rootView, title);
  }
}
