/*
 * Binds the locator filter layout, a LinearLayout root holding one RecyclerView, to typed fields.
 * Both inflate overloads end in bind, which finds the list by id and throws a NullPointerException
 * naming the id when it is absent, so a constructed binding always holds non-null views.
 */
package com.fenletra.netbank.ui.findus.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.ui.findus.FindUsResources;

public final class ActivityLocatorFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView locatorFiltersView;

  @NonNull
  public static ActivityLocatorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocatorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root can be added explicitly below; attachToParent
    // true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(FindUsResources.layout.activity_locator_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityLocatorFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView locatorFiltersView) {
    this.rootView = rootView;
    this.locatorFiltersView = locatorFiltersView;
  }

  @NonNull
  public static ActivityLocatorFilterBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labelled block, it still
    // names the view that was not found.
    int id;
    missingId: {
      id = FindUsResources.Id.locator_filters_view;
      @Nullable
      RecyclerView locatorFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (locatorFiltersView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other view type throws ClassCastException
      // here.
      return new ActivityLocatorFilterBinding((LinearLayout) rootView, locatorFiltersView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
