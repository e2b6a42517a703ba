/*
 * Builds a typed holder for the product information screen, whose root is a CustomScrollView with
 * fifteen required child views beneath it. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated tree straight to bind.
 * bind looks each child up by id in a fixed order and calls the private constructor only once
 * every lookup has returned a view, so a constructed instance never holds a null field. A missing
 * child ends the lookups at that point and throws, naming the first absent id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16LightStaticCenter;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.honeycomb.textstyle.Text24LightStaticCenter;
import com.fenletra.netbank.R;
import com.fenletra.netbank.widget.CustomScrollView;

public final class FragmentApplyProductInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view that was passed to bind, cast to
   * CustomScrollView.
   */
  private final CustomScrollView rootView;

  public final LinearLayout additionalFeaturesView;

  public final Text16LightStaticCenter applyProductInfoDescription;

  public final LinearLayout applyProductInfoDetails;

  public final LinearLayout applyProductInfoDetailsBottom;

  public final LinearLayout applyProductInfoHeader;

  public final ImageView applyProductInfoImage;

  public final LinearLayout applyProductInfoLayout;

  public final Text24LightStaticCenter applyProductInfoName;

  public final TableLayout comparisonTable;

  public final Text20Left comparisonTableHeader;

  public final Text14SecondaryLeft disclaimerContent;

  public final Text20Left disclaimerTitle;

  public final LinearLayout relatedProducts;

  /**
   * Typed as plain View, so any view class carrying this id passes its lookup; only presence is
   * checked.
   */
  public final View topFeaturesDivider;

  public final LinearLayout topFeaturesView;

  /**
   * Private, so bind is the only place an instance is made; every field is final, so the views
   * held cannot be swapped after construction.
   */
  private FragmentApplyProductInfoBinding(CustomScrollView rootView,
      LinearLayout additionalFeaturesView,
      Text16LightStaticCenter applyProductInfoDescription,
      LinearLayout applyProductInfoDetails,
      LinearLayout applyProductInfoDetailsBottom,
      LinearLayout applyProductInfoHeader, ImageView applyProductInfoImage,
      LinearLayout applyProductInfoLayout,
      Text24LightStaticCenter applyProductInfoName, TableLayout comparisonTable,
      Text20Left comparisonTableHeader, Text14SecondaryLeft disclaimerContent,
      Text20Left disclaimerTitle, LinearLayout relatedProducts,
      View topFeaturesDivider, LinearLayout topFeaturesView) {
    this.rootView = rootView;
    this.additionalFeaturesView = additionalFeaturesView;
    this.applyProductInfoDescription = applyProductInfoDescription;
    this.applyProductInfoDetails = applyProductInfoDetails;
    this.applyProductInfoDetailsBottom = applyProductInfoDetailsBottom;
    this.applyProductInfoHeader = applyProductInfoHeader;
    this.applyProductInfoImage = applyProductInfoImage;
    this.applyProductInfoLayout = applyProductInfoLayout;
    this.applyProductInfoName = applyProductInfoName;
    this.comparisonTable = comparisonTable;
    this.comparisonTableHeader = comparisonTableHeader;
    this.disclaimerContent = disclaimerContent;
    this.disclaimerTitle = disclaimerTitle;
    this.relatedProducts = relatedProducts;
    this.topFeaturesDivider = topFeaturesDivider;
    this.topFeaturesView = topFeaturesView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CustomScrollView, so callers can use
   * scroll-view methods without a cast.
   */
  @Override
  public CustomScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a parent and is
   * left detached for the caller to place.
   */
  public static FragmentApplyProductInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentApplyProductInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With a non-null parent it still uses that parent
    // to build the root's layout parameters, and the value returned is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_apply_product_info, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws, the inflated root stays attached to the parent;
      // passing true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one made by inflate; the root itself
   * must be a CustomScrollView or the cast in the final return throws ClassCastException.
   */
  public static FragmentApplyProductInfoBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so if this view and a later one are
      // both absent, only this id appears in the message.
      id = R.id.additional_features_view;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another class throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout additionalFeaturesView = ViewBindings.findChildViewById(rootView, id);
      if (additionalFeaturesView == null) {
        break missingId;
      }

      id = R.id.apply_product_info_description;
      Text16LightStaticCenter applyProductInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (applyProductInfoDescription == null) {
        break missingId;
      }

      id = R.id.apply_product_info_details;
      LinearLayout applyProductInfoDetails = ViewBindings.findChildViewById(rootView, id);
      if (applyProductInfoDetails == null) {
        break missingId;
      }

      id = R.id.apply_product_info_details_bottom;
      LinearLayout applyProductInfoDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (applyProductInfoDetailsBottom == null) {
        break missingId;
      }

      id = R.id.apply_product_info_header;
      LinearLayout applyProductInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (applyProductInfoHeader == null) {
        break missingId;
      }

      id = R.id.apply_product_info_image;
      ImageView applyProductInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (applyProductInfoImage == null) {
        break missingId;
      }

      id = R.id.apply_product_info_layout;
      LinearLayout applyProductInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyProductInfoLayout == null) {
        break missingId;
      }

      id = R.id.apply_product_info_name;
      Text24LightStaticCenter applyProductInfoName = ViewBindings.findChildViewById(rootView, id);
      if (applyProductInfoName == null) {
        break missingId;
      }

      id = R.id.comparison_table;
      TableLayout comparisonTable = ViewBindings.findChildViewById(rootView, id);
      if (comparisonTable == null) {
        break missingId;
      }

      id = R.id.comparison_table_header;
      Text20Left comparisonTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (comparisonTableHeader == null) {
        break missingId;
      }

      id = R.id.disclaimer_content;
      Text14SecondaryLeft disclaimerContent = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContent == null) {
        break missingId;
      }

      id = R.id.disclaimer_title;
      Text20Left disclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTitle == null) {
        break missingId;
      }

      id = R.id.related_products;
      LinearLayout relatedProducts = ViewBindings.findChildViewById(rootView, id);
      if (relatedProducts == null) {
        break missingId;
      }

      id = R.id.top_features_divider;
      View topFeaturesDivider = ViewBindings.findChildViewById(rootView, id);
      if (topFeaturesDivider == null) {
        break missingId;
      }

      id = R.id.top_features_view;
      LinearLayout topFeaturesView = ViewBindings.findChildViewById(rootView, id);
      if (topFeaturesView == null) {
        break missingId;
      }

      return new FragmentApplyProductInfoBinding((CustomScrollView) rootView,
          additionalFeaturesView, applyProductInfoDescription, applyProductInfoDetails,
          applyProductInfoDetailsBottom, applyProductInfoHeader, applyProductInfoImage,
          applyProductInfoLayout, applyProductInfoName, comparisonTable, comparisonTableHeader,
          disclaimerContent, disclaimerTitle, relatedProducts, topFeaturesDivider, topFeaturesView);
    }
    // Reached only through a break, so id holds the id whose lookup returned null; getResourceName
    // turns it into a package:type/entry name such as one ending in id/disclaimer_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a fully populated binding or
    // none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
