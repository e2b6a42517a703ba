/*
 * Binds the activity_accept_tnc_view layout to seven typed children under a LinearLayout root:
 * accept and decline buttons, a disclaimer, an image, subtitle and title texts, and a RecyclerView
 * list. inflate builds the view tree unattached and passes it to bind. bind checks each child in a
 * fixed order and stops at the first one missing. The resulting object only exposes the views; it
 * attaches no listeners or data.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.R;

public final class ActivityAcceptTncViewBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; it is private, so callers reach it through the ViewBinding
   * interface.
   */
  private final LinearLayout rootView;

  public final ButtonActionEmphasisCenter btnAccept;

  public final ButtonActionSecondaryCenter btnDecline;

  public final Text14Center disclaimer;

  public final ImageView pageImage;

  public final Text20Left subtitle;

  public final Text24Left title;

  /**
   * List view exposed as-is; this binding sets no adapter or layout manager.
   */
  public final RecyclerView tncList;

  public static ActivityAcceptTncViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAcceptTncViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is this layout's root. When
    // attachToParent is true, the root is added to parent by hand, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_accept_tnc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityAcceptTncViewBinding(LinearLayout rootView,
      ButtonActionEmphasisCenter btnAccept,
      ButtonActionSecondaryCenter btnDecline, Text14Center disclaimer,
      ImageView pageImage, Text20Left subtitle, Text24Left title,
      RecyclerView tncList) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.disclaimer = disclaimer;
    this.pageImage = pageImage;
    this.subtitle = subtitle;
    this.title = title;
    this.tncList = tncList;
  }

  public static ActivityAcceptTncViewBinding bind(View rootView) {
    int id;
    // Lookup order is btn_accept, btn_decline, disclaimer, page_image, subtitle, title, tnc_list.
    // If several views are missing, only the earliest is reported; for example, a layout lacking
    // both disclaimer and title reports disclaimer.
    missingId: {
      id = R.id.btn_accept;
      ButtonActionEmphasisCenter btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      ButtonActionSecondaryCenter btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      Text14Center disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.page_image;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      Text20Left subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      Text24Left title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tnc_list;
      RecyclerView tncList = ViewBindings.findChildViewById(rootView, id);
      if (tncList == null) {
        break missingId;
      }

      return new ActivityAcceptTncViewBinding((LinearLayout) rootView, btnAccept, btnDecline,
          disclaimer, pageImage, subtitle, title, tncList);
    }
    // id still holds the id of the lookup that failed, because it was set just before that search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
