/*
 * Binds the asset more-info layout, a CoordinatorLayout root, to its container, its HTML legal
 * content view and its toolbar. The inflate overloads inflate the layout without attaching it, add
 * it to the parent when asked, then call bind. bind looks up each view by ID and returns the
 * binding only when all three are found.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenletra.honeycomb.htmlcontent.HtmlLegalContentView;
import com.fenletra.netbank.ui.commsec.CommSecResources;

public final class FragmentCommsecAssetMoreInfoItemBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final LinearLayout moreInfoContainer;

  public final HtmlLegalContentView moreInfoDescription;

  public final Toolbar toolbar;

  public static FragmentCommsecAssetMoreInfoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCommsecAssetMoreInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards means a null parent is allowed only when
    // attachToParent is false; otherwise addView throws a NullPointerException.
    View root = inflater.inflate(CommSecResources.layout.fragment_commsec_asset_more_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private FragmentCommsecAssetMoreInfoItemBinding(CoordinatorLayout rootView,
      LinearLayout moreInfoContainer, HtmlLegalContentView moreInfoDescription,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.moreInfoContainer = moreInfoContainer;
    this.moreInfoDescription = moreInfoDescription;
    this.toolbar = toolbar;
  }

  public static FragmentCommsecAssetMoreInfoItemBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order. The first null breaks out of this block with id holding that
    // view's ID, so later views are not searched.
    missingId: {
      id = CommSecResources.ViewIds.moreInfoContainer;
      LinearLayout moreInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreInfoContainer == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.moreInfoDescription;
      HtmlLegalContentView moreInfoDescription = (HtmlLegalContentView) ViewBindings.findChildViewById(rootView, id);
      if (moreInfoDescription == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout root to be a
      // CoordinatorLayout and fails with a ClassCastException otherwise.
      return new FragmentCommsecAssetMoreInfoItemBinding((CoordinatorLayout) rootView,
          moreInfoContainer, moreInfoDescription, toolbar);
    }
    // getResourceName turns the int ID into its package:type/name form for the message. An ID the
    // resources do not know makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
