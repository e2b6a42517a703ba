/*
 * Binds the toolbar activity layout, a LinearLayout root holding a Toolbar and two ViewStubs, into
 * typed fields. Both inflate overloads inflate the layout detached and hand it to bind. bind looks
 * up each required child by ID and stops at the first one that is absent. The stubs are held
 * unexpanded, so inflating their content is left to the caller.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.base.BaseResources;

/**
 * Binding of the toolbar activity layout: the toolbar above a stub that takes the activity's own layout.
 */
public final class ActivityNonNavigatorToolbarBinding implements ViewBinding {
  @NonNull
  public final ViewStub mainLayoutStub;

  @NonNull
  public final ViewStub tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  private final LinearLayout rootView;

  private ActivityNonNavigatorToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub mainLayoutStub, @NonNull ViewStub tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mainLayoutStub = mainLayoutStub;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonNavigatorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonNavigatorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed while attachToRoot is false, so the root's layout parameters come
    // from it. Attaching, when requested, happens afterwards through addView.
    View root = inflater.inflate(BaseResources.layout.activity_non_navigator_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonNavigatorToolbarBinding bind(@NonNull View rootView) {
    // The lookups run in order: main stub, tab stub, then toolbar. id is reassigned before each
    // one, so the error names the lookup that failed. For example, a layout without the toolbar
    // throws "Missing required view with ID:" followed by the toolbar's resource name.
    int id = BaseResources.id.main_layout_stub;
    ViewStub mainLayoutStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
    if (mainLayoutStub == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = BaseResources.id.tab_layout;
    ViewStub tabLayout = (ViewStub) ViewBindings.findChildViewById(rootView, id);
    if (tabLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = BaseResources.id.toolbar;
    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when all three lookups succeed. The cast requires the layout's top view to be a
    // LinearLayout, which matches getRoot's return type.
    return new ActivityNonNavigatorToolbarBinding((LinearLayout) rootView, mainLayoutStub, tabLayout, toolbar);
  }
}
