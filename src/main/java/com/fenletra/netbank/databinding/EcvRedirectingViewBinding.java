/*
 * Holds the close button and the success template of the redirecting screen, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which requires both children and otherwise
 * throws a NullPointerException naming the one not found.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.template.TemplateSuccess;
import com.fenletra.netbank.R;

public final class EcvRedirectingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final TemplateSuccess successTemplate;

  private EcvRedirectingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull TemplateSuccess successTemplate) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.successTemplate = successTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is typed as ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static EcvRedirectingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcvRedirectingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately so that the
    // returned root is always the inflated view.
    View root = inflater.inflate(R.layout.ecv_redirecting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcvRedirectingViewBinding bind(@NonNull View rootView) {
    int id;
    // buttonClose is checked before successTemplate, so if both are absent only buttonClose is
    // named in the exception.
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.successTemplate;
      TemplateSuccess successTemplate = ViewBindings.findChildViewById(rootView, id);
      if (successTemplate == null) {
        break missingId;
      }

      // bind throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new EcvRedirectingViewBinding((ConstraintLayout) rootView, buttonClose,
          successTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
