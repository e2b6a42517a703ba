/*
 * Binds the seven required child views of the merchant name suggestion layout, rooted in a
 * ScrollView, to public final fields. These are heading and content text, an icon, a disclaimer, a
 * text input with its layout, and a next button. inflate produces the root detached and passes it
 * to bind. bind finds each child by id and either returns the binding or throws naming the first
 * missing id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.NetbankResourceIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMerchantOptimisationSuggestMerchantNameBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView merchantNameDisclaimer;

  @NonNull
  public final ButtonActionEmphasisCenter next;

  /**
   * The text input field; suggestionLayout is bound as a separate field and looked up on its own.
   */
  @NonNull
  public final TextInputEditText suggestion;

  @NonNull
  public final TextInputLayout suggestionLayout;

  private ActivityMerchantOptimisationSuggestMerchantNameBinding(@NonNull ScrollView rootView,
      @NonNull TextView content, @NonNull TextView heading, @NonNull ImageView icon,
      @NonNull TextView merchantNameDisclaimer, @NonNull ButtonActionEmphasisCenter next,
      @NonNull TextInputEditText suggestion, @NonNull TextInputLayout suggestionLayout) {
    this.rootView = rootView;
    this.content = content;
    this.heading = heading;
    this.icon = icon;
    this.merchantNameDisclaimer = merchantNameDisclaimer;
    this.next = next;
    this.suggestion = suggestion;
    this.suggestionLayout = suggestionLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantOptimisationSuggestMerchantNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantOptimisationSuggestMerchantNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens through addView below, so inflate
    // returns the new root view rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_merchant_optimisation_suggest_merchant_name, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantOptimisationSuggestMerchantNameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Children are looked up in this fixed order, so if both content and icon were missing, only
      // content's id would be reported.
      id = NetbankResourceIds.ViewIdResources.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.merchant_name_disclaimer;
      TextView merchantNameDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameDisclaimer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.next;
      ButtonActionEmphasisCenter next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // suggestion is checked before suggestionLayout, so a layout missing both reports the
      // suggestion id.
      id = NetbankResourceIds.ViewIdResources.suggestion;
      TextInputEditText suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.suggestion_layout;
      TextInputLayout suggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLayout == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException when bind is handed a root of another type.
      return new ActivityMerchantOptimisationSuggestMerchantNameBinding((ScrollView) rootView,
          content, heading, icon, merchantNameDisclaimer, next, suggestion, suggestionLayout);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
