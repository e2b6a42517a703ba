/*
 * Binds the submodule_offer layout, a LinearLayout root holding a description view and a title
 * view. inflate builds the root and passes it to bind. bind finds description and then title by id
 * under the root, and throws naming the first one missing. The root is exposed twice, through
 * getRoot and through offerRoot.
 */
package com.fenletra.productcatalogue.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.productcatalogue.commonui.R;

public final class SubmoduleOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14SecondaryLeft description;

  /**
   * This is the same object as the root view, not a child found by id, so it is always identical
   * to getRoot().
   */
  @NonNull
  public final LinearLayout offerRoot;

  @NonNull
  public final Text14EmphasisLeft title;

  @NonNull
  public static SubmoduleOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmoduleOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still letting parent supply layout
    // params. Attaching is done just below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.submodule_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private SubmoduleOfferBinding(@NonNull LinearLayout rootView,
      @NonNull Text14SecondaryLeft description, @NonNull LinearLayout offerRoot,
      @NonNull Text14EmphasisLeft title) {
    this.rootView = rootView;
    this.description = description;
    this.offerRoot = offerRoot;
    this.title = title;
  }

  @NonNull
  public static SubmoduleOfferBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    missingId: {
      Text14SecondaryLeft description = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      // No lookup or null check happens here: the root itself is taken as offerRoot. This cast
      // runs before title is searched, so a root that is not a LinearLayout throws
      // ClassCastException even when title is also missing.
      LinearLayout offerRoot = (LinearLayout) rootView;

      Text14EmphasisLeft title = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new SubmoduleOfferBinding((LinearLayout) rootView, description, offerRoot, title);
    }
    // The int id is turned into its resource name so the message says which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
