/*
 * Binds the account info list item, whose layout root is itself a BasicAccountInfoView. inflate
 * builds it from the layout resource, and bind wraps it without searching for children. The root
 * is exposed both through getRoot and through the basicAccountInfoView field.
 */
package com.fenletra.accounts.management.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.accounts.management.ui.R;
import com.fenletra.accounts.management.ui.custom.BasicAccountInfoView;

public final class ViewItemAccountInfoBinding implements ViewBinding {
  @NonNull
  private final BasicAccountInfoView rootView;

  @NonNull
  public final BasicAccountInfoView basicAccountInfoView;

  @NonNull
  public static ViewItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public BasicAccountInfoView getRoot() {
    return rootView;
  }

  private ViewItemAccountInfoBinding(@NonNull BasicAccountInfoView rootView,
      @NonNull BasicAccountInfoView basicAccountInfoView) {
    this.rootView = rootView;
    this.basicAccountInfoView = basicAccountInfoView;
  }

  @NonNull
  public static ViewItemAccountInfoBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts below, since casting null does not
    // throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the named view, so this field and rootView reference the same object. A root of
    // any other type throws ClassCastException here.
    BasicAccountInfoView basicAccountInfoView = (BasicAccountInfoView) rootView;

    return new ViewItemAccountInfoBinding((BasicAccountInfoView) rootView, basicAccountInfoView);
  }
}
