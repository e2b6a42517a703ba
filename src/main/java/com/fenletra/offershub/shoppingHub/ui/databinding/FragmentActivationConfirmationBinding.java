/*
 * Binds the fragment_activation_confirmation layout: a ScrollView root containing an included
 * content section, an included header section and a divider. bind finds the root of each included
 * section under the scroll view and hands it to that section's own bind. The result therefore
 * exposes nested bindings rather than their raw views. A missing view at either level ends in a
 * NullPointerException naming its id.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.offershub.shoppinghub.ui.R;

public final class FragmentActivationConfirmationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ActivationConfirmationContentBinding dealConfirmationContent;

  @NonNull
  public final ActivationConfirmationHeaderBinding dealConfirmationNew;

  @NonNull
  public final Divider headerBottomDivider;

  private FragmentActivationConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull ActivationConfirmationContentBinding dealConfirmationContent,
      @NonNull ActivationConfirmationHeaderBinding dealConfirmationNew,
      @NonNull Divider headerBottomDivider) {
    this.rootView = rootView;
    this.dealConfirmationContent = dealConfirmationContent;
    this.dealConfirmationNew = dealConfirmationNew;
    this.headerBottomDivider = headerBottomDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activation_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dealConfirmationContent;
      // Only the included section's root is found here; the views inside it are checked by
      // ActivationConfirmationContentBinding.bind.
      View dealConfirmationContent = ViewBindings.findChildViewById(rootView, id);
      if (dealConfirmationContent == null) {
        break missingId;
      }
      // If a view inside the content section is missing, the nested bind throws its own exception
      // naming that inner id, before the header and divider are even looked up.
      ActivationConfirmationContentBinding binddealConfirmationContent = ActivationConfirmationContentBinding.bind(dealConfirmationContent);

      id = R.id.dealConfirmationNew;
      View dealConfirmationNew = ViewBindings.findChildViewById(rootView, id);
      if (dealConfirmationNew == null) {
        break missingId;
      }
      // The header's nested bind checks its own children and throws for the first one missing, so
      // this line can fail even when dealConfirmationNew itself was found.
      ActivationConfirmationHeaderBinding binddealConfirmationNew = ActivationConfirmationHeaderBinding.bind(dealConfirmationNew);

      id = R.id.headerBottomDivider;
      Divider headerBottomDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (headerBottomDivider == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentActivationConfirmationBinding((ScrollView) rootView,
          binddealConfirmationContent, binddealConfirmationNew, headerBottomDivider);
    }
    // Only the three outer lookups reach this path. For example, a layout lacking
    // headerBottomDivider gives a message naming headerBottomDivider, after both nested bindings
    // were already built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
