/*
 * Binds the loading layout, whose root is a placeholder container holding three placeholder text
 * views. inflate builds the views from the layout resource and passes them to bind. bind casts the
 * root and then checks the three texts in order. It returns a binding only when all three are
 * found; otherwise it throws with the first missing id.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.savings.smartsavings.ui.AppResources;

public final class LayoutMoneyPlanIntelligentSavingLoadingBinding implements ViewBinding {
  @NonNull
  private final PlaceholderContainer rootView;

  @NonNull
  public final PlaceholderContainer placeHolderGroup;

  @NonNull
  public final PlaceholderText placeholderText;

  @NonNull
  public final PlaceholderText placeholderText2;

  @NonNull
  public final PlaceholderText placeholderText3;

  private LayoutMoneyPlanIntelligentSavingLoadingBinding(@NonNull PlaceholderContainer rootView,
      @NonNull PlaceholderContainer placeHolderGroup, @NonNull PlaceholderText placeholderText,
      @NonNull PlaceholderText placeholderText2, @NonNull PlaceholderText placeholderText3) {
    this.rootView = rootView;
    this.placeHolderGroup = placeHolderGroup;
    this.placeholderText = placeholderText;
    this.placeholderText2 = placeholderText2;
    this.placeholderText3 = placeholderText3;
  }

  @Override
  @NonNull
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root even when not attaching. With attachToParent true it
    // must be non-null for addView.
    View root = inflater.inflate(AppResources.layout.layout_money_plan_intelligent_saving_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root of another type fails with a
      // ClassCastException before any child is checked. placeHolderGroup and getRoot() refer to
      // the same object.
      PlaceholderContainer placeHolderGroup = (PlaceholderContainer) rootView;

      // Lookups go placeholderText, placeholderText2, then placeholderText3. If only
      // placeholderText3 is missing, the first two succeed, id ends as placeholderText3's id, and
      // the message names it.
      id = AppResources.ViewIds.placeholderText;
      PlaceholderText placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.placeholderText2;
      PlaceholderText placeholderText2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.placeholderText3;
      PlaceholderText placeholderText3 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText3 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts target the same object
      // and type, so the second cannot fail once the first has passed.
      return new LayoutMoneyPlanIntelligentSavingLoadingBinding((PlaceholderContainer) rootView,
          placeHolderGroup, placeholderText, placeholderText2, placeholderText3);
    }
    // Reached only via a break, with id naming the missing placeholder text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
