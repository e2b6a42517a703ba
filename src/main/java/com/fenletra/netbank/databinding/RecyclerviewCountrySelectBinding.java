/*
 * Gives typed access to the recyclerview_country_select layout, a RelativeLayout root with a
 * country name, a section name and a separator. inflate builds the view tree, optionally adds it
 * to the parent and hands the root to bind. bind requires all three children to be present.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.NetbankResourceIds.ViewIdResources;

public final class RecyclerviewCountrySelectBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView countryName;

  public final TextView sectionName;

  /**
   * Typed as a plain View, so bind accepts any view class that carries the separator id.
   */
  public final View separator;

  public static RecyclerviewCountrySelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewCountrySelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.recyclerview_country_select, parent, false);
    // parent must be non-null here; the one-argument inflate passes null with attachToParent
    // false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private RecyclerviewCountrySelectBinding(RelativeLayout rootView,
      TextView countryName, TextView sectionName, View separator) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.sectionName = sectionName;
    this.separator = separator;
  }

  public static RecyclerviewCountrySelectBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdResources.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = ViewIdResources.section_name;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      id = ViewIdResources.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, and it runs only
      // after all child lookups have succeeded.
      return new RecyclerviewCountrySelectBinding((RelativeLayout) rootView, countryName,
          sectionName, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
