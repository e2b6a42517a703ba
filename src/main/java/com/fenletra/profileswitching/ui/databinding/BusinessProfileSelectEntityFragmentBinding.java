/*
 * Binds the entity selection screen. Its root LinearLayout holds a scroll view, an entity
 * container, a heading, a subtitle, a divider and an included toolbar. inflate builds the view
 * from ResourceIds.layout.business_profile_select_entity_fragment and calls bind. bind looks up
 * the six children in a fixed order and turns the toolbar view into a nested ViewToolbarBinding
 * before it builds this immutable holder. Callers reach the toolbar's parts through that nested
 * binding, not through a view field.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.profileswitching.ui.ResourceIds;

public final class BusinessProfileSelectEntityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final LinearLayout entityContainer;

  @NonNull
  public final Text24EmphasisLeft selectEntityHeading;

  @NonNull
  public final Text16SecondaryLeft selectEntitySubtitle;

  @NonNull
  public final Divider subtitleDivider;

  /**
   * Holds the nested binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  /**
   * Private; bind is the only caller and passes only references it has checked for null.
   */
  private BusinessProfileSelectEntityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView contentScrollView, @NonNull LinearLayout entityContainer,
      @NonNull Text24EmphasisLeft selectEntityHeading,
      @NonNull Text16SecondaryLeft selectEntitySubtitle, @NonNull Divider subtitleDivider,
      @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.entityContainer = entityContainer;
    this.selectEntityHeading = selectEntityHeading;
    this.selectEntitySubtitle = selectEntitySubtitle;
    this.subtitleDivider = subtitleDivider;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessProfileSelectEntityFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessProfileSelectEntityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create matching layout parameters; the view is not
    // attached here.
    View root = inflater.inflate(ResourceIds.layout.business_profile_select_entity_fragment, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessProfileSelectEntityFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // findChildViewById searches below rootView through its children, so the root's own id never
      // matches. After each miss, id still names the view that failed.
      id = ResourceIds.ViewIds.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.entityContainer;
      LinearLayout entityContainer = ViewBindings.findChildViewById(rootView, id);
      if (entityContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.selectEntityHeading;
      Text24EmphasisLeft selectEntityHeading = ViewBindings.findChildViewById(rootView, id);
      if (selectEntityHeading == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.selectEntitySubtitle;
      Text16SecondaryLeft selectEntitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selectEntitySubtitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.subtitleDivider;
      Divider subtitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDivider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.toolbarLayout;
      // Typed as a plain View because only the included layout's root is needed before it is
      // handed to the nested binding.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing toolbar is reported here under
      // toolbarLayout's id. Any failure inside the nested bind comes from that method instead.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      // The root is cast to LinearLayout only at the end, so a root of the wrong type fails with
      // ClassCastException after all six children were found.
      return new BusinessProfileSelectEntityFragmentBinding((LinearLayout) rootView,
          contentScrollView, entityContainer, selectEntityHeading, selectEntitySubtitle,
          subtitleDivider, binding_toolbarLayout);
    }
    // If the heading and the divider are both missing, the block exits at the heading, so the
    // message names selectEntityHeading and the divider is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
