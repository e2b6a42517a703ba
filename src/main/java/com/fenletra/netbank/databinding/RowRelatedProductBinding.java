/*
 * Binds the row_related_product layout, a LinearLayout row with an image and a label. The row
 * field and getRoot both return the root view itself. The image and label are looked up among its
 * children by id, and bind fails with a named NullPointerException if either is absent.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.NetbankResourceIds.ViewIdResources;

public final class RowRelatedProductBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout rowRelatedProduct;

  public final ImageView rowRelatedProductImage;

  public final TextView rowRelatedProductLabel;

  public static RowRelatedProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowRelatedProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.row_related_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private RowRelatedProductBinding(LinearLayout rootView,
      LinearLayout rowRelatedProduct, ImageView rowRelatedProductImage,
      TextView rowRelatedProductLabel) {
    this.rootView = rootView;
    this.rowRelatedProduct = rowRelatedProduct;
    this.rowRelatedProductImage = rowRelatedProductImage;
    this.rowRelatedProductLabel = rowRelatedProductLabel;
  }

  public static RowRelatedProductBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast, not by a lookup, so it cannot be missing and id is not yet
      // set; the first id assignment below comes before any break.
      LinearLayout rowRelatedProduct = (LinearLayout) rootView;

      // Checked before the label, so when both are missing the message names
      // row_related_product_image.
      id = ViewIdResources.row_related_product_image;
      ImageView rowRelatedProductImage = ViewBindings.findChildViewById(rootView, id);
      if (rowRelatedProductImage == null) {
        break missingId;
      }

      id = ViewIdResources.row_related_product_label;
      TextView rowRelatedProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowRelatedProductLabel == null) {
        break missingId;
      }

      return new RowRelatedProductBinding((LinearLayout) rootView, rowRelatedProduct,
          rowRelatedProductImage, rowRelatedProductLabel);
    }
    // getResourceName gives the full package:type/entry form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
