/*
 * Binds the fragment_origination_accept_tnc layout: a RelativeLayout root with an open-account
 * button, an image and two Text views of different styles. inflate creates the tree and hands it
 * to bind. bind finds the four children in a fixed order and throws at the first absent id.
 * Otherwise it returns a binding whose final fields point into that tree.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentOriginationAcceptTncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter btnOpenAccount;

  @NonNull
  public final ImageView image;

  /**
   * The subtitle and the title use different classes, Text14Center and Text24Center, so each id
   * must carry the class declared here or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final Text14Center pageSubTitle;

  @NonNull
  public final Text24Center pageTitle;

  private FragmentOriginationAcceptTncBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonActionEmphasisCenter btnOpenAccount, @NonNull ImageView image,
      @NonNull Text14Center pageSubTitle, @NonNull Text24Center pageTitle) {
    this.rootView = rootView;
    this.btnOpenAccount = btnOpenAccount;
    this.image = image;
    this.pageSubTitle = pageSubTitle;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This calls the full overload with a null parent and no attach, which yields a standalone root.
   */
  @NonNull
  public static FragmentOriginationAcceptTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOriginationAcceptTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives the root parent-typed layout params. The
    // addView below happens only on request and requires a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_origination_accept_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginationAcceptTncBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The id variable records which lookup is in progress, so a break carries it to the error
    // path. If only page_title is missing, the first three lookups succeed and the message names
    // page_title.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.btn_open_account;
      ButtonActionEmphasisCenter btnOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAccount == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.page_sub_title;
      Text14Center pageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageSubTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.page_title;
      Text24Center pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check made, and it throws ClassCastException for a
      // root of another class.
      return new FragmentOriginationAcceptTncBinding((RelativeLayout) rootView, btnOpenAccount,
          image, pageSubTitle, pageTitle);
    }
    // The integer id is resolved to its package:type/entry name before it is appended to the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
