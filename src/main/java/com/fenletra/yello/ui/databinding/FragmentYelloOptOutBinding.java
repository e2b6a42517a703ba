/*
 * Binds the fragment_yello_opt_out layout to typed fields for a toolbar, an error template and a
 * success template under a ConstraintLayout root. inflate builds the tree and delegates to bind.
 * bind requires all three children and fails on the first one it cannot find, so the layout must
 * contain both templates.
 */
package com.fenletra.yello.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.template.TemplateErrorLeft;
import com.fenletra.honeycomb.template.TemplateSuccess;
import com.fenletra.yello.ui.YelloUiResources;

public final class FragmentYelloOptOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar actionToolbar;

  @NonNull
  public final TemplateErrorLeft errorTemplate;

  @NonNull
  public final TemplateSuccess successTemplate;

  @NonNull
  public static FragmentYelloOptOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYelloOptOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent, when given, while attachment is left to the next
    // step.
    View root = inflater.inflate(YelloUiResources.layout.fragment_yello_opt_out, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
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
  private FragmentYelloOptOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar actionToolbar, @NonNull TemplateErrorLeft errorTemplate,
      @NonNull TemplateSuccess successTemplate) {
    this.rootView = rootView;
    this.actionToolbar = actionToolbar;
    this.errorTemplate = errorTemplate;
    this.successTemplate = successTemplate;
  }

  @SuppressWarnings("NullableProblems")
  @NonNull
  public static FragmentYelloOptOutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = YelloUiResources.Ids.action_toolbar;
      // action_toolbar is the same id constant the onboarding bindings use. Lookups are scoped to
      // this rootView's children, so sharing the id across layouts does not clash.
      Toolbar actionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbar == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.errorTemplate;
      // Assigning the generic result casts it, so a view with this id but of another class throws
      // ClassCastException rather than the missing-view exception.
      TemplateErrorLeft errorTemplate = ViewBindings.findChildViewById(rootView, id);
      if (errorTemplate == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.successTemplate;
      TemplateSuccess successTemplate = ViewBindings.findChildViewById(rootView, id);
      if (successTemplate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws here.
      return new FragmentYelloOptOutBinding((ConstraintLayout) rootView, actionToolbar,
          errorTemplate, successTemplate);
    }
    // The numeric id is turned into its resource name for the message. Resources.NotFoundException
    // is thrown instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
