/*
 * Gives typed access to the four views of the card_item_bill_onboarding layout inside its CardView
 * root. The inflate overloads build that tree and call bind, which looks up each view by id and
 * constructs the binding only when all four exist.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.billsense.ui.R;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;

@SuppressWarnings("all")
public final class CardItemBillOnboardingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Text20Center amountPrediction;

  @NonNull
  public final Text20EmphasisCenter billerName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Text16SecondaryCenter lastPaid;

  /**
   * Only bind calls this, once amountPrediction, billerName, icon and lastPaid have all been
   * found.
   */
  private CardItemBillOnboardingBinding(@NonNull CardView rootView,
      @NonNull Text20Center amountPrediction, @NonNull Text20EmphasisCenter billerName,
      @NonNull ImageView icon, @NonNull Text16SecondaryCenter lastPaid) {
    this.rootView = rootView;
    this.amountPrediction = amountPrediction;
    this.billerName = billerName;
    this.icon = icon;
    this.lastPaid = lastPaid;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBillOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBillOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the returned root is the
    // card itself; a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.card_item_bill_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBillOnboardingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Each failed lookup breaks to the code after this block, so id names the first missing view
    // in the order amountPrediction, billerName, icon, lastPaid.
    missingId: {
      id = R.id.amountPrediction;
      Text20Center amountPrediction = ViewBindings.findChildViewById(rootView, id);
      if (amountPrediction == null) {
        break missingId;
      }

      id = R.id.billerName;
      Text20EmphasisCenter billerName = ViewBindings.findChildViewById(rootView, id);
      if (billerName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lastPaid;
      Text16SecondaryCenter lastPaid = ViewBindings.findChildViewById(rootView, id);
      if (lastPaid == null) {
        break missingId;
      }

      // Requires the inflated root to be a CardView, else ClassCastException.
      return new CardItemBillOnboardingBinding((CardView) rootView, amountPrediction, billerName,
          icon, lastPaid);
    }
    // If icon and lastPaid were both absent, the lookup stops at icon and the message names only
    // its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
