/*
 * Binds a search quick-link row inside a LinearLayout root. The row has a divider, an icon image,
 * a second image named search_leave and a title. The inflate overloads build
 * R.layout.list_item_search_quicklinks_link and pass the root to bind. bind requires all four
 * children, checked in order, and only then builds the binding.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.R;

public final class ListItemSearchQuicklinksLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View EstimatedDivider;

  @NonNull
  public final ImageView quickLinkIcon;

  @NonNull
  public final ImageView searchLeave;

  /**
   * Uses the same search_result_title id as the other search bindings, but here it is typed
   * Text14SecondaryLeft, so code that reads it must use that type.
   */
  @NonNull
  public final Text14SecondaryLeft searchResultTitle;

  private ListItemSearchQuicklinksLinkBinding(@NonNull LinearLayout rootView,
      @NonNull View EstimatedDivider, @NonNull ImageView quickLinkIcon,
      @NonNull ImageView searchLeave, @NonNull Text14SecondaryLeft searchResultTitle) {
    this.rootView = rootView;
    this.EstimatedDivider = EstimatedDivider;
    this.quickLinkIcon = quickLinkIcon;
    this.searchLeave = searchLeave;
    this.searchResultTitle = searchResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchQuicklinksLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchQuicklinksLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root for bind; attaching
    // happens next when it is requested.
    View root = inflater.inflate(R.layout.list_item_search_quicklinks_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchQuicklinksLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      // The checks run divider, icon, leave, then title. For example, with only search_leave
      // absent, the first two pass and id is R.id.search_leave at the break.
      id = R.id.EstimatedDivider;
      View EstimatedDivider = ViewBindings.findChildViewById(rootView, id);
      if (EstimatedDivider == null) {
        break missingId;
      }

      id = R.id.quick_link_icon;
      ImageView quickLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickLinkIcon == null) {
        break missingId;
      }

      id = R.id.search_leave;
      ImageView searchLeave = ViewBindings.findChildViewById(rootView, id);
      if (searchLeave == null) {
        break missingId;
      }

      id = R.id.search_result_title;
      Text14SecondaryLeft searchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTitle == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a missing child is reported before a wrong
      // root type would be.
      return new ListItemSearchQuicklinksLinkBinding((LinearLayout) rootView, EstimatedDivider,
          quickLinkIcon, searchLeave, searchResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
