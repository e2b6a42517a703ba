/*
 * Binds a LinearLayout panel item made of an ImageView and a TextView and exposes both as fields.
 * Either inflate overload produces the root and passes it to bind, which finds the image, then the
 * text, and builds the binding only when both exist.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class PanelItemApplyProductImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView panelItemApplyProductImage;

  @NonNull
  public final TextView panelItemApplyProductText;

  private PanelItemApplyProductImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView panelItemApplyProductImage, @NonNull TextView panelItemApplyProductText) {
    this.rootView = rootView;
    this.panelItemApplyProductImage = panelItemApplyProductImage;
    this.panelItemApplyProductText = panelItemApplyProductText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelItemApplyProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach, so the view comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelItemApplyProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; the optional addView below attaches it
    // while root stays the bound view.
    View root = inflater.inflate(NetbankResourceIds.layout.panel_item_apply_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelItemApplyProductImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each of the two lookups, so a break leaves it naming the image ID if the
    // image is absent, otherwise the text ID.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.panel_item_apply_product_image;
      ImageView panelItemApplyProductImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panelItemApplyProductImage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.panel_item_apply_product_text;
      TextView panelItemApplyProductText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelItemApplyProductText == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new PanelItemApplyProductImageBinding((LinearLayout) rootView,
          panelItemApplyProductImage, panelItemApplyProductText);
    }
    // The resource name of the absent view goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
