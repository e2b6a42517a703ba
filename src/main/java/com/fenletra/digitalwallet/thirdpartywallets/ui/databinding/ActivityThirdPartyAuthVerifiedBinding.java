/*
 * Binds the verified screen's layout, activity_third_party_auth_verified, to typed view fields.
 * inflate creates the tree and passes it to bind, which fetches seven children by ID in order. If
 * one is absent, bind throws a NullPointerException naming the first missing ID. Otherwise it
 * returns an instance whose root is cast to ScrollView.
 */
package com.fenletra.digitalwallet.thirdpartywallets.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.digitalwallet.thirdpartywallets.ui.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;

public final class ActivityThirdPartyAuthVerifiedBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out only through getRoot.
   */
  private final ScrollView rootView;

  public final ButtonActionEmphasisCenter doneButton;

  public final Guideline guideline24;

  public final Guideline guideline25;

  public final TextView message;

  public final ImageView successTick;

  public final TextView textView10;

  public final Toolbar toolbar;

  private ActivityThirdPartyAuthVerifiedBinding(ScrollView rootView,
      ButtonActionEmphasisCenter doneButton, Guideline guideline24, Guideline guideline25,
      TextView message, ImageView successTick, TextView textView10, Toolbar toolbar) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.message = message;
    this.successTick = successTick;
    this.textView10 = textView10;
    this.toolbar = toolbar;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Parent-less inflate: the result is detached, and its root layout params are not taken from any
   * container.
   */
  public static ActivityThirdPartyAuthVerifiedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityThirdPartyAuthVerifiedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root, which bind needs.
    // Any attaching is done separately below.
    View root = inflater.inflate(AppResources.layout.activity_third_party_auth_verified, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityThirdPartyAuthVerifiedBinding bind(View rootView) {
    // Set before every lookup, so on a miss it still holds the ID that failed.
    int id;
    // Breaking out of this block on the first null lookup skips all later lookups and the
    // constructor.
    missingId: {
      id = AppResources.Id.done_button;
      ButtonActionEmphasisCenter doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = AppResources.Id.guideline24;
      Guideline guideline24 = ViewBindings.findChildViewById(rootView, id);
      if (guideline24 == null) {
        break missingId;
      }

      id = AppResources.Id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = AppResources.Id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = AppResources.Id.success_tick;
      ImageView successTick = ViewBindings.findChildViewById(rootView, id);
      if (successTick == null) {
        break missingId;
      }

      id = AppResources.Id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = AppResources.Id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a ScrollView.
      return new ActivityThirdPartyAuthVerifiedBinding((ScrollView) rootView, doneButton,
          guideline24, guideline25, message, successTick, textView10, toolbar);
    }
    // Resolves the ID to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
