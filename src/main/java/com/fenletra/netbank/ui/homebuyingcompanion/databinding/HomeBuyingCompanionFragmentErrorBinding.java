/*
 * Gives typed access to the error screen's views: a back button, an error template and a
 * guideline, all under a ConstraintLayout root. Callers either inflate the layout, which builds
 * the view tree and passes it to bind, or call bind on a tree they already have. bind looks up
 * every child before it creates the object, so a binding that exists never holds a null view.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.template.TemplateErrorCenter;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class HomeBuyingCompanionFragmentErrorBinding implements ViewBinding {
  /**
   * The same object that bind receives, cast to ConstraintLayout; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final ImageView backButton;

  public final TemplateErrorCenter errorTemplate;

  public final Guideline guideline;

  public static HomeBuyingCompanionFragmentErrorBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static HomeBuyingCompanionFragmentErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching
    // it; attaching happens below only on request. With attachToParent true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(AppResources.layout.home_buying_companion_fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private HomeBuyingCompanionFragmentErrorBinding(ConstraintLayout rootView,
      ImageView backButton, TemplateErrorCenter errorTemplate,
      Guideline guideline) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.errorTemplate = errorTemplate;
    this.guideline = guideline;
  }

  public static HomeBuyingCompanionFragmentErrorBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the throw, with id
    // still set to the lookup that failed. If backButton is found but errorTemplate is not, id
    // holds the errorTemplate id.
    missingId: {
      id = AppResources.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = AppResources.id.errorTemplate;
      TemplateErrorCenter errorTemplate = ViewBindings.findChildViewById(rootView, id);
      if (errorTemplate == null) {
        break missingId;
      }

      id = AppResources.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new HomeBuyingCompanionFragmentErrorBinding((ConstraintLayout) rootView, backButton,
          errorTemplate, guideline);
    }
    // Turns the numeric id into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
