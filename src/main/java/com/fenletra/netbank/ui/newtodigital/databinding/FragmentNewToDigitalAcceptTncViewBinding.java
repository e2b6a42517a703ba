/*
 * Gives typed access to the views of the accept-terms screen layout. The static inflate methods
 * build the view tree from that layout resource and pass its root to bind. bind looks up seven
 * required children by id and passes them to the private constructor. Callers may skip inflate and
 * call bind on a tree they already have, as long as its root is a LinearLayout and every listed
 * child is present. All fields are final and set once, so a holder reflects only the tree it was
 * built from.
 */
package com.fenletra.netbank.ui.newtodigital.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text12EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.ui.newtodigital.R;

public final class FragmentNewToDigitalAcceptTncViewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is the one view the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter btnAccept;

  @NonNull
  public final ButtonActionSecondaryCenter btnDecline;

  @NonNull
  public final Text12EmphasisCenter disclaimer;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final Text16Left subtitle;

  @NonNull
  public final Text24Left title;

  /**
   * Nothing in this class sets an adapter or layout manager on this list; the caller must attach
   * them before items can appear.
   */
  @NonNull
  public final RecyclerView tncList;

  private FragmentNewToDigitalAcceptTncViewBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionEmphasisCenter btnAccept, @NonNull ButtonActionSecondaryCenter btnDecline,
      @NonNull Text12EmphasisCenter disclaimer, @NonNull ImageView pageImage,
      @NonNull Text16Left subtitle, @NonNull Text24Left title, @NonNull RecyclerView tncList) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.disclaimer = disclaimer;
    this.pageImage = pageImage;
    this.subtitle = subtitle;
    this.title = title;
    this.tncList = tncList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's XML layout params
   * against, so the three-argument form is preferable when the eventual parent is known.
   */
  @NonNull
  public static FragmentNewToDigitalAcceptTncViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewToDigitalAcceptTncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the inflated root rather than the
    // parent. The parent is still supplied so the root gets layout params suited to it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_new_to_digital_accept_tnc_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewToDigitalAcceptTncViewBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds the id of the view that was not found.
    int id;
    // Labeled block: a failed lookup breaks straight to the error path below and skips the
    // constructor. Lookups run in field order, so if several views are absent only the first one's
    // id is reported.
    missingId: {
      id = R.id.btn_accept;
      ButtonActionEmphasisCenter btnAccept = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      ButtonActionSecondaryCenter btnDecline = (ButtonActionSecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      Text12EmphasisCenter disclaimer = (Text12EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.page_image;
      ImageView pageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      Text16Left subtitle = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      Text24Left title = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tnc_list;
      RecyclerView tncList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tncList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, so any other root type throws a
      // ClassCastException here, after all seven children were found.
      return new FragmentNewToDigitalAcceptTncViewBinding((LinearLayout) rootView, btnAccept,
          btnDecline, disclaimer, pageImage, subtitle, title, tncList);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
