/*
 * Binds one subcategory row: a name text and a divider inside a ConstraintLayout root. The inflate
 * methods load subcategory_listed_card_view_row and end in bind, which checks the two children and
 * throws with the resource name of the first one absent.
 */
package com.fenletra.productcatalogue.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.productcatalogue.ui.ProductCatalogueResources;

/**
 * The layout structure for category listed card view
 */
public final class SubcategoryListedCardViewRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text16EmphasisLeft nameTextview;

  /**
   * Not a separate child: bind assigns the root itself here, so rowRoot and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rowRoot;

  private SubcategoryListedCardViewRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Divider divider, @NonNull Text16EmphasisLeft nameTextview,
      @NonNull ConstraintLayout rowRoot) {
    this.rootView = rootView;
    this.divider = divider;
    this.nameTextview = nameTextview;
    this.rowRoot = rowRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryListedCardViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryListedCardViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the row's own root; when attaching is asked, the
    // parent is used below and must not be null.
    View root = inflater.inflate(ProductCatalogueResources.layout.subcategory_listed_card_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryListedCardViewRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so a break leaves it on the missing view; a layout without
    // a divider is reported with the divider id before name_textview is even checked.
    missingId: {
      id = ProductCatalogueResources.Ids.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.name_textview;
      Text16EmphasisLeft nameTextview = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; otherwise
      // ClassCastException is thrown here, after both children were found.
      ConstraintLayout rowRoot = (ConstraintLayout) rootView;

      return new SubcategoryListedCardViewRowBinding((ConstraintLayout) rootView, divider,
          nameTextview, rowRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
