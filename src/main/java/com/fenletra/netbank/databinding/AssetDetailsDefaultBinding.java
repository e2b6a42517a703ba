/*
 * Resolves the asset_details_default layout, whose root is a SliderFrameLayout holding the
 * LinearLayoutAsset container and a detail ScrollView. Inflation goes through bind, which requires
 * both children and throws a NullPointerException naming whichever is missing first.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.widget.SliderFrameLayout;

public final class AssetDetailsDefaultBinding implements ViewBinding {
  private final SliderFrameLayout rootView;

  public final LinearLayout LinearLayoutAsset;

  public final ScrollView detailScrollview;

  public static AssetDetailsDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the layout parameters match it. addView is called
   * separately and only on request, and a null parent with attachToParent true fails at that call.
   */
  public static AssetDetailsDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.asset_details_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public SliderFrameLayout getRoot() {
    return rootView;
  }

  private AssetDetailsDefaultBinding(SliderFrameLayout rootView,
      LinearLayout LinearLayoutAsset, ScrollView detailScrollview) {
    this.rootView = rootView;
    this.LinearLayoutAsset = LinearLayoutAsset;
    this.detailScrollview = detailScrollview;
  }

  public static AssetDetailsDefaultBinding bind(View rootView) {
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.LinearLayoutAsset;
      LinearLayout LinearLayoutAsset = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutAsset == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.detail_scrollview;
      ScrollView detailScrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (detailScrollview == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a SliderFrameLayout; any other root type
      // throws ClassCastException here, after both children were found.
      return new AssetDetailsDefaultBinding((SliderFrameLayout) rootView, LinearLayoutAsset,
          detailScrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
