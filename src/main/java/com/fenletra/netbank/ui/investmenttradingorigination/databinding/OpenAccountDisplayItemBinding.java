/*
 * Wraps the open-account display row layout in typed view references. inflate parses the layout
 * and defers to bind, which checks for the displayDetail and displayTitle children and builds a
 * holder of final fields. displayItems is not searched for: it is the root itself, so it and
 * getRoot return the same ConstraintLayout. A missing child stops binding with a
 * NullPointerException that names that child, and no partly filled holder is returned.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class OpenAccountDisplayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14Left displayDetail;

  @NonNull
  public final ConstraintLayout displayItems;

  @NonNull
  public final Text14EmphasisLeft displayTitle;

  @NonNull
  public static OpenAccountDisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenAccountDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching by hand afterwards keeps root as the
    // layout's own view. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.open_account_display_item, parent, false);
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

  private OpenAccountDisplayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14Left displayDetail, @NonNull ConstraintLayout displayItems,
      @NonNull Text14EmphasisLeft displayTitle) {
    this.rootView = rootView;
    this.displayDetail = displayDetail;
    this.displayItems = displayItems;
    this.displayTitle = displayTitle;
  }

  @NonNull
  public static OpenAccountDisplayItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.displayDetail;
      Text14Left displayDetail = ViewBindings.findChildViewById(rootView, id);
      if (displayDetail == null) {
        break missingId;
      }

      // The root doubles as displayItems, so this step cannot fail a lookup and leaves id
      // unchanged. The cast needs a ConstraintLayout root.
      ConstraintLayout displayItems = (ConstraintLayout) rootView;

      id = R.id.displayTitle;
      Text14EmphasisLeft displayTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayTitle == null) {
        break missingId;
      }

      return new OpenAccountDisplayItemBinding((ConstraintLayout) rootView, displayDetail,
          displayItems, displayTitle);
    }
    // For example, if displayDetail is found but displayTitle is not, id was last set to
    // R.id.displayTitle, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
