/*
 * Binds the fragment_onboarding_list layout to typed fields, so callers reach its five required
 * child views without doing their own id lookups. inflate creates the tree and delegates to bind.
 * bind resolves each child by id in a fixed order and either returns a fully populated binding or
 * throws. Because the constructor is private and reached only after every check, no instance ever
 * holds a missing view.
 */
package com.fenletra.yello.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.yello.ui.YelloUiResources;

public final class FragmentOnboardingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar actionToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final Text24EmphasisLeft pageListHeader;

  @NonNull
  public final ButtonActionEmphasisCenter primaryButtonPageList;

  @NonNull
  public static FragmentOnboardingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent, if one is given, but is not attached until the
    // next step.
    View root = inflater.inflate(YelloUiResources.layout.fragment_onboarding_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @SuppressWarnings("NullableProblems")
  private FragmentOnboardingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar actionToolbar, @NonNull View divider, @NonNull LinearLayout itemsContainer,
      @NonNull Text24EmphasisLeft pageListHeader,
      @NonNull ButtonActionEmphasisCenter primaryButtonPageList) {
    this.rootView = rootView;
    this.actionToolbar = actionToolbar;
    this.divider = divider;
    this.itemsContainer = itemsContainer;
    this.pageListHeader = pageListHeader;
    this.primaryButtonPageList = primaryButtonPageList;
  }

  @SuppressWarnings("NullableProblems")
  @NonNull
  public static FragmentOnboardingListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = YelloUiResources.Ids.action_toolbar;
      // findChildViewById searches rootView's children, not rootView itself, and returns the first
      // match in child order. A null result sends control past the block to the exception.
      Toolbar actionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbar == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.divider;
      // divider is typed as a plain View, so any view class carrying this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.items_container;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.page_list_header;
      Text24EmphasisLeft pageListHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageListHeader == null) {
        break missingId;
      }

      // Worked case: if the layout lacks primaryButtonPageList, id still holds that id when the
      // break fires. The message names that id, and the four views already found are discarded.
      id = YelloUiResources.Ids.primaryButtonPageList;
      ButtonActionEmphasisCenter primaryButtonPageList = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonPageList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentOnboardingListBinding((ConstraintLayout) rootView, actionToolbar, divider,
          itemsContainer, pageListHeader, primaryButtonPageList);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // an id these resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
