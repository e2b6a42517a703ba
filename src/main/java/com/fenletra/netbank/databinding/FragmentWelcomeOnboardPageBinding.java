/*
 * Holds the onboarding page views: two nested layouts, three images and a top and bottom title.
 * Both inflate overloads route through bind. bind checks all seven required children in a fixed
 * order, then either builds the holder with the root cast to LinearLayout or throws naming the
 * first one missing.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentWelcomeOnboardPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout imageLayout;

  public final LinearLayout imageLyt;

  public final ImageView img1;

  public final ImageView img2;

  public final ImageView img3;

  public final Text16Center textTitleBottom;

  public final Text24Center textTitleTop;

  /**
   * With no parent, the page is inflated detached and without parent layout params, so the caller
   * must add getRoot() to a container itself.
   */
  public static FragmentWelcomeOnboardPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWelcomeOnboardPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false resolves layout params from parent, and attachment
    // happens only through the addView below, which needs parent to be non-null.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_welcome_onboard_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWelcomeOnboardPageBinding bind(View rootView) {
    int id;
    // Each lookup first stores its ID in id, so after a break the error path reports exactly the
    // view that failed; for example, if img2 and textTitleTop are both absent, the message names
    // img2 because it is checked earlier.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.image_lyt;
      LinearLayout imageLyt = ViewBindings.findChildViewById(rootView, id);
      if (imageLyt == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.text_title_bottom;
      Text16Center textTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (textTitleBottom == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.text_title_top;
      Text24Center textTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, and it runs
      // only after all seven child checks have passed.
      return new FragmentWelcomeOnboardPageBinding((LinearLayout) rootView, imageLayout, imageLyt,
          img1, img2, img3, textTitleBottom, textTitleTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentWelcomeOnboardPageBinding(LinearLayout rootView,
      LinearLayout imageLayout, LinearLayout imageLyt, ImageView img1,
      ImageView img2, ImageView img3, Text16Center textTitleBottom,
      Text24Center textTitleTop) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imageLyt = imageLyt;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.textTitleBottom = textTitleBottom;
    this.textTitleTop = textTitleTop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
