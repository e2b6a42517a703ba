/*
 * Wraps the tile customisation layout with a CardView root and five required children: action,
 * reorder and settings buttons, the content container and the title. Inflating and binding follow
 * one path: both inflate methods end in bind, which resolves each child by id and throws on the
 * first one that is absent. Every public field is therefore non-null once an instance exists.
 */
package com.fenletra.dashboard.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.dashboard.ui.R;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;

public final class ViewTileCustomisationVisibleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final ImageView reorderButton;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final ConstraintLayout tileContentView;

  @NonNull
  public final Text14EmphasisLeft title;

  /**
   * Only bind calls this, after checking every view it passes in.
   */
  private ViewTileCustomisationVisibleBinding(@NonNull CardView rootView,
      @NonNull ImageView actionButton, @NonNull ImageView reorderButton,
      @NonNull ImageView settingsButton, @NonNull ConstraintLayout tileContentView,
      @NonNull Text14EmphasisLeft title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.reorderButton = reorderButton;
    this.settingsButton = settingsButton;
    this.tileContentView = tileContentView;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileCustomisationVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileCustomisationVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the view is never attached twice; addView attaches it only
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tile_customisation_visible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileCustomisationVisibleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run action, reorder, settings, content, title; if reorder and settings are both
      // missing, the break happens at reorder and only that id is reported.
      id = R.id.action_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.reorder_button;
      ImageView reorderButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.tile_content_view;
      ConstraintLayout tileContentView = ViewBindings.findChildViewById(rootView, id);
      if (tileContentView == null) {
        break missingId;
      }

      id = R.id.title;
      Text14EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CardView and throws ClassCastException
      // otherwise.
      return new ViewTileCustomisationVisibleBinding((CardView) rootView, actionButton,
          reorderButton, settingsButton, tileContentView, title);
    }
    // Converts the failing id to its resource name, so the message points to the view that is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
