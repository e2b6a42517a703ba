/*
 * Binds the fragment_spend_limit_on_boarding layout to typed fields: a bottom container, a
 * continue button, an image, a description and a title under a RelativeLayout root. The inflate
 * overloads build the tree and hand its root to bind. bind looks up five ids in order and returns
 * a complete binding, or throws naming the first id it could not find.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.R;

public final class FragmentSpendLimitOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ButtonActionEmphasisCenter btnContinue;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final Text20Center txtDescription;

  @NonNull
  public final Text24Center txtTitle;

  private FragmentSpendLimitOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ButtonActionEmphasisCenter btnContinue,
      @NonNull ImageView imgImage, @NonNull Text20Center txtDescription,
      @NonNull Text24Center txtTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnContinue = btnContinue;
    this.imgImage = imgImage;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpendLimitOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached with no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpendLimitOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, addView attaches
    // the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_spend_limit_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpendLimitOnBoardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bottom_layout is checked first; e.g. if it and btnContinue are both absent, the message
      // names bottom_layout.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      // findChildViewById searches the root's subtree, so the button is found whether or not it
      // sits inside bottomLayout.
      ButtonActionEmphasisCenter btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      // Description and title have different text classes, Text20Center and Text24Center, so a
      // view of the wrong class under either id fails with ClassCastException here.
      Text20Center txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      Text24Center txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast to RelativeLayout happens only
      // at this point.
      return new FragmentSpendLimitOnBoardingBinding((RelativeLayout) rootView, bottomLayout,
          btnContinue, imgImage, txtDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // After a break, id holds the lookup that returned null, and its resource name goes into the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
