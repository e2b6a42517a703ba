/*
 * Typed view holder for the item_async_header layout. inflate creates the view tree, bind finds
 * six required descendants, and the private constructor stores them in public final fields. The
 * six are the availability hours, header image, legal text, review text, an HTML disclaimer view
 * and the thank-you message. Three ids are snake_case in AsyncMessageResources.ViewIds while their
 * fields are camelCase, so the name in an error message can differ from the field name.
 */
package com.fenletra.netbank.ui.asyncmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.htmlcontent.composables.HtmlNativeContentView;
import com.fenletra.honeycomb.textstyle.Text14ActionCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.asyncmessage.AsyncMessageResources;

public final class ItemAsyncHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryCenter asyncAvailabilityHours;

  /**
   * Filled from the id async_header; an error for this view names async_header, not asyncHeader.
   */
  @NonNull
  public final ImageView asyncHeader;

  @NonNull
  public final Text14ActionCenter asyncLegal;

  @NonNull
  public final Text14SecondaryCenter asyncReviewText;

  /**
   * Filled from the id disclaimer_info_text.
   */
  @NonNull
  public final HtmlNativeContentView disclaimerInfoText;

  /**
   * Filled from the id thank_you_message.
   */
  @NonNull
  public final Text24Center thankYouMessage;

  private ItemAsyncHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryCenter asyncAvailabilityHours, @NonNull ImageView asyncHeader,
      @NonNull Text14ActionCenter asyncLegal, @NonNull Text14SecondaryCenter asyncReviewText,
      @NonNull HtmlNativeContentView disclaimerInfoText, @NonNull Text24Center thankYouMessage) {
    this.rootView = rootView;
    this.asyncAvailabilityHours = asyncAvailabilityHours;
    this.asyncHeader = asyncHeader;
    this.asyncLegal = asyncLegal;
    this.asyncReviewText = asyncReviewText;
    this.disclaimerInfoText = disclaimerInfoText;
    this.thankYouMessage = thankYouMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsyncHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; a null parent with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static ItemAsyncHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AsyncMessageResources.layout.item_async_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order. With several views absent only the first is named, and the
   * root is cast to ConstraintLayout only after all six succeed.
   */
  @NonNull
  public static ItemAsyncHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AsyncMessageResources.ViewIds.asyncAvailabilityHours;
      Text14SecondaryCenter asyncAvailabilityHours = ViewBindings.findChildViewById(rootView, id);
      if (asyncAvailabilityHours == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.async_header;
      ImageView asyncHeader = ViewBindings.findChildViewById(rootView, id);
      if (asyncHeader == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.asyncLegal;
      Text14ActionCenter asyncLegal = ViewBindings.findChildViewById(rootView, id);
      if (asyncLegal == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.asyncReviewText;
      Text14SecondaryCenter asyncReviewText = ViewBindings.findChildViewById(rootView, id);
      if (asyncReviewText == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.disclaimer_info_text;
      // The view carrying disclaimer_info_text is cast to HtmlNativeContentView on assignment; a
      // view of another class throws ClassCastException.
      HtmlNativeContentView disclaimerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerInfoText == null) {
        break missingId;
      }

      id = AsyncMessageResources.ViewIds.thank_you_message;
      Text24Center thankYouMessage = ViewBindings.findChildViewById(rootView, id);
      if (thankYouMessage == null) {
        break missingId;
      }

      return new ItemAsyncHeaderBinding((ConstraintLayout) rootView, asyncAvailabilityHours,
          asyncHeader, asyncLegal, asyncReviewText, disclaimerInfoText, thankYouMessage);
    }
    // getResourceName returns the package:type/entry form, so for a missing header image the
    // message ends with id/async_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
