package com.fenletra.productcatalogue.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * A ViewBinding class that holds references to the views in the `submodule_contact_us.xml` file.
 *
 * This class is used to bind the views in the `submodule_contact_us.xml` file to the corresponding Java code
 * and provide a convenient way to access these views.
 */
public final class SubmoduleContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout that contains the rows in the Contact Us section.
   */
  @NonNull
  public final LinearLayout rowContainer;

  /**
   * A TextView that displays the title of the Contact Us section.
   */
  @NonNull
  public final Text20EmphasisLeft title;

  private SubmoduleContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout rowContainer,
      @NonNull Text20EmphasisLeft title) {
    this.rootView = rootView;
    this.rowContainer = rowContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmoduleContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmoduleContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(CommonUiResourceIds.layout.submodule_contact_us, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmoduleContactUsBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // Stops at the first missing view, so a layout lacking both row_container and title reports
    // only row_container.
    missingId: {
      id = CommonUiResourceIds.ViewIds.row_container;
      LinearLayout rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.title;
      Text20EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new SubmoduleContactUsBinding((ConstraintLayout) rootView, rowContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
