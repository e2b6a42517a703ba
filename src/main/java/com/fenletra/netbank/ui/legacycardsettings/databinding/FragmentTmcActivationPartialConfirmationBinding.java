/*
 * Exposes the fragment_tmc_activation_partial_confirmation layout as a RelativeLayout root and
 * thirteen typed children. Most children come in pairs whose names end in 1 and 2 (detail text,
 * status text, status image, card image, layout and card number), plus a single
 * ButtonActionEmphasisCenter. The inflate overloads build the tree and pass it to bind, which
 * looks up all thirteen ids in a fixed order and only then calls the private constructor. Any id
 * with no matching view stops the lookup and raises a NullPointerException naming that id, so a
 * returned binding has no null fields. Nothing here ties one member of a pair to its partner; the
 * binding only holds the references.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.legacycardsettings.R;

public final class FragmentTmcActivationPartialConfirmationBinding implements ViewBinding {
  /**
   * The view bind was given, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields ending in 1 and in 2 come from distinct ids, so both halves of every pair must be
   * present in the layout.
   */
  @NonNull
  public final Text16Center activationStatusDetailText1;

  @NonNull
  public final Text16Center activationStatusDetailText2;

  @NonNull
  public final Text24Center activationStatusText1;

  @NonNull
  public final Text24Center activationStatusText2;

  @NonNull
  public final ImageView cardImageStatus1;

  @NonNull
  public final ImageView cardImageStatus2;

  @NonNull
  public final ImageView cardImageView1;

  @NonNull
  public final ImageView cardImageView2;

  @NonNull
  public final LinearLayout cardLayout1;

  @NonNull
  public final LinearLayout cardLayout2;

  @NonNull
  public final Text14Center cardNumber1;

  @NonNull
  public final Text14Center cardNumber2;

  /**
   * doneBtn is the only unpaired child and the last one bind checks, so it is named in the
   * exception only when all twelve paired views exist.
   */
  @NonNull
  public final ButtonActionEmphasisCenter doneBtn;

  @NonNull
  public static FragmentTmcActivationPartialConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the root is returned detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTmcActivationPartialConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off here so the inflater returns the layout root rather than parent. The
    // flag is applied by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tmc_activation_partial_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentTmcActivationPartialConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull Text16Center activationStatusDetailText1,
      @NonNull Text16Center activationStatusDetailText2,
      @NonNull Text24Center activationStatusText1, @NonNull Text24Center activationStatusText2,
      @NonNull ImageView cardImageStatus1, @NonNull ImageView cardImageStatus2,
      @NonNull ImageView cardImageView1, @NonNull ImageView cardImageView2,
      @NonNull LinearLayout cardLayout1, @NonNull LinearLayout cardLayout2,
      @NonNull Text14Center cardNumber1, @NonNull Text14Center cardNumber2,
      @NonNull ButtonActionEmphasisCenter doneBtn) {
    this.rootView = rootView;
    this.activationStatusDetailText1 = activationStatusDetailText1;
    this.activationStatusDetailText2 = activationStatusDetailText2;
    this.activationStatusText1 = activationStatusText1;
    this.activationStatusText2 = activationStatusText2;
    this.cardImageStatus1 = cardImageStatus1;
    this.cardImageStatus2 = cardImageStatus2;
    this.cardImageView1 = cardImageView1;
    this.cardImageView2 = cardImageView2;
    this.cardLayout1 = cardLayout1;
    this.cardLayout2 = cardLayout2;
    this.cardNumber1 = cardNumber1;
    this.cardNumber2 = cardNumber2;
    this.doneBtn = doneBtn;
  }

  @NonNull
  public static FragmentTmcActivationPartialConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks go pair by pair: detail texts, status texts, status images, card images, layouts,
      // card numbers, then doneBtn. Within each pair, the member ending in 1 is checked before the
      // one ending in 2.
      id = R.id.activation_status_detail_text1;
      Text16Center activationStatusDetailText1 = ViewBindings.findChildViewById(rootView, id);
      if (activationStatusDetailText1 == null) {
        break missingId;
      }

      id = R.id.activation_status_detail_text2;
      Text16Center activationStatusDetailText2 = ViewBindings.findChildViewById(rootView, id);
      if (activationStatusDetailText2 == null) {
        break missingId;
      }

      id = R.id.activation_status_text1;
      Text24Center activationStatusText1 = ViewBindings.findChildViewById(rootView, id);
      if (activationStatusText1 == null) {
        break missingId;
      }

      id = R.id.activation_status_text2;
      Text24Center activationStatusText2 = ViewBindings.findChildViewById(rootView, id);
      if (activationStatusText2 == null) {
        break missingId;
      }

      id = R.id.card_image_status1;
      ImageView cardImageStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (cardImageStatus1 == null) {
        break missingId;
      }

      id = R.id.card_image_status2;
      ImageView cardImageStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (cardImageStatus2 == null) {
        break missingId;
      }

      id = R.id.card_image_view1;
      ImageView cardImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView1 == null) {
        break missingId;
      }

      id = R.id.card_image_view2;
      ImageView cardImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView2 == null) {
        break missingId;
      }

      id = R.id.card_layout1;
      LinearLayout cardLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout1 == null) {
        break missingId;
      }

      id = R.id.card_layout2;
      LinearLayout cardLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout2 == null) {
        break missingId;
      }

      id = R.id.card_number1;
      Text14Center cardNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber1 == null) {
        break missingId;
      }

      id = R.id.card_number2;
      Text14Center cardNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber2 == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      ButtonActionEmphasisCenter doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      // Reached only after thirteen non-null lookups; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentTmcActivationPartialConfirmationBinding((RelativeLayout) rootView,
          activationStatusDetailText1, activationStatusDetailText2, activationStatusText1,
          activationStatusText2, cardImageStatus1, cardImageStatus2, cardImageView1, cardImageView2,
          cardLayout1, cardLayout2, cardNumber1, cardNumber2, doneBtn);
    }
    // Example: if only card_layout2 is missing, nine lookups succeed and the tenth breaks out with
    // id set to card_layout2's id. The three later ids are never checked, and the message names
    // card_layout2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
