/*
 * Binds the children of the tile_expandable layout to typed fields: a header area with a title and
 * an indicator button, and a separate content frame. Inflation passes the layout's root to bind,
 * which finds six required children by id and exposes the root twice, once through getRoot and
 * once as topLayout. If any child is absent, bind throws and names the missing id.
 */
package com.fenletra.honeycomb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;

public final class TileExpandableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final FrameLayout headerLayoutContainer;

  @NonNull
  public final ConstraintLayout headerLayoutInner;

  @NonNull
  public final Text14EmphasisLeft headerTitleView;

  @NonNull
  public final ImageButton indicator;

  /**
   * The same object as the root returned by getRoot; bind takes it from rootView directly instead
   * of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private TileExpandableBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull FrameLayout headerLayout,
      @NonNull FrameLayout headerLayoutContainer, @NonNull ConstraintLayout headerLayoutInner,
      @NonNull Text14EmphasisLeft headerTitleView, @NonNull ImageButton indicator,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.headerLayoutContainer = headerLayoutContainer;
    this.headerLayoutInner = headerLayoutInner;
    this.headerTitleView = headerTitleView;
    this.indicator = indicator;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned, not parent, because attachToRoot is false; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.tile_expandable, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileExpandableBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block at once, so the constructor runs only once all six id
    // lookups have succeeded.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerLayoutContainer;
      FrameLayout headerLayoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutContainer == null) {
        break missingId;
      }

      id = R.id.headerLayoutInner;
      // This ConstraintLayout is a descendant found by id, unlike topLayout, which is the root
      // itself.
      ConstraintLayout headerLayoutInner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutInner == null) {
        break missingId;
      }

      id = R.id.headerTitleView;
      Text14EmphasisLeft headerTitleView = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (headerTitleView == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageButton indicator = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Needs no null check: rootView is non-null, and a non-ConstraintLayout root fails this cast
      // with ClassCastException instead of the missing-id error.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      return new TileExpandableBinding((ConstraintLayout) rootView, contentLayout, headerLayout,
          headerLayoutContainer, headerLayoutInner, headerTitleView, indicator, topLayout);
    }
    // Example: if contentLayout and headerLayout exist but headerLayoutContainer does not, id
    // still holds R.id.headerLayoutContainer, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
