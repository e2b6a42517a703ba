/*
 * Binds a layout whose root is itself the Text14SecondaryLeft label. bind therefore makes no child
 * lookups and has no missing-view error. inflate creates the view from
 * ResourceIds.layout.item_modify_profile_accounts_entity_accounts_header and passes it straight to
 * bind.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.profileswitching.ui.ResourceIds;

public final class ItemModifyProfileAccountsEntityAccountsHeaderBinding implements ViewBinding {
  @NonNull
  private final Text14SecondaryLeft rootView;

  /**
   * The same object as the private rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final Text14SecondaryLeft entityAccountsLabel;

  private ItemModifyProfileAccountsEntityAccountsHeaderBinding(
      @NonNull Text14SecondaryLeft rootView, @NonNull Text14SecondaryLeft entityAccountsLabel) {
    this.rootView = rootView;
    this.entityAccountsLabel = entityAccountsLabel;
  }

  @Override
  @NonNull
  public Text14SecondaryLeft getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyProfileAccountsEntityAccountsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyProfileAccountsEntityAccountsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching follows and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_modify_profile_accounts_entity_accounts_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyProfileAccountsEntityAccountsHeaderBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so this check keeps a null root from producing a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Text14SecondaryLeft throws ClassCastException here.
    Text14SecondaryLeft entityAccountsLabel = (Text14SecondaryLeft) rootView;

    return new ItemModifyProfileAccountsEntityAccountsHeaderBinding((Text14SecondaryLeft) rootView, entityAccountsLabel);
  }
}
