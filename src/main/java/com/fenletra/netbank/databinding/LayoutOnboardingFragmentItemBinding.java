/*
 * Binds an onboarding pager item: a LinearLayout root with an image, a title text view and a
 * get-started button. inflate creates the item from its layout resource and calls bind. bind looks
 * up the button, image and title in that order and wraps them with the root. The first child not
 * found ends the lookup, and its resource name is put into the thrown NullPointerException.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.NetbankResourceIds;

public final class LayoutOnboardingFragmentItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonActionEmphasisCenter btnGetStarted;

  public final ImageView imgOnboardingPager;

  public final Text24Center txtOnboardingTitle;

  private LayoutOnboardingFragmentItemBinding(LinearLayout rootView,
      ButtonActionEmphasisCenter btnGetStarted, ImageView imgOnboardingPager,
      Text24Center txtOnboardingTitle) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.imgOnboardingPager = imgOnboardingPager;
    this.txtOnboardingTitle = txtOnboardingTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutOnboardingFragmentItemBinding inflate(LayoutInflater inflater) {
    return LayoutOnboardingFragmentItemBinding.inflate(inflater, null, false);
  }

  public static LayoutOnboardingFragmentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params. The root is added to parent in the
    // next step when asked, which needs parent to be non-null.
    View root = inflater.inflate(NetbankResourceIds.layout.layout_onboarding_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutOnboardingFragmentItemBinding.bind(root);
  }

  public static LayoutOnboardingFragmentItemBinding bind(View rootView) {
    // A missing child view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.btnGetStarted;
      // Generic lookups cast to the requested type, so a child with this id that is not a
      // ButtonActionEmphasisCenter throws ClassCastException rather than breaking out.
      ButtonActionEmphasisCenter btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.imgOnboardingPager;
      ImageView imgOnboardingPager = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboardingPager == null) {
        break missingId;
      }

      // Example: with the button and image found but no title, id is txtOnboardingTitle when the
      // block is left, so only that name appears in the message.
      id = NetbankResourceIds.ViewIdResources.txtOnboardingTitle;
      Text24Center txtOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingTitle == null) {
        break missingId;
      }

      return new LayoutOnboardingFragmentItemBinding((LinearLayout) rootView, btnGetStarted,
          imgOnboardingPager, txtOnboardingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
