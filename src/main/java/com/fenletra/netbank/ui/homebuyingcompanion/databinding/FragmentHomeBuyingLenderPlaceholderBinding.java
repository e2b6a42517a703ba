/*
 * Binds the fragment_home_buying_lender_placeholder layout: a ScrollView root holding one view
 * with id tabsPlaceholder, which is wrapped in its own LayoutTabsPlaceholderBinding. inflate
 * creates the root and funnels into bind, so the nested binding is built in the same call.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class FragmentHomeBuyingLenderPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding over the tabsPlaceholder view rather than a raw view, giving typed access
   * through LayoutTabsPlaceholderBinding.
   */
  @NonNull
  public final LayoutTabsPlaceholderBinding tabsPlaceholder;

  private FragmentHomeBuyingLenderPlaceholderBinding(@NonNull ScrollView rootView,
      @NonNull LayoutTabsPlaceholderBinding tabsPlaceholder) {
    this.rootView = rootView;
    this.tabsPlaceholder = tabsPlaceholder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBuyingLenderPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBuyingLenderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_buying_lender_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBuyingLenderPlaceholderBinding bind(@NonNull View rootView) {
    int id = R.id.tabsPlaceholder;
    // Found first as a plain View. Only after the null check is it passed to
    // LayoutTabsPlaceholderBinding.bind, and any exception thrown there propagates out of this
    // bind.
    View _tabsPlaceholder = ViewBindings.findChildViewById(rootView, id);
    if (_tabsPlaceholder == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LayoutTabsPlaceholderBinding tabsPlaceholder = LayoutTabsPlaceholderBinding.bind(_tabsPlaceholder);

    // The ScrollView cast happens last, after the nested bind has succeeded.
    return new FragmentHomeBuyingLenderPlaceholderBinding((ScrollView) rootView, tabsPlaceholder);
  }
}
