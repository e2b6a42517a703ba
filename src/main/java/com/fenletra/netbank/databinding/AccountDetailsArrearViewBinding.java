/*
 * Binds the account_details_arrear_view layout to typed fields: its ConstraintLayout root, a
 * category summary button, an image and a text view. inflate creates the view tree and hands it to
 * bind. bind looks up each child by id and fails with a NullPointerException naming the first id
 * it cannot find. The container field is the root itself, not a separate child.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.R;

public final class AccountDetailsArrearViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ButtonActionDefaultCenter categorySummary;

  public final ImageView imageView;

  public final ConstraintLayout myspendCarouselContainer;

  public final Text24Center textView7;

  public static AccountDetailsArrearViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountDetailsArrearViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the layout root rather than the parent, which is
    // what bind needs. Attaching is done by hand afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.account_details_arrear_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private AccountDetailsArrearViewBinding(ConstraintLayout rootView,
      ButtonActionDefaultCenter categorySummary, ImageView imageView,
      ConstraintLayout myspendCarouselContainer, Text24Center textView7) {
    this.rootView = rootView;
    this.categorySummary = categorySummary;
    this.imageView = imageView;
    this.myspendCarouselContainer = myspendCarouselContainer;
    this.textView7 = textView7;
  }

  public static AccountDetailsArrearViewBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was missing.
    missingId: {
      id = R.id.category_summary;
      ButtonActionDefaultCenter categorySummary = ViewBindings.findChildViewById(rootView, id);
      if (categorySummary == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup here: the container is the root cast to ConstraintLayout, so a root of any other
      // type throws ClassCastException.
      ConstraintLayout myspendCarouselContainer = (ConstraintLayout) rootView;

      id = R.id.textView7;
      Text24Center textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new AccountDetailsArrearViewBinding((ConstraintLayout) rootView, categorySummary,
          imageView, myspendCarouselContainer, textView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
