/*
 * Binds the view_loyalty_card_item views, a logo ImageView and a Text14Center name, into a
 * ViewGroup that the caller supplies. There is no overload without a parent: the layout is always
 * inflated straight into parent, and the binding's root is that parent.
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

import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.netbank.ui.loyaltycards.R;

/**
 * A {@link ViewBinding} for {@link R.layout#view_loyalty_card_item}.
 */
public final class ViewLoyaltyCardItemBinding implements ViewBinding {
  /**
   * Typed as View because bind stores whatever view it is given, without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loyaltyCardLogo;

  @NonNull
  public final Text14Center loyaltyCardName;

  private ViewLoyaltyCardItemBinding(@NonNull View rootView, @NonNull ImageView loyaltyCardLogo,
      @NonNull Text14Center loyaltyCardName) {
    this.rootView = rootView;
    this.loyaltyCardLogo = loyaltyCardLogo;
    this.loyaltyCardName = loyaltyCardName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is rejected at once with a NullPointerException whose message is "parent",
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind therefore searches from
    // parent, and getRoot later returns the caller's ViewGroup, not a new view.
    inflater.inflate(R.layout.view_loyalty_card_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoyaltyCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loyaltyCardLogo;
      ImageView loyaltyCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardLogo == null) {
        break missingId;
      }

      id = R.id.loyaltyCardName;
      Text14Center loyaltyCardName = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardName == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View is accepted as root once both IDs resolve.
      return new ViewLoyaltyCardItemBinding(rootView, loyaltyCardLogo, loyaltyCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
