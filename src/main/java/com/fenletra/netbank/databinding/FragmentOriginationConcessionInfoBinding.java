/*
 * Binds the fragment_origination_concession_info layout, which has the same shape as the
 * concession layout: a LinearLayout root, a Space, two ButtonActionDefaultCenter buttons, an
 * image, a subtitle and a title. The inflate overloads create the hierarchy and pass it to bind.
 * bind finds the six children in a fixed order and builds the binding only when all are present.
 * It reports the first missing id otherwise. Only the button, image and text ids differ from the
 * concession binding.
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

public final class FragmentOriginationConcessionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This lookup uses the same empty_view id constant as FragmentOriginationConcessionBinding. That
   * works because each binding searches only below its own root.
   */
  @NonNull
  public final Space emptyView;

  /**
   * Both buttons are ButtonActionDefaultCenter, so only their ids keep the negative and positive
   * references apart. A layout that swaps the ids swaps the references without any error.
   */
  @NonNull
  public final ButtonActionDefaultCenter originationConcessionInfoButtonNegative;

  @NonNull
  public final ButtonActionDefaultCenter originationConcessionInfoButtonPositive;

  @NonNull
  public final ImageView originationConcessionInfoImage;

  @NonNull
  public final Text16Left originationConcessionInfoSubtitle;

  @NonNull
  public final Text24Left originationConcessionInfoTitle;

  private FragmentOriginationConcessionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Space emptyView,
      @NonNull ButtonActionDefaultCenter originationConcessionInfoButtonNegative,
      @NonNull ButtonActionDefaultCenter originationConcessionInfoButtonPositive,
      @NonNull ImageView originationConcessionInfoImage,
      @NonNull Text16Left originationConcessionInfoSubtitle,
      @NonNull Text24Left originationConcessionInfoTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.originationConcessionInfoButtonNegative = originationConcessionInfoButtonNegative;
    this.originationConcessionInfoButtonPositive = originationConcessionInfoButtonPositive;
    this.originationConcessionInfoImage = originationConcessionInfoImage;
    this.originationConcessionInfoSubtitle = originationConcessionInfoSubtitle;
    this.originationConcessionInfoTitle = originationConcessionInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This forwards a null parent and false, so the returned root has no container and no layout
   * params taken from one.
   */
  @NonNull
  public static FragmentOriginationConcessionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOriginationConcessionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the LinearLayout root rather than the
    // parent. The manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_origination_concession_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginationConcessionInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of assignments matters because the error reports whatever id held at the break. If
    // the subtitle is missing, the first four lookups have succeeded, id names
    // origination_concession_info_subtitle, and the title is skipped.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.empty_view;
      Space emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.origination_concession_info_button_negative;
      // The target type comes from the declaration, so an id bound to a view of another class
      // throws ClassCastException here rather than producing a null.
      ButtonActionDefaultCenter originationConcessionInfoButtonNegative =
          ViewBindings.findChildViewById(rootView, id);
      if (originationConcessionInfoButtonNegative == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.origination_concession_info_button_positive;
      ButtonActionDefaultCenter originationConcessionInfoButtonPositive =
          ViewBindings.findChildViewById(rootView, id);
      if (originationConcessionInfoButtonPositive == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.origination_concession_info_image;
      ImageView originationConcessionInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (originationConcessionInfoImage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.origination_concession_info_subtitle;
      Text16Left originationConcessionInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (originationConcessionInfoSubtitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.origination_concession_info_title;
      Text24Left originationConcessionInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (originationConcessionInfoTitle == null) {
        break missingId;
      }

      // Once all six lookups pass, the cast of rootView to LinearLayout is the only remaining step
      // that can throw.
      return new FragmentOriginationConcessionInfoBinding((LinearLayout) rootView, emptyView,
          originationConcessionInfoButtonNegative, originationConcessionInfoButtonPositive,
          originationConcessionInfoImage, originationConcessionInfoSubtitle,
          originationConcessionInfoTitle);
    }
    // getResourceName turns the integer into a readable package:type/entry string for the
    // NullPointerException message. It throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
