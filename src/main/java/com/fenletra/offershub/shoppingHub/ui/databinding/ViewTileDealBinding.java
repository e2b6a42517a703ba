/*
 * Binds the view_tile_deal layout, with a ConstraintLayout root, to five required children: an
 * info text, two circular logo images, a stack image and a title text. Inflation through either
 * overload ends in bind, which resolves the children by id in declaration order and builds the
 * binding only when all five are found. ViewTileDealsBinding also calls this bind on each of its
 * two deal tiles, so a tile view missing any of these ids makes that outer bind fail as well.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.widget.CircularImageView;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources.ViewIdentifiers;

public final class ViewTileDealBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14SecondaryLeft infoTextView;

  /**
   * The two logo views share the CircularImageView type but have separate ids, so each is looked
   * up and checked on its own.
   */
  public final CircularImageView logoImageView1;

  public final CircularImageView logoImageView2;

  /**
   * A plain ImageView, unlike the two logos; bind casts the found view to ImageView.
   */
  public final ImageView stackImageView;

  public final Text14EmphasisLeft titleTextView;

  private ViewTileDealBinding(ConstraintLayout rootView,
      Text14SecondaryLeft infoTextView, CircularImageView logoImageView1,
      CircularImageView logoImageView2, ImageView stackImageView,
      Text14EmphasisLeft titleTextView) {
    this.rootView = rootView;
    this.infoTextView = infoTextView;
    this.logoImageView1 = logoImageView1;
    this.logoImageView2 = logoImageView2;
    this.stackImageView = stackImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewTileDealBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTileDealBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is this layout's root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(ShoppingHubResources.layout.view_tile_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTileDealBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.infoTextView;
      Text14SecondaryLeft infoTextView = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = ViewIdentifiers.logoImageView1;
      CircularImageView logoImageView1 = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImageView1 == null) {
        break missingId;
      }

      // Checked after logoImageView1, so if both logos are missing the error names logoImageView1.
      id = ViewIdentifiers.logoImageView2;
      CircularImageView logoImageView2 = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImageView2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.stackImageView;
      ImageView stackImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stackImageView == null) {
        break missingId;
      }

      id = ViewIdentifiers.titleTextView;
      Text14EmphasisLeft titleTextView = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, which matches the lookup order above.
      return new ViewTileDealBinding((ConstraintLayout) rootView, infoTextView, logoImageView1,
          logoImageView2, stackImageView, titleTextView);
    }
    // id holds whichever constant was assigned just before the failing null check. For example, it
    // holds stackImageView when the first three lookups succeeded and the fourth returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
