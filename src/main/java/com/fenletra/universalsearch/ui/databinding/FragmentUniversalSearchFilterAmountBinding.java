/*
 * Inflates or wraps the amount filter layout, exposing its maximum and minimum TextField inputs
 * and its root as typed fields. Both inflate overloads end in bind, which looks up filterAmountMax
 * before filterAmountMin and throws NullPointerException naming the first ID not found.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.universalsearch.ui.AppResources;

public final class FragmentUniversalSearchFilterAmountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextField filterAmountMax;

  public final TextField filterAmountMin;

  public final LinearLayout rootContainer;

  private FragmentUniversalSearchFilterAmountBinding(LinearLayout rootView,
      TextField filterAmountMax, TextField filterAmountMin,
      LinearLayout rootContainer) {
    this.rootView = rootView;
    this.filterAmountMax = filterAmountMax;
    this.filterAmountMin = filterAmountMin;
    this.rootContainer = rootContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentUniversalSearchFilterAmountBinding inflate(
      LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentUniversalSearchFilterAmountBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching happens separately so that bind
    // receives the inflated root.
    View root = inflater.inflate(AppResources.layout.fragment_universal_search_filter_amount,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUniversalSearchFilterAmountBinding bind(View rootView) {
    int id;
    missingId: {
      id = AppResources.IdResources.filterAmountMax;
      TextField filterAmountMax = ViewBindings.findChildViewById(rootView, id);
      if (filterAmountMax == null) {
        break missingId;
      }

      id = AppResources.IdResources.filterAmountMin;
      TextField filterAmountMin = ViewBindings.findChildViewById(rootView, id);
      if (filterAmountMin == null) {
        break missingId;
      }

      // No lookup is done because the root LinearLayout is the container. The cast fails if the
      // layout root is another type.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new FragmentUniversalSearchFilterAmountBinding((LinearLayout) rootView,
          filterAmountMax, filterAmountMin, rootContainer);
    }
    // If filterAmountMax is missing, id still holds its value, so the message names
    // filterAmountMax even when filterAmountMin is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
