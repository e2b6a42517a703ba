/*
 * Binds the insights onboarding layout: a LinearLayout root with a content LinearLayout and an
 * included toolbar. inflate builds the tree, then bind resolves the content container and the
 * toolbar by id, wraps the toolbar in ItemToolbarBinding and builds the binding. A missing child
 * makes bind throw with that child's resource name.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.businessinsights.ui.R;

public final class FragmentInsightsOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id, so it is a child container distinct from rootView.
   */
  @NonNull
  public final LinearLayout insightsOnboardingContent;

  @NonNull
  public final ItemToolbarBinding toolbarLayout;

  private FragmentInsightsOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout insightsOnboardingContent,
      @NonNull ItemToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.insightsOnboardingContent = insightsOnboardingContent;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned; parent only supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_insights_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsOnboardingBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, reported below.
    int id;
    missingId: {
      // The layout id is insights_onboarding_content, in snake case, while the field uses the
      // camel-case form, so searching for the field name will not find the id.
      id = R.id.insights_onboarding_content;
      LinearLayout insightsOnboardingContent = ViewBindings.findChildViewById(rootView, id);
      if (insightsOnboardingContent == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind checks the toolbar layout's own children and may throw its own
      // missing-view error.
      ItemToolbarBinding binding_toolbarLayout = ItemToolbarBinding.bind(toolbarLayout);

      return new FragmentInsightsOnboardingBinding((LinearLayout) rootView,
          insightsOnboardingContent, binding_toolbarLayout);
    }
    // The reported id is whichever lookup failed first, the content container before the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
