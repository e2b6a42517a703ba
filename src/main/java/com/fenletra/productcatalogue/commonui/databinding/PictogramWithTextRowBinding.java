package com.fenletra.productcatalogue.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * A ViewBinding class that provides a binding to the elements in the `pictogram_with_text_row.xml` file.
 *
 * This class is used to bind the views in the `pictogram_with_text_row.xml` file to the corresponding Java
 * code and provide a convenient way to access these views.
 */
public final class PictogramWithTextRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier element of the row layout.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A Divider element of the row layout.
   */
  @NonNull
  public final Divider divider;

  /**
   * An ImageView that displays the pictogram icon.
   */
  @NonNull
  public final ImageView iconImageview;

  /**
   * A TextView that displays the name of the row.
   */
  @NonNull
  public final Text16Left nameTextview;

  private PictogramWithTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Divider divider, @NonNull ImageView iconImageview, @NonNull Text16Left nameTextview) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.iconImageview = iconImageview;
    this.nameTextview = nameTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictogramWithTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictogramWithTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root returned here is the inflated layout, not the parent, because attachToParent is
    // passed as false.
    @NonNull
    View root = inflater.inflate(CommonUiResourceIds.layout.pictogram_with_text_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictogramWithTextRowBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // The barrier is looked up first, so if both it and later views are missing, the barrier's id
    // is the one reported.
    missingId: {
      id = CommonUiResourceIds.ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.icon_imageview;
      ImageView iconImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconImageview == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.name_textview;
      Text16Left nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PictogramWithTextRowBinding((ConstraintLayout) rootView, barrier, divider, iconImageview,
          nameTextview);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
