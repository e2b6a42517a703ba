/*
 * Binds the CommSec host activity layout, a ConstraintLayout root with one FragmentContainerView,
 * to typed fields. Both inflate overloads build the view tree and send it through bind. bind looks
 * up the container by ID and either returns a binding or throws an error that names the missing
 * ID.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.fenletra.netbank.ui.commsec.CommSecResources;

public final class ActivityCommsecHostBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView fragmentContainerView;

  public static ActivityCommsecHostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCommsecHostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root that bind needs. The view
    // is then attached by hand, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(CommSecResources.layout.activity_commsec_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityCommsecHostBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  public static ActivityCommsecHostBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's ID,
    // and the code after the block reports that ID.
    missingId: {
      id = CommSecResources.ViewIds.fragmentContainerView;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      return new ActivityCommsecHostBinding((ConstraintLayout) rootView, fragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
