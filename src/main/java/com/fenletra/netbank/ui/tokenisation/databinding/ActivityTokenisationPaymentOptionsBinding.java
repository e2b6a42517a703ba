/*
 * Binds the activity_tokenisation_payment_options layout to a NestedScrollView root and four typed
 * children: two secondary texts, a title text and a RecyclerView. inflate creates the tree and
 * passes its root to bind. bind looks up each child by id and stops at the first one it cannot
 * find, throwing with that id's resource name. Because of this, every field of a returned binding
 * refers to a view from that one tree.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.ui.tokenisation.R;

public final class ActivityTokenisationPaymentOptionsBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as NestedScrollView, so callers get the scroll container
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Text16SecondaryLeft tokenisationPaymentOptionsContent;

  /**
   * This class sets no adapter or layout manager on the list; it only stores the reference.
   */
  @NonNull
  public final RecyclerView tokenisationPaymentOptionsList;

  @NonNull
  public final Text16SecondaryLeft tokenisationPaymentOptionsNote;

  @NonNull
  public final Text24Left tokenisationPaymentOptionsTitle;

  private ActivityTokenisationPaymentOptionsBinding(@NonNull NestedScrollView rootView,
      @NonNull Text16SecondaryLeft tokenisationPaymentOptionsContent,
      @NonNull RecyclerView tokenisationPaymentOptionsList,
      @NonNull Text16SecondaryLeft tokenisationPaymentOptionsNote,
      @NonNull Text24Left tokenisationPaymentOptionsTitle) {
    this.rootView = rootView;
    this.tokenisationPaymentOptionsContent = tokenisationPaymentOptionsContent;
    this.tokenisationPaymentOptionsList = tokenisationPaymentOptionsList;
    this.tokenisationPaymentOptionsNote = tokenisationPaymentOptionsNote;
    this.tokenisationPaymentOptionsTitle = tokenisationPaymentOptionsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenisationPaymentOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenisationPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_tokenisation_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenisationPaymentOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // Checks run in the order content, list, note, title. If the list and title are both
      // missing, the message names tokenisation_payment_options_list.
      id = R.id.tokenisation_payment_options_content;
      Text16SecondaryLeft tokenisationPaymentOptionsContent = ViewBindings.findChildViewById(rootView, id);
      if (tokenisationPaymentOptionsContent == null) {
        break missingId;
      }

      id = R.id.tokenisation_payment_options_list;
      RecyclerView tokenisationPaymentOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (tokenisationPaymentOptionsList == null) {
        break missingId;
      }

      id = R.id.tokenisation_payment_options_note;
      Text16SecondaryLeft tokenisationPaymentOptionsNote = ViewBindings.findChildViewById(rootView, id);
      if (tokenisationPaymentOptionsNote == null) {
        break missingId;
      }

      id = R.id.tokenisation_payment_options_title;
      Text24Left tokenisationPaymentOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tokenisationPaymentOptionsTitle == null) {
        break missingId;
      }

      // The NestedScrollView cast comes only after all four lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ActivityTokenisationPaymentOptionsBinding((NestedScrollView) rootView,
          tokenisationPaymentOptionsContent, tokenisationPaymentOptionsList,
          tokenisationPaymentOptionsNote, tokenisationPaymentOptionsTitle);
    }
    // id is left at the lookup that failed, and getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
