/*
 * Binds fragment_confirm_intercept, whose LinearLayout root holds an included placeholder layout
 * and a TemplateResultPageViewLeftAligned. bind finds the included layout's root by id and
 * delegates to ConfirmationScreenPlaceholderBinding.bind. The nested binding is therefore fully
 * built, or has thrown, before the second view is looked up.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.template.composables.TemplateResultPageViewLeftAligned;
import com.fenletra.paymentmandates.ui.R;

public final class FragmentConfirmInterceptBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a view. Its own fields give access to the placeholder's
   * children.
   */
  public final ConfirmationScreenPlaceholderBinding confirmInterceptPlaceholder;

  public final TemplateResultPageViewLeftAligned confirmInterceptView;

  public static FragmentConfirmInterceptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentConfirmInterceptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentConfirmInterceptBinding(LinearLayout rootView,
      ConfirmationScreenPlaceholderBinding confirmInterceptPlaceholder,
      TemplateResultPageViewLeftAligned confirmInterceptView) {
    this.rootView = rootView;
    this.confirmInterceptPlaceholder = confirmInterceptPlaceholder;
    this.confirmInterceptView = confirmInterceptView;
  }

  public static FragmentConfirmInterceptBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.confirmInterceptPlaceholder;
      View confirmInterceptPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (confirmInterceptPlaceholder == null) {
        break missingId;
      }
      // If a child inside the included layout is missing, the nested bind throws its own exception
      // naming that child. That exception skips this method's missing-id handling.
      ConfirmationScreenPlaceholderBinding binding_confirmInterceptPlaceholder = ConfirmationScreenPlaceholderBinding.bind(confirmInterceptPlaceholder);

      id = R.id.confirmInterceptView;
      TemplateResultPageViewLeftAligned confirmInterceptView = ViewBindings.findChildViewById(rootView, id);
      if (confirmInterceptView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentConfirmInterceptBinding((LinearLayout) rootView,
          binding_confirmInterceptPlaceholder, confirmInterceptView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
