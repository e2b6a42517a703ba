/*
 * Inflates or wraps the account filter layout and exposes its list, help text and root as typed
 * fields. inflate delegates to bind, which requires filterList and then helpText, and throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.universalsearch.ui.AppResources;

public final class FragmentUniversalSearchFilterAccountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView filterList;

  public final Text14Left helpText;

  /**
   * This is the same object as the private rootView, cast in bind and kept as a public field.
   */
  public final LinearLayout rootContainer;

  private FragmentUniversalSearchFilterAccountBinding(LinearLayout rootView,
      RecyclerView filterList, Text14Left helpText,
      LinearLayout rootContainer) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.helpText = helpText;
    this.rootContainer = rootContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentUniversalSearchFilterAccountBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUniversalSearchFilterAccountBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets bind work on the
    // inflated root. A true flag with a null parent throws.
    View root = inflater.inflate(AppResources.layout.fragment_universal_search_filter_account,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUniversalSearchFilterAccountBinding bind(View rootView) {
    int id;
    missingId: {
      id = AppResources.IdResources.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = AppResources.IdResources.helpText;
      Text14Left helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      // The root is the container itself, and the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new FragmentUniversalSearchFilterAccountBinding((LinearLayout) rootView, filterList,
          helpText, rootContainer);
    }
    // id holds whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
