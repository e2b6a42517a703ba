/*
 * Binds the full-screen error layout, exposing its toolbar, an error template view and the root.
 * The root appears twice: privately as rootView_, which getRoot returns, and publicly as rootView,
 * and bind assigns both from the same view. inflate builds and optionally attaches the tree, then
 * bind looks up the two children. If either is missing, bind throws a NullPointerException with
 * the resource name of the first missing one.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;

public final class FragmentFullScreenErrorBinding implements ViewBinding {
  /**
   * A separate field from the public rootView, though bind sets both to the same view, so
   * getRoot() == rootView always holds.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Toolbar dealsToolbar;

  @NonNull
  public final TemplateResultViewAbstractView errorTemplate;

  @NonNull
  public final ConstraintLayout rootView;

  private FragmentFullScreenErrorBinding(@NonNull final ConstraintLayout rootView_,
      @NonNull final Toolbar dealsToolbar,
      @NonNull final TemplateResultViewAbstractView errorTemplate,
      @NonNull final ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.dealsToolbar = dealsToolbar;
    this.errorTemplate = errorTemplate;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentFullScreenErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and returns the layout root; attaching is done by hand on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(ShoppingHubResources.layout.fragment_full_screen_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenErrorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // dealsToolbar is checked before errorTemplate, so when both are absent the exception names
    // dealsToolbar and errorTemplate is never looked up.
    missingId: {
      id = ShoppingHubResources.ViewIdentifiers.dealsToolbar;
      Toolbar dealsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dealsToolbar == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.errorTemplate;
      // The generic result is cast to TemplateResultViewAbstractView here, so a view of another
      // type under this id throws ClassCastException.
      TemplateResultViewAbstractView errorTemplate = ViewBindings.findChildViewById(rootView, id);
      if (errorTemplate == null) {
        break missingId;
      }

      // Taken by cast rather than by id lookup, since findChildViewById does not match its start
      // view. This runs only after both children are found, so a wrong root type surfaces after
      // any missing child.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Passes the same root twice, once for the private field returned by getRoot and once for
      // the public rootView.
      return new FragmentFullScreenErrorBinding((ConstraintLayout) rootView, dealsToolbar,
          errorTemplate, rootContainer);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
