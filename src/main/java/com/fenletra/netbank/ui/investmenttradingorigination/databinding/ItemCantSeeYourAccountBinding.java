/*
 * Binds a layout made only of a LinearLayoutCompat root, with no child lookups. bind does no ID
 * search, so the only failures are a null view or a root of another type. linkItemsContainer and
 * getRoot both return that same root.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class ItemCantSeeYourAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linkItemsContainer;

  private ItemCantSeeYourAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linkItemsContainer) {
    this.rootView = rootView;
    this.linkItemsContainer = linkItemsContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCantSeeYourAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCantSeeYourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cant_see_your_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCantSeeYourAccountBinding bind(@NonNull View rootView) {
    // This explicit check exists because there is no lookup that could fail first; a null view
    // throws with the message rootView instead of a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root isn't a LinearLayoutCompat.
    LinearLayoutCompat linkItemsContainer = (LinearLayoutCompat) rootView;

    return new ItemCantSeeYourAccountBinding((LinearLayoutCompat) rootView, linkItemsContainer);
  }
}
