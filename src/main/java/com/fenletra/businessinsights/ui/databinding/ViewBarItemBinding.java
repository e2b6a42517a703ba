/*
 * Holds typed references to the views of the bar item layout, so callers can reach the bar image,
 * title and value views without repeating id lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child by id and throws as soon as one is
 * absent. The root ConstraintLayout is exposed both by getRoot and as itemContainer, so the two
 * are the same view, and every reference is fixed once in the constructor.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.businessinsights.ui.AppResources.ViewIds;
import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;

public final class ViewBarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barImage;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final Text14EmphasisCenter title;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final Text14Center value;

  @NonNull
  public final FrameLayout valueContainer;

  @NonNull
  public static ViewBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as the three-argument form with no parent and no attaching, so the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached on purpose, because attachToRoot true would make the inflater return
    // parent instead of the layout root that bind needs. A non-null parent here only supplies
    // layout params.
    View root = inflater.inflate(AppResources.layout.view_bar_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewBarItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView barImage,
      @NonNull ConstraintLayout itemContainer, @NonNull Text14EmphasisCenter title,
      @NonNull FrameLayout titleContainer, @NonNull Text14Center value,
      @NonNull FrameLayout valueContainer) {
    this.rootView = rootView;
    this.barImage = barImage;
    this.itemContainer = itemContainer;
    this.title = title;
    this.titleContainer = titleContainer;
    this.value = value;
    this.valueContainer = valueContainer;
  }

  @NonNull
  public static ViewBarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. Lookups
      // run in order, so if title and value were both absent the message would name title.
      id = ViewIds.barImage;
      ImageView barImage = ViewBindings.findChildViewById(rootView, id);
      if (barImage == null) {
        break missingId;
      }

      // The root serves as itemContainer. The cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = ViewIds.title;
      Text14EmphasisCenter title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.titleContainer;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = ViewIds.value;
      Text14Center value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = ViewIds.valueContainer;
      FrameLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      return new ViewBarItemBinding((ConstraintLayout) rootView, barImage, itemContainer, title,
          titleContainer, value, valueContainer);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
