/*
 * Binds the PIN-success layout to typed references in the same way. inflate creates the tree from
 * fragment_choose_card_pin_success and passes its root to bind, which resolves five required
 * children and wraps them in an immutable holder around a ScrollView root. Callers use doneBtn,
 * title, titleTick and the other fields directly, and use getRoot for the whole tree. If the
 * layout lacks any of the five ids, bind throws instead of returning.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisCenter;
import com.fenletra.netbank.ui.legacycardsettings.R;

public final class FragmentChooseCardPinSuccessBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ImageView cardImage;

  public final ButtonActionEmphasisCenter doneBtn;

  public final Text14EmphasisLeft textView2;

  public final Text16EmphasisCenter title;

  public final ImageView titleTick;

  private FragmentChooseCardPinSuccessBinding(ScrollView rootView,
      ImageView cardImage, ButtonActionEmphasisCenter doneBtn,
      Text14EmphasisLeft textView2, Text16EmphasisCenter title,
      ImageView titleTick) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.doneBtn = doneBtn;
    this.textView2 = textView2;
    this.title = title;
    this.titleTick = titleTick;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentChooseCardPinSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChooseCardPinSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent here only gives the root its layout params; attaching happens below, so bind
    // receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_choose_card_pin_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be this layout's ScrollView, or the cast on return fails. Lookups run in the
   * order cardImage, doneBtn, textView2, title, titleTick, so the earliest absent id in that order
   * is the one reported.
   */
  public static FragmentChooseCardPinSuccessBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      ButtonActionEmphasisCenter doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.textView2;
      Text14EmphasisLeft textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title;
      Text16EmphasisCenter title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTick;
      ImageView titleTick = ViewBindings.findChildViewById(rootView, id);
      if (titleTick == null) {
        break missingId;
      }

      return new FragmentChooseCardPinSuccessBinding((ScrollView) rootView, cardImage, doneBtn,
          textView2, title, titleTick);
    }
    // Reached only through a break. With doneBtn missing, id equals R.id.doneBtn here and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
