/*
 * Binds the origination activity layout, holding its RelativeLayout root plus a toolbar, a toolbar
 * shadow frame, a loading progress bar and a placeholder frame. Both inflate methods funnel into
 * bind. bind checks the four ids in a fixed order and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityOriginationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Field names are camel-cased, while bind looks them up by snake_case resource ids such as
   * legacy_toolbar_shadow.
   */
  public final FrameLayout legacyToolbarShadow;

  public final ProgressBar loadingProgressBar;

  public final FrameLayout masterFragmentPlaceholder;

  public final Toolbar toolbar;

  private ActivityOriginationBinding(RelativeLayout rootView,
      FrameLayout legacyToolbarShadow, ProgressBar loadingProgressBar,
      FrameLayout masterFragmentPlaceholder, Toolbar toolbar) {
    this.rootView = rootView;
    this.legacyToolbarShadow = legacyToolbarShadow;
    this.loadingProgressBar = loadingProgressBar;
    this.masterFragmentPlaceholder = masterFragmentPlaceholder;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityOriginationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOriginationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because the inflater does not attach, the returned view is this layout's root and bind sees
    // the expected tree. When attachToParent is true the view is then added to parent, which must
    // not be null.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_origination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOriginationBinding bind(View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. For example, if only the toolbar is absent,
    // the first three checks pass and the message names the toolbar resource.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.legacy_toolbar_shadow;
      FrameLayout legacyToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (legacyToolbarShadow == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.master_fragment_placeholder;
      FrameLayout masterFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentPlaceholder == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException even when all four views exist.
      return new ActivityOriginationBinding((RelativeLayout) rootView, legacyToolbarShadow,
          loadingProgressBar, masterFragmentPlaceholder, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
