/*
 * Binds the eligible_card_view_footer layout, whose root is a LinearLayout, to an OK button and an
 * info tile. bind finds the button, then the tile, under the root and throws a
 * NullPointerException naming the first id not found. inflate builds the layout and delegates to
 * bind.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.offershub.shoppinghub.ui.R;
import com.fenletra.potentialhoneycomb.tile.TileInfo;

public final class EligibleCardViewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionDefaultCenter buttonOk;

  @NonNull
  public final TileInfo cardsInfoTile;

  private EligibleCardViewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionDefaultCenter buttonOk, @NonNull TileInfo cardsInfoTile) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.cardsInfoTile = cardsInfoTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EligibleCardViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibleCardViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView below with a NullPointerException.
    View root = inflater.inflate(R.layout.eligible_card_view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibleCardViewFooterBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block goes straight to the error path, with id naming the failed lookup.
    missingId: {
      id = R.id.buttonOk;
      ButtonActionDefaultCenter buttonOk = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.cardsInfoTile;
      TileInfo cardsInfoTile = (TileInfo) ViewBindings.findChildViewById(rootView, id);
      if (cardsInfoTile == null) {
        break missingId;
      }

      // The layout's root must stay a LinearLayout; any other root type throws ClassCastException
      // here.
      return new EligibleCardViewFooterBinding((LinearLayout) rootView, buttonOk, cardsInfoTile);
    }
    // Example: a footer layout lacking cardsInfoTile passes the buttonOk check, then breaks with
    // id set to R.id.cardsInfoTile, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
