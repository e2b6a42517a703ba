/*
 * Binds the error-state view holder layout, a LinearLayout with a primary and a secondary header
 * text, to typed fields. inflate inflates the layout detached, attaches it only when asked, and
 * passes it to bind. bind fetches the primary header first, then the secondary, and builds the
 * binding only if both exist.
 */
package com.fenletra.recategorisation.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.recategorisation.ui.UiResources;

public final class ViewHolderMyspendChangeCategoryErrorStateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Text24Center myspendCategoryHeaderPrimary;

  public final Text14SecondaryCenter myspendCategoryHeaderSecondary;

  private ViewHolderMyspendChangeCategoryErrorStateBinding(LinearLayout rootView,
      Text24Center myspendCategoryHeaderPrimary,
      Text14SecondaryCenter myspendCategoryHeaderSecondary) {
    this.rootView = rootView;
    this.myspendCategoryHeaderPrimary = myspendCategoryHeaderPrimary;
    this.myspendCategoryHeaderSecondary = myspendCategoryHeaderSecondary;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewHolderMyspendChangeCategoryErrorStateBinding inflate(
      LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  public static ViewHolderMyspendChangeCategoryErrorStateBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(UiResources.layout.view_holder_myspend_change_category_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the layout lacks the secondary header, id still holds
   * myspend_category_header_secondary when the block is left. The NullPointerException then names
   * that resource rather than the primary one.
   */
  public static ViewHolderMyspendChangeCategoryErrorStateBinding bind(View rootView) {
    int id;
    missingId: {
      id = UiResources.ViewIds.myspend_category_header_primary;
      Text24Center myspendCategoryHeaderPrimary = ViewBindings.findChildViewById(rootView, id);
      if (myspendCategoryHeaderPrimary == null) {
        break missingId;
      }

      id = UiResources.ViewIds.myspend_category_header_secondary;
      Text14SecondaryCenter myspendCategoryHeaderSecondary = ViewBindings.findChildViewById(rootView, id);
      if (myspendCategoryHeaderSecondary == null) {
        break missingId;
      }

      return new ViewHolderMyspendChangeCategoryErrorStateBinding((LinearLayout) rootView,
          myspendCategoryHeaderPrimary, myspendCategoryHeaderSecondary);
    }
    // Resources.getResourceName throws NotFoundException for an id it does not know, so such an id
    // surfaces as that exception instead of the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
