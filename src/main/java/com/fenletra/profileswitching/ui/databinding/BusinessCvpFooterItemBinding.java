/*
 * Binds the business_cvp_footer_item layout, a LinearLayoutCompat root holding two buttons.
 * inflate creates the root unattached, attaches it only on request, and passes it to bind. bind
 * looks up maybeLaterButton, casts the root to serve as sectionContainer, then looks up
 * setUpNowButton. The first missing button ends the block with its id, and that id becomes a
 * NullPointerException message.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.profileswitching.ui.R;

public final class BusinessCvpFooterItemBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final ButtonActionDefaultCenter maybeLaterButton;

  public final LinearLayoutCompat sectionContainer;

  public final ButtonActionEmphasisCenter setUpNowButton;

  public static BusinessCvpFooterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BusinessCvpFooterItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null for addView below. Otherwise it only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.business_cvp_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private BusinessCvpFooterItemBinding(LinearLayoutCompat rootView,
      ButtonActionDefaultCenter maybeLaterButton, LinearLayoutCompat sectionContainer,
      ButtonActionEmphasisCenter setUpNowButton) {
    this.rootView = rootView;
    this.maybeLaterButton = maybeLaterButton;
    this.sectionContainer = sectionContainer;
    this.setUpNowButton = setUpNowButton;
  }

  public static BusinessCvpFooterItemBinding bind(View rootView) {
    // A missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing maybeLaterButton is reported as a
      // missing view even when the root has the wrong type.
      ButtonActionDefaultCenter maybeLaterButton = ViewBindings.findChildViewById(rootView, R.id.maybeLaterButton);
      if (maybeLaterButton == null) {
        id = R.id.maybeLaterButton;
        break missingId;
      }

      // The cast comes between the two lookups. A wrong root type with maybeLaterButton present
      // fails here with ClassCastException, before setUpNowButton is checked.
      LinearLayoutCompat sectionContainer = (LinearLayoutCompat) rootView;

      ButtonActionEmphasisCenter setUpNowButton = ViewBindings.findChildViewById(rootView, R.id.setUpNowButton);
      if (setUpNowButton == null) {
        id = R.id.setUpNowButton;
        break missingId;
      }

      return new BusinessCvpFooterItemBinding((LinearLayoutCompat) rootView, maybeLaterButton,
          sectionContainer, setUpNowButton);
    }
    // Only one id is ever reported. If both buttons are missing, the message names
    // maybeLaterButton.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
