/*
 * Binds the profile switching error screen. Its root LinearLayout holds a TemplateErrorCenter and
 * an included toolbar. inflate builds the view from
 * ResourceIds.layout.fragment_profile_switching_error and calls bind. bind finds both children,
 * wraps the toolbar view in ViewToolbarBinding, and builds the immutable holder.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.template.TemplateErrorCenter;
import com.fenletra.profileswitching.ui.ResourceIds;

public final class FragmentProfileSwitchingErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateErrorCenter errorTemplate;

  /**
   * A nested binding for the included toolbar, not a view.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  private FragmentProfileSwitchingErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateErrorCenter errorTemplate, @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.errorTemplate = errorTemplate;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSwitchingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSwitchingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; attaching is done below.
    View root = inflater.inflate(ResourceIds.layout.fragment_profile_switching_error, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSwitchingErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The error template is checked before the toolbar, so when both are missing, only
      // errorTemplate's name appears in the message.
      id = ResourceIds.ViewIds.errorTemplate;
      TemplateErrorCenter errorTemplate = ViewBindings.findChildViewById(rootView, id);
      if (errorTemplate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs after the null check, so this method reports a missing toolbar view itself. Failures
      // inside the nested bind come from ViewToolbarBinding.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      // The root is cast to LinearLayout only here, after both lookups have succeeded.
      return new FragmentProfileSwitchingErrorBinding((LinearLayout) rootView, errorTemplate,
          binding_toolbarLayout);
    }
    // The message joins the fixed prefix with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
