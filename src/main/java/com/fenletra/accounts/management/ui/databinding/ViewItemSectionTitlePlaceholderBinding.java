/*
 * Binds the section title placeholder layout, whose root is a PlaceholderContainer holding one
 * PlaceholderText, and exposes both. The inflate overloads build the layout and hand its root to
 * bind, which finds the title view or throws naming the missing id.
 */
package com.fenletra.accounts.management.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.accounts.management.ui.R;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;

public final class ViewItemSectionTitlePlaceholderBinding implements ViewBinding {
  @NonNull
  private final PlaceholderContainer rootView;

  @NonNull
  public final PlaceholderText titleText;

  private ViewItemSectionTitlePlaceholderBinding(@NonNull PlaceholderContainer rootView,
      @NonNull PlaceholderText titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSectionTitlePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is unattached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSectionTitlePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_section_title_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSectionTitlePlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // R.id.titleText is also used by the section title binding with a different view type; the
      // search only covers this root's children, so the two do not clash.
      id = R.id.titleText;
      PlaceholderText titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a PlaceholderContainer; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ViewItemSectionTitlePlaceholderBinding((PlaceholderContainer) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
