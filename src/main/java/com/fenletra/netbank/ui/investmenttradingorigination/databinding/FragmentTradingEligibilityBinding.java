/*
 * Binds the trading-eligibility layout, exposing its ConstraintLayout root twice (through getRoot
 * and as TradingEligibilityFragment) along with one ComposeView child. bind takes the root by
 * cast, then finds the ComposeView by ID; if it's absent, bind throws with that ID in the message.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class FragmentTradingEligibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout TradingEligibilityFragment;

  /**
   * A ComposeView child, which lets Compose UI be set into this view-based layout; bind requires
   * it to be present.
   */
  @NonNull
  public final ComposeView eligibilityError;

  private FragmentTradingEligibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout TradingEligibilityFragment, @NonNull ComposeView eligibilityError) {
    this.rootView = rootView;
    this.TradingEligibilityFragment = TradingEligibilityFragment;
    this.eligibilityError = eligibilityError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradingEligibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradingEligibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trading_eligibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradingEligibilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before the ComposeView is searched; id is assigned before the only
      // break, so the error path always has a value.
      ConstraintLayout TradingEligibilityFragment = (ConstraintLayout) rootView;

      id = R.id.eligibilityError;
      ComposeView eligibilityError = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityError == null) {
        break missingId;
      }

      return new FragmentTradingEligibilityBinding((ConstraintLayout) rootView,
          TradingEligibilityFragment, eligibilityError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
