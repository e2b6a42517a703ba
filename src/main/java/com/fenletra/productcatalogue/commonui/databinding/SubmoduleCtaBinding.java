package com.fenletra.productcatalogue.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSecondaryCenter;
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * A ViewBinding class that provides a binding to the elements in the `submodule_cta.xml` file.
 *
 * The class is responsible for finding and binding the elements in the XML layout to their corresponding
 * objects in the Java code.
 */
public final class SubmoduleCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Primary call to action button.
   */
  @NonNull
  public final ButtonActionEmphasisCenter buttonPrimary;

  /**
   * Secondary call to action button.
   */
  @NonNull
  public final ButtonActionSecondaryCenter buttonSecondary;

  private SubmoduleCtaBinding(@NonNull LinearLayout rootView, @NonNull ButtonActionEmphasisCenter buttonPrimary,
      @NonNull ButtonActionSecondaryCenter buttonSecondary) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmoduleCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmoduleCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(CommonUiResourceIds.layout.submodule_cta, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmoduleCtaBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // buttonPrimary is checked first; if both buttons are missing, only its id appears in the
    // message.
    missingId: {
      id = CommonUiResourceIds.ViewIds.buttonPrimary;
      ButtonActionEmphasisCenter buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = CommonUiResourceIds.ViewIds.buttonSecondary;
      ButtonActionSecondaryCenter buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise a ClassCastException is thrown.
      return new SubmoduleCtaBinding((LinearLayout) rootView, buttonPrimary, buttonSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
