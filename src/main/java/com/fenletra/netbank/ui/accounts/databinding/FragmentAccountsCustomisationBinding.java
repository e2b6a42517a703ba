/*
 * Binds the fragment_accounts_customisation layout, whose root is a RecyclerView exposed both
 * through getRoot and as cardsList. inflate loads the layout, and bind null-checks and casts the
 * root with no child lookups.
 */
package com.fenletra.netbank.ui.accounts.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.ui.accounts.R;

public final class FragmentAccountsCustomisationBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same RecyclerView as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final RecyclerView cardsList;

  private FragmentAccountsCustomisationBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView cardsList) {
    this.rootView = rootView;
    this.cardsList = cardsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsCustomisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsCustomisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout root rather than parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_accounts_customisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsCustomisationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so no id lookup is needed. A root that is not a RecyclerView
    // throws ClassCastException here.
    RecyclerView cardsList = (RecyclerView) rootView;

    return new FragmentAccountsCustomisationBinding((RecyclerView) rootView, cardsList);
  }
}
