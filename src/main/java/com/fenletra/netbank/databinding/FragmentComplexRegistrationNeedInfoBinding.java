/*
 * Binds the registration need-info layout, a RelativeLayout holding a ButtonActionEmphasisCenter,
 * a TextView and an ImageView. bind finds the button, then the text, then the image, and
 * constructs the binding only when all three are present, so each public field is non-null. A
 * missing view stops the lookups and is named in a NullPointerException. Both inflate overloads
 * create the layout and then hand its root to bind.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.R;

public final class FragmentComplexRegistrationNeedInfoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ButtonActionEmphasisCenter complexRegistrationMoreInfoNextButton;

  public final TextView complexRegistrationNeedInfoText;

  public final ImageView needInfoImage;

  /**
   * Private, reachable only from bind once all three views are found.
   */
  private FragmentComplexRegistrationNeedInfoBinding(RelativeLayout rootView,
      ButtonActionEmphasisCenter complexRegistrationMoreInfoNextButton,
      TextView complexRegistrationNeedInfoText, ImageView needInfoImage) {
    this.rootView = rootView;
    this.complexRegistrationMoreInfoNextButton = complexRegistrationMoreInfoNextButton;
    this.complexRegistrationNeedInfoText = complexRegistrationNeedInfoText;
    this.needInfoImage = needInfoImage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentComplexRegistrationNeedInfoBinding inflate(LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static FragmentComplexRegistrationNeedInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, when given, only supplies layout parameters before
    // addView below.
    View root = inflater.inflate(R.layout.fragment_complex_registration_need_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentComplexRegistrationNeedInfoBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.complex_registration_more_info_next_button;
      // Looked up first, so if the button and the other views are all missing, only the button's
      // id is reported.
      ButtonActionEmphasisCenter complexRegistrationMoreInfoNextButton = ViewBindings.findChildViewById(rootView, id);
      if (complexRegistrationMoreInfoNextButton == null) {
        break missingId;
      }

      id = R.id.complex_registration_need_info_text;
      TextView complexRegistrationNeedInfoText = ViewBindings.findChildViewById(rootView, id);
      if (complexRegistrationNeedInfoText == null) {
        break missingId;
      }

      id = R.id.need_info_image;
      // A view with this id that is not an ImageView throws ClassCastException on this assignment.
      ImageView needInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (needInfoImage == null) {
        break missingId;
      }

      // The tree's root must itself be a RelativeLayout for this cast to pass.
      return new FragmentComplexRegistrationNeedInfoBinding((RelativeLayout) rootView,
          complexRegistrationMoreInfoNextButton, complexRegistrationNeedInfoText, needInfoImage);
    }
    // id names the lookup that returned null, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
