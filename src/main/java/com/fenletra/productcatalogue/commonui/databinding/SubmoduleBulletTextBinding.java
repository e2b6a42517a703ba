package com.fenletra.productcatalogue.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * A ViewBinding class that provides a binding to the elements in the `submodule_bullet_text.xml` file.
 *
 * This allows for easy access to the views in the layout.
 */
public final class SubmoduleBulletTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView that displays a bullet.
   */
  @NonNull
  public final ImageView bullet;

  /**
   * The container element of the layout.
   */
  @NonNull
  public final ConstraintLayout bulletContainer;

  /**
   * A TextView that displays the text of the bullet point.
   */
  @NonNull
  public final Text14SecondaryLeft text;

  private SubmoduleBulletTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bullet,
      @NonNull ConstraintLayout bulletContainer, @NonNull Text14SecondaryLeft text) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.bulletContainer = bulletContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmoduleBulletTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmoduleBulletTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(CommonUiResourceIds.layout.submodule_bullet_text, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmoduleBulletTextBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // The first missing view ends the block; bullet is checked before text, so its id wins when
    // both are absent.
    missingId: {
      id = CommonUiResourceIds.ViewIds.bullet;
      ImageView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      // bulletContainer is the root itself rather than a looked-up child, so it is the same object
      // as getRoot().
      ConstraintLayout bulletContainer = (ConstraintLayout) rootView;

      id = CommonUiResourceIds.ViewIds.text;
      Text14SecondaryLeft text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast a second time here; both fields end up holding the same ConstraintLayout.
      return new SubmoduleBulletTextBinding((ConstraintLayout) rootView, bullet, bulletContainer, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
