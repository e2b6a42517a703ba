/*
 * Inflates or wraps the activity_cardlesscash_findus layout, whose root is a ScrollView, and holds
 * typed references to thirteen views found beneath it. cardlessCashView is a ConstraintLayout
 * looked up as an ordinary descendant, so it lies inside the scroll view rather than being the
 * root. inflate and bind share one path: inflation only produces the tree and bind does every
 * lookup, so a root handed to bind from elsewhere gets the same checks. The object keeps no state
 * besides these final references.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.R;

public final class ActivityCardlesscashFindusBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView so getRoot can return it without a cast; children are
   * reached through the public fields.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Text16SecondaryLeft atmAddress;

  @NonNull
  public final ButtonActionDefaultCenter cardlessCashButton;

  @NonNull
  public final ImageButton cardlessCashClose;

  @NonNull
  public final Text24EmphasisLeft cardlessCashCode;

  @NonNull
  public final Text16EmphasisLeft cardlessCashCodeExpiry;

  @NonNull
  public final ImageView cardlessCashIcon;

  @NonNull
  public final FrameLayout cardlessCashIconContainer;

  @NonNull
  public final ImageView cardlessCashLocation;

  @NonNull
  public final Text24EmphasisLeft cardlessCashTitle;

  @NonNull
  public final ConstraintLayout cardlessCashView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ButtonActionSubtleLeft findAtmButton;

  @NonNull
  public final View spacing;

  /**
   * Private, so the only way in is bind, which passes thirteen views already checked for null.
   */
  private ActivityCardlesscashFindusBinding(@NonNull ScrollView rootView,
      @NonNull Text16SecondaryLeft atmAddress,
      @NonNull ButtonActionDefaultCenter cardlessCashButton,
      @NonNull ImageButton cardlessCashClose, @NonNull Text24EmphasisLeft cardlessCashCode,
      @NonNull Text16EmphasisLeft cardlessCashCodeExpiry, @NonNull ImageView cardlessCashIcon,
      @NonNull FrameLayout cardlessCashIconContainer, @NonNull ImageView cardlessCashLocation,
      @NonNull Text24EmphasisLeft cardlessCashTitle,
      @NonNull ConstraintLayout cardlessCashView, @NonNull Divider divider,
      @NonNull ButtonActionSubtleLeft findAtmButton, @NonNull View spacing) {
    this.rootView = rootView;
    this.atmAddress = atmAddress;
    this.cardlessCashButton = cardlessCashButton;
    this.cardlessCashClose = cardlessCashClose;
    this.cardlessCashCode = cardlessCashCode;
    this.cardlessCashCodeExpiry = cardlessCashCodeExpiry;
    this.cardlessCashIcon = cardlessCashIcon;
    this.cardlessCashIconContainer = cardlessCashIconContainer;
    this.cardlessCashLocation = cardlessCashLocation;
    this.cardlessCashTitle = cardlessCashTitle;
    this.cardlessCashView = cardlessCashView;
    this.divider = divider;
    this.findAtmButton = findAtmButton;
    this.spacing = spacing;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardlesscashFindusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardlesscashFindusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root the parent's layout params while
    // keeping root as the returned view. addView then runs only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_cardlesscash_findus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardlesscashFindusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Resource IDs here are snake_case while fields are camelCase. The field atmAddress comes
      // from atm_address, and a failure message names the snake_case resource, not the field.
      id = R.id.atm_address;
      Text16SecondaryLeft atmAddress = ViewBindings.findChildViewById(rootView, id);
      if (atmAddress == null) {
        break missingId;
      }

      id = R.id.cardless_cash_button;
      ButtonActionDefaultCenter cardlessCashButton = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashButton == null) {
        break missingId;
      }

      id = R.id.cardless_cash_close;
      ImageButton cardlessCashClose = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashClose == null) {
        break missingId;
      }

      id = R.id.cardless_cash_code;
      Text24EmphasisLeft cardlessCashCode = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashCode == null) {
        break missingId;
      }

      id = R.id.cardless_cash_code_expiry;
      Text16EmphasisLeft cardlessCashCodeExpiry = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashCodeExpiry == null) {
        break missingId;
      }

      id = R.id.cardless_cash_icon;
      ImageView cardlessCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashIcon == null) {
        break missingId;
      }

      id = R.id.cardless_cash_icon_container;
      FrameLayout cardlessCashIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashIconContainer == null) {
        break missingId;
      }

      id = R.id.cardless_cash_location;
      ImageView cardlessCashLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashLocation == null) {
        break missingId;
      }

      id = R.id.cardless_cash_title;
      Text24EmphasisLeft cardlessCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashTitle == null) {
        break missingId;
      }

      id = R.id.cardless_cash_view;
      // findChildViewById's result is cast to the assigned type. A view with this ID that is not a
      // ConstraintLayout throws ClassCastException at this assignment instead of breaking out with
      // a missing-ID message.
      ConstraintLayout cardlessCashView = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashView == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.find_atm_button;
      ButtonActionSubtleLeft findAtmButton = ViewBindings.findChildViewById(rootView, id);
      if (findAtmButton == null) {
        break missingId;
      }

      // Even a plain View used for spacing is required; if it is absent, the whole bind fails,
      // even after the twelve earlier lookups succeeded.
      id = R.id.spacing;
      View spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast. Any other root type throws ClassCastException
      // here.
      return new ActivityCardlesscashFindusBinding((ScrollView) rootView, atmAddress,
          cardlessCashButton, cardlessCashClose, cardlessCashCode, cardlessCashCodeExpiry,
          cardlessCashIcon, cardlessCashIconContainer, cardlessCashLocation, cardlessCashTitle,
          cardlessCashView, divider, findAtmButton, spacing);
    }
    // getResourceName gives the package:type/entry form. If cardless_cash_code_expiry is the first
    // absent view, the message ends in ":id/cardless_cash_code_expiry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
