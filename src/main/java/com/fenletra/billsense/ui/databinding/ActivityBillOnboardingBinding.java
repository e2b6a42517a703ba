/*
 * Binds the bill onboarding layout's two views, a fragment host and a toolbar, to typed fields
 * under a LinearLayoutCompat root. Both inflate overloads end in bind, which looks up each view
 * and builds an instance only if neither is missing.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.billsense.ui.ResourceIds;

public final class ActivityBillOnboardingBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final FragmentContainerView fragmentContainer;

  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked both views as non-null.
   */
  private ActivityBillOnboardingBinding(LinearLayoutCompat rootView,
      FragmentContainerView fragmentContainer, Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityBillOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and added by hand when asked; attaching with a null
   * parent throws in addView.
   */
  public static ActivityBillOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_bill_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBillOnboardingBinding bind(View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves the failed view's ID in id, so the error path below can name it.
    missingId: {
      id = ResourceIds.Ids.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds.Ids.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root directly; a root that isn't a LinearLayoutCompat fails here with
      // ClassCastException, even though both views were found.
      return new ActivityBillOnboardingBinding((LinearLayoutCompat) rootView, fragmentContainer,
          toolbar);
    }
    // Converts the failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
