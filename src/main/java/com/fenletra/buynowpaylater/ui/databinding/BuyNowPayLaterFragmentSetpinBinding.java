/*
 * Binds the setpin layout, whose NestedScrollView root must hold one required ChangePinView.
 * inflate builds the tree and bind wraps the root and that view in final fields.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.fenletra.buynowpaylater.ui.AppResources;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.view.ChangePinView;

public final class BuyNowPayLaterFragmentSetpinBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final NestedScrollView scrollArea;

  public final ChangePinView setPinView;

  public static BuyNowPayLaterFragmentSetpinBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView attaches the root only when asked, so a true flag needs a
   * non-null parent.
   */
  public static BuyNowPayLaterFragmentSetpinBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.buy_now_pay_later_fragment_setpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  private BuyNowPayLaterFragmentSetpinBinding(NestedScrollView rootView,
      NestedScrollView scrollArea, ChangePinView setPinView) {
    this.rootView = rootView;
    this.scrollArea = scrollArea;
    this.setPinView = setPinView;
  }

  public static BuyNowPayLaterFragmentSetpinBinding bind(View rootView) {
    // The cast runs before the lookup, so a root of the wrong type throws ClassCastException even
    // when setPinView is present. scrollArea and rootView end up as the same object.
    NestedScrollView scrollArea = (NestedScrollView) rootView;
    // With a single required view there is no labeled block: the one id is looked up and, if
    // absent, named in the exception right away.
    int id = AppResources.ViewIds.setPinView;
    ChangePinView setPinView = ViewBindings.findChildViewById(rootView, id);
    if (setPinView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BuyNowPayLaterFragmentSetpinBinding((NestedScrollView) rootView, scrollArea,
        setPinView);
  }
}
