/*
 * Binds a header with an amount label, a category icon and a date label inside a ConstraintLayout
 * root, and exposes that root a second time as container. bind looks up amountLabel and
 * categoryIcon by ID, then casts the root to obtain container, then looks up dateLabel. The first
 * absent ID stops it with a NullPointerException naming that ID. Callers reach bind through either
 * inflate overload or by passing an existing view.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderMyspendCategoryDrilldownHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text24Center amountLabel;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Text16SecondaryCenter dateLabel;

  private ViewHolderMyspendCategoryDrilldownHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text24Center amountLabel, @NonNull ImageView categoryIcon,
      @NonNull ConstraintLayout container, @NonNull Text16SecondaryCenter dateLabel) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.categoryIcon = categoryIcon;
    this.container = container;
    this.dateLabel = dateLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendCategoryDrilldownHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendCategoryDrilldownHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is handed to bind; attachment, if
    // requested, follows via addView.
    View root = inflater.inflate(R.layout.view_holder_myspend_category_drilldown_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendCategoryDrilldownHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountLabel;
      Text24Center amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      // The root layout doubles as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The container cast sits between lookups, so with a root of another class and both earlier
      // children present, a ClassCastException is thrown before dateLabel is checked.
      id = R.id.dateLabel;
      Text16SecondaryCenter dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      // container and the rootView field refer to the same ConstraintLayout instance.
      return new ViewHolderMyspendCategoryDrilldownHeaderBinding((ConstraintLayout) rootView,
          amountLabel, categoryIcon, container, dateLabel);
    }
    // id holds the last ID assigned before the break, for example R.id.categoryIcon when the
    // amount label exists but the icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
