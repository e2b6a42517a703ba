/*
 * Binds the page_category_drilldown layout, a FrameLayout holding a RecyclerView, so callers reach
 * the transaction list without searching by id. Both inflate overloads finish in bind, which
 * throws before construction if the list is absent.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.categorybudget.ui.AppResources;

public final class PageCategoryDrilldownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView transactionsList;

  private PageCategoryDrilldownBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView transactionsList) {
    this.rootView = rootView;
    this.transactionsList = transactionsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCategoryDrilldownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCategoryDrilldownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root by hand only when asked; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.page_category_drilldown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCategoryDrilldownBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, reaching the end of this block means transactionsList was missing,
    // and getResourceName turns its id into the readable name used in the exception text.
    missingId: {
      id = AppResources.Id.transactionsList;
      RecyclerView transactionsList = ViewBindings.findChildViewById(rootView, id);
      if (transactionsList == null) {
        break missingId;
      }

      return new PageCategoryDrilldownBinding((FrameLayout) rootView, transactionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
