/*
 * Binds the error cell list item by finding an error icon, an HTML content view for the
 * description and a title text under a ConstraintLayout root. inflate always inflates detached,
 * attaches to the parent only on request, and then binds. bind checks the icon, description and
 * title in that order. It raises a NullPointerException with the resource name of the first view
 * it cannot find.
 */
package com.fenletra.contactus.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.contactus.ui.R;
import com.fenletra.honeycomb.htmlcontent.composables.HtmlNativeContentView;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class ListItemPliaErrorCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so an ImageView or any subclass under this ID binds.
   */
  @NonNull
  public final ImageView errorIcon;

  /**
   * The description is held as an HTML content view rather than a text style view, unlike the
   * title.
   */
  @NonNull
  public final HtmlNativeContentView pliaErrorCellDesc;

  @NonNull
  public final Text20EmphasisLeft pliaErrorCellTitle;

  private ListItemPliaErrorCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorIcon, @NonNull HtmlNativeContentView pliaErrorCellDesc,
      @NonNull Text20EmphasisLeft pliaErrorCellTitle) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.pliaErrorCellDesc = pliaErrorCellDesc;
    this.pliaErrorCellTitle = pliaErrorCellTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPliaErrorCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPliaErrorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that addView below attaches it exactly once. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_plia_error_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPliaErrorCellBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.plia_error_cell_desc;
      HtmlNativeContentView pliaErrorCellDesc = ViewBindings.findChildViewById(rootView, id);
      if (pliaErrorCellDesc == null) {
        break missingId;
      }

      id = R.id.plia_error_cell_title;
      Text20EmphasisLeft pliaErrorCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (pliaErrorCellTitle == null) {
        break missingId;
      }

      // All three views were found; the root cast throws ClassCastException for a root that is not
      // a ConstraintLayout.
      return new ListItemPliaErrorCellBinding((ConstraintLayout) rootView, errorIcon,
          pliaErrorCellDesc, pliaErrorCellTitle);
    }
    // id holds the last ID tried, which is the missing one. For example, a missing title after a
    // found icon and description reports the title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
