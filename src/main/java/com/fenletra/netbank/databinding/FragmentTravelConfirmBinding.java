/*
 * Binds the fragment_travel_confirm layout: a ScrollView holding a header include, a button, a
 * LinearLayout, an image and several text views. Callers either go through an inflate overload,
 * which ends in bind, or call bind on a root that is already inflated. bind checks eight ids in a
 * fixed order and turns the header include into an IncludeApplyProductHeaderActionsBinding. It
 * builds the binding only when every lookup succeeds, and the first missing id stops the search
 * and becomes the message of a NullPointerException.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.R;

public final class FragmentTravelConfirmBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncludeApplyProductHeaderActionsBinding applyProductHeaderActions;

  @NonNull
  public final ButtonActionEmphasisCenter btnGetStarted;

  @NonNull
  public final LinearLayout ltGetQuote;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final Text24Center textTitle;

  @NonNull
  public final Text16Center textValueEligible;

  @NonNull
  public final Text16Center textValueNonEligible;

  @NonNull
  public final TextView travelGetQuote;

  @NonNull
  public static FragmentTravelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; passing parent only lets the inflater give the root layout
    // params for that parent.
    View root = inflater.inflate(R.layout.fragment_travel_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView object that bind received, cast to its concrete type.
    return rootView;
  }

  private FragmentTravelConfirmBinding(@NonNull ScrollView rootView,
      @NonNull IncludeApplyProductHeaderActionsBinding applyProductHeaderActions,
      @NonNull ButtonActionEmphasisCenter btnGetStarted, @NonNull LinearLayout ltGetQuote,
      @NonNull ImageView pageImage, @NonNull Text24Center textTitle,
      @NonNull Text16Center textValueEligible, @NonNull Text16Center textValueNonEligible,
      @NonNull TextView travelGetQuote) {
    this.rootView = rootView;
    this.applyProductHeaderActions = applyProductHeaderActions;
    this.btnGetStarted = btnGetStarted;
    this.ltGetQuote = ltGetQuote;
    this.pageImage = pageImage;
    this.textTitle = textTitle;
    this.textValueEligible = textValueEligible;
    this.textValueNonEligible = textValueNonEligible;
    this.travelGetQuote = travelGetQuote;
  }

  @NonNull
  public static FragmentTravelConfirmBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.apply_product_header_actions;
      View applyProductHeaderActions = ViewBindings.findChildViewById(rootView, id);
      if (applyProductHeaderActions == null) {
        break missingId;
      }
      // Calling the nested bind here means a view missing inside the header throws from
      // IncludeApplyProductHeaderActionsBinding before the later ids of this layout are checked.
      IncludeApplyProductHeaderActionsBinding viewBinding_applyProductHeaderActions = IncludeApplyProductHeaderActionsBinding.bind(applyProductHeaderActions);

      id = R.id.btnGetStarted;
      ButtonActionEmphasisCenter btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.ltGetQuote;
      LinearLayout ltGetQuote = ViewBindings.findChildViewById(rootView, id);
      if (ltGetQuote == null) {
        break missingId;
      }

      id = R.id.page_image;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.textTitle;
      Text24Center textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textValueEligible;
      Text16Center textValueEligible = ViewBindings.findChildViewById(rootView, id);
      if (textValueEligible == null) {
        break missingId;
      }

      // textValueEligible and textValueNonEligible have the same Text16Center type, so only their
      // ids keep them apart; swapping the ids in the layout would swap the fields without any
      // error.
      id = R.id.textValueNonEligible;
      Text16Center textValueNonEligible = ViewBindings.findChildViewById(rootView, id);
      if (textValueNonEligible == null) {
        break missingId;
      }

      id = R.id.travel_get_quote;
      TextView travelGetQuote = ViewBindings.findChildViewById(rootView, id);
      if (travelGetQuote == null) {
        break missingId;
      }

      return new FragmentTravelConfirmBinding((ScrollView) rootView,
          viewBinding_applyProductHeaderActions, btnGetStarted, ltGetQuote, pageImage, textTitle,
          textValueEligible, textValueNonEligible, travelGetQuote);
    }
    // Resolved only after a break, so id is the failing lookup's id, turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
