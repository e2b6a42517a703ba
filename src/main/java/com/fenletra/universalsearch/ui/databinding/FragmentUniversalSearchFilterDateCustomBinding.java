/*
 * Binds the custom-date layout, a LinearLayout root with two DateField children named fromDate and
 * toDate. Both inflate overloads lead into bind, which resolves the two fields, also stores the
 * root as rootContainer and then builds the object.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.datefield.DateField;
import com.fenletra.universalsearch.ui.AppResources;

public final class FragmentUniversalSearchFilterDateCustomBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DateField fromDate;

  public final LinearLayout rootContainer;

  public final DateField toDate;

  /**
   * bind passes the same LinearLayout as rootView and as rootContainer.
   */
  private FragmentUniversalSearchFilterDateCustomBinding(LinearLayout rootView,
      DateField fromDate, LinearLayout rootContainer, DateField toDate) {
    this.rootView = rootView;
    this.fromDate = fromDate;
    this.rootContainer = rootContainer;
    this.toDate = toDate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentUniversalSearchFilterDateCustomBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUniversalSearchFilterDateCustomBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent;
    // attaching, when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_universal_search_filter_date_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUniversalSearchFilterDateCustomBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = AppResources.IdResources.fromDate;
      DateField fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      // The root is cast between the two lookups. A missing fromDate is reported first, while a
      // root that is not a LinearLayout throws ClassCastException before toDate is checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = AppResources.IdResources.toDate;
      DateField toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      return new FragmentUniversalSearchFilterDateCustomBinding((LinearLayout) rootView, fromDate,
          rootContainer, toDate);
    }
    // id holds whichever of fromDate or toDate was not found, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
