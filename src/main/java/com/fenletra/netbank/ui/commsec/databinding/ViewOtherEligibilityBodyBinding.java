/*
 * Binds the other-eligibility body layout, a ConstraintLayout holding an action button, a divider,
 * a type image and a title text, to typed fields. The single-argument inflate delegates to the
 * three-argument one with no parent, which inflates the layout and hands its root to bind. bind
 * checks the four children in a fixed order and stops at the first one it cannot find, throwing an
 * exception built from that id's resource name. Only when all four are present does it construct
 * the holder.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.commsec.CommSecResources;

public final class ViewOtherEligibilityBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSubtleLeft btnEligibilityAction;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ImageView imgEligibilityType;

  @NonNull
  public final Text16Left txtEligibilityTitle;

  private ViewOtherEligibilityBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSubtleLeft btnEligibilityAction, @NonNull Divider divider,
      @NonNull ImageView imgEligibilityType, @NonNull Text16Left txtEligibilityTitle) {
    this.rootView = rootView;
    this.btnEligibilityAction = btnEligibilityAction;
    this.divider = divider;
    this.imgEligibilityType = imgEligibilityType;
    this.txtEligibilityTitle = txtEligibilityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherEligibilityBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to be turned into layout
    // parameters, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtherEligibilityBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, and attaching is then done
    // by hand only if asked, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(CommSecResources.layout.view_other_eligibility_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtherEligibilityBodyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId:
    {
      id = CommSecResources.ViewIds.btnEligibilityAction;
      // findChildViewById searches beneath rootView and returns null when no view carries the id,
      // which is what sends control to the exception below.
      ButtonActionSubtleLeft btnEligibilityAction = ViewBindings.findChildViewById(rootView, id);
      if (btnEligibilityAction == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.imgEligibilityType;
      ImageView imgEligibilityType = ViewBindings.findChildViewById(rootView, id);
      if (imgEligibilityType == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.txtEligibilityTitle;
      Text16Left txtEligibilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEligibilityTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ViewOtherEligibilityBodyBinding((ConstraintLayout) rootView, btnEligibilityAction,
          divider, imgEligibilityType, txtEligibilityTitle);
    }
    // Reached only after a break, when id is the first child id that was not found; its resource
    // name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
