/*
 * Binds the recyclerview_membership_card_merchants layout, a RelativeLayout root with a logo
 * ImageView and a name TextView, to typed fields. inflate builds the tree and defers to bind,
 * which resolves both children by ID before the private constructor stores them.
 */
package com.fenletra.netbank.ui.loyaltycards.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.netbank.ui.loyaltycards.R;

/**
 * A {@link ViewBinding} for {@link R.layout#recyclerview_membership_card_merchants}.
 */
public final class RecyclerviewMembershipCardMerchantsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView merchantLogo;

  @NonNull
  public final TextView merchantName;

  private RecyclerviewMembershipCardMerchantsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView merchantLogo, @NonNull TextView merchantName) {
    this.rootView = rootView;
    this.merchantLogo = merchantLogo;
    this.merchantName = merchantName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMembershipCardMerchantsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the returned root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMembershipCardMerchantsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout root as the result even when parent is given, so bind
    // receives the RelativeLayout. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.recyclerview_membership_card_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMembershipCardMerchantsBinding bind(@NonNull View rootView) {
    int id;
    // merchant_logo is checked before merchant_name, so if both are missing, only merchant_logo's
    // name appears in the exception.
    missingId: {
      id = R.id.merchant_logo;
      ImageView merchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogo == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      return new RecyclerviewMembershipCardMerchantsBinding((RelativeLayout) rootView, merchantLogo,
          merchantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
