/*
 * Binds the address-book swipe screen: a relative-layout root holding an included list-item
 * layout, a sliding tab strip, a tab container and a view pager. bind finds each child by id in
 * turn. The included item is wrapped in its own binding as soon as it is found, so callers reach
 * its views through masterItem. Any missing child stops the search and throws with that child's
 * id.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.ui.legacywidgets.SlidingTabLayout;
import com.fenletra.widgets.UnswipeableViewPager;

public final class FragmentSwipeAddressBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view. bind creates it from the view found under the
   * masterItem id.
   */
  @NonNull
  public final ListItemNetbankAddressBookNewBinding masterItem;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final LinearLayout tabviewContainer;

  @NonNull
  public final UnswipeableViewPager viewpager;

  private FragmentSwipeAddressBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ListItemNetbankAddressBookNewBinding masterItem,
      @NonNull SlidingTabLayout slidingTabs, @NonNull LinearLayout tabviewContainer,
      @NonNull UnswipeableViewPager viewpager) {
    this.rootView = rootView;
    this.masterItem = masterItem;
    this.slidingTabs = slidingTabs;
    this.tabviewContainer = tabviewContainer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_swipe_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeAddressBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.masterItem;
      // Fetched as a plain View and null-checked here before being handed to the nested binding's
      // bind.
      View masterItem = ViewBindings.findChildViewById(rootView, id);
      if (masterItem == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any failure it raises comes before slidingTabs,
      // tabviewContainer or viewpager are checked.
      ListItemNetbankAddressBookNewBinding binding_masterItem = ListItemNetbankAddressBookNewBinding.bind(masterItem);

      id = NetbankResourceIds.ViewIdResources.slidingTabs;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.tabviewContainer;
      LinearLayout tabviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabviewContainer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.viewpager;
      UnswipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Receives the nested binding rather than the raw view, and casts the root to RelativeLayout
      // without a check.
      return new FragmentSwipeAddressBookBinding((RelativeLayout) rootView, binding_masterItem,
          slidingTabs, tabviewContainer, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
