/*
 * Gives typed access to the views of the fragment_confirm_email layout: two action buttons, a
 * spacer, an image and two text views. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root to bind directly.
 * bind is the only caller of the private constructor, so every instance holds non-null references
 * to all six children and never changes after construction.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentConfirmEmailBinding implements ViewBinding {
  /**
   * Root of the layout, narrowed to LinearLayout by the cast in bind, so getRoot can return that
   * type without callers casting.
   */
  private final LinearLayout rootView;

  public final ButtonActionDefaultCenter btnChange;

  public final ButtonActionEmphasisCenter btnConfirm;

  public final Space emptyView;

  public final ImageView pageImage;

  public final Text24Left textViewConfirmMessage;

  public final Text24Left title;

  private FragmentConfirmEmailBinding(LinearLayout rootView,
      ButtonActionDefaultCenter btnChange, ButtonActionEmphasisCenter btnConfirm,
      Space emptyView, ImageView pageImage,
      Text24Left textViewConfirmMessage, Text24Left title) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnConfirm = btnConfirm;
    this.emptyView = emptyView;
    this.pageImage = pageImage;
    this.textViewConfirmMessage = textViewConfirmMessage;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params from, so the root's own
   * layout attributes are not applied until something adds it to a parent.
   */
  public static FragmentConfirmEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. The
   * inflater always gets attachToRoot false so that it returns the layout's own root instead of
   * parent, which is the view bind must receive.
   */
  public static FragmentConfirmEmailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_confirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentConfirmEmailBinding bind(View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    // id always holds the last id looked up, so a break leaves it naming the missing view. The
    // checks run in field order: if btn_change is present but btn_confirm and title are both
    // absent, the message names btn_confirm.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.btn_change;
      ButtonActionDefaultCenter btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.btn_confirm;
      ButtonActionEmphasisCenter btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.empty_view;
      Space emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.page_image;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.textViewConfirmMessage;
      Text24Left textViewConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmMessage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.title;
      Text24Left title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout's root is not a LinearLayout.
      return new FragmentConfirmEmailBinding((LinearLayout) rootView, btnChange, btnConfirm,
          emptyView, pageImage, textViewConfirmMessage, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
