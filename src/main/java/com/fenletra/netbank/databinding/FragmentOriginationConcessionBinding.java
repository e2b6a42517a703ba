/*
 * Binds the fragment_origination_concession layout: a LinearLayout root with a Space, two
 * ButtonActionDefaultCenter buttons, an image, a Text16Left subtitle and a Text24Left title.
 * inflate produces the view tree and passes its root to bind. bind checks six ids in a fixed order
 * and returns a binding only if every one resolves. The two buttons share a class, so only their
 * ids keep them apart.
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
import android.widget.LinearLayout;
import android.widget.Space;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentOriginationConcessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Space has no drawing of its own, but bind still requires it, so removing it from the layout
   * makes binding fail.
   */
  @NonNull
  public final Space emptyView;

  /**
   * The negative and positive buttons have the same class, so swapping their ids in the layout
   * would silently swap these two references with no error.
   */
  @NonNull
  public final ButtonActionDefaultCenter originationConcessionButtonNegative;

  @NonNull
  public final ButtonActionDefaultCenter originationConcessionButtonPositive;

  @NonNull
  public final ImageView originationConcessionImage;

  @NonNull
  public final Text16Left originationConcessionSubtitle;

  @NonNull
  public final Text24Left originationConcessionTitle;

  private FragmentOriginationConcessionBinding(@NonNull LinearLayout rootView,
      @NonNull Space emptyView,
      @NonNull ButtonActionDefaultCenter originationConcessionButtonNegative,
      @NonNull ButtonActionDefaultCenter originationConcessionButtonPositive,
      @NonNull ImageView originationConcessionImage,
      @NonNull Text16Left originationConcessionSubtitle,
      @NonNull Text24Left originationConcessionTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.originationConcessionButtonNegative = originationConcessionButtonNegative;
    this.originationConcessionButtonPositive = originationConcessionButtonPositive;
    this.originationConcessionImage = originationConcessionImage;
    this.originationConcessionSubtitle = originationConcessionSubtitle;
    this.originationConcessionTitle = originationConcessionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no parent-derived layout params are applied and the root stays
   * detached.
   */
  @NonNull
  public static FragmentOriginationConcessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOriginationConcessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false at inflation so that bind gets the LinearLayout root. A true
    // attachToParent then calls addView on the parent, which must not be null.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_origination_concession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginationConcessionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each assignment to id precedes its lookup, so a break leaves id naming the failed view. For
    // example, with empty_view and the negative button present but the positive one missing, the
    // error names origination_concession_button_positive, and the image, subtitle and title are
    // never looked up.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.empty_view;
      Space emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.origination_concession_button_negative;
      // The declared type drives the generic lookup, so a view of an unrelated class under this id
      // throws ClassCastException instead of producing a null.
      ButtonActionDefaultCenter originationConcessionButtonNegative =
          ViewBindings.findChildViewById(rootView, id);
      if (originationConcessionButtonNegative == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.origination_concession_button_positive;
      ButtonActionDefaultCenter originationConcessionButtonPositive =
          ViewBindings.findChildViewById(rootView, id);
      if (originationConcessionButtonPositive == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.origination_concession_image;
      ImageView originationConcessionImage = ViewBindings.findChildViewById(rootView, id);
      if (originationConcessionImage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.origination_concession_subtitle;
      Text16Left originationConcessionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (originationConcessionSubtitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.origination_concession_title;
      Text24Left originationConcessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (originationConcessionTitle == null) {
        break missingId;
      }

      // All six children are non-null here. The remaining failure is the LinearLayout cast of the
      // root.
      return new FragmentOriginationConcessionBinding((LinearLayout) rootView, emptyView,
          originationConcessionButtonNegative, originationConcessionButtonPositive,
          originationConcessionImage, originationConcessionSubtitle, originationConcessionTitle);
    }
    // The id is resolved to its resource name so the NullPointerException message shows the XML id
    // of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
