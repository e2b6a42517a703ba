/*
 * Inflates the fragment_business_cash_flow_onboarding layout and holds typed references to its
 * root LinearLayout and its twelve required child views, one of which is an included toolbar held
 * as a ViewToolbarBinding. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent, so a
 * constructed instance never has a null field. Callers then read the public final fields, or call
 * getRoot for the root view; nothing is reassigned after construction.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenletra.businesscashflow.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

public final class FragmentBusinessCashFlowOnboardingBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot; it is typed LinearLayout because bind casts the given
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionDefaultCenter buttonMaybeLater;

  @NonNull
  public final ButtonActionEmphasisCenter buttonTakeMeThere;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final AppCompatImageView cvpHeaderImage;

  @NonNull
  public final Text24EmphasisLeft textHeading;

  @NonNull
  public final Text14EmphasisLeft textPrimary1;

  @NonNull
  public final Text14EmphasisLeft textPrimary2;

  @NonNull
  public final Text14EmphasisLeft textPrimary3;

  @NonNull
  public final Text14SecondaryLeft textSecondary1;

  @NonNull
  public final Text14SecondaryLeft textSecondary2;

  @NonNull
  public final Text14SecondaryLeft textSecondary3;

  /**
   * Holds the included toolbar's own binding rather than a plain View, so the toolbar's inner
   * views are reached through this object's fields.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  /**
   * Private, so instances come only from bind, which has already rejected every missing view
   * before calling here.
   */
  private FragmentBusinessCashFlowOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionDefaultCenter buttonMaybeLater,
      @NonNull ButtonActionEmphasisCenter buttonTakeMeThere, @NonNull ScrollView contentScrollView,
      @NonNull AppCompatImageView cvpHeaderImage, @NonNull Text24EmphasisLeft textHeading,
      @NonNull Text14EmphasisLeft textPrimary1, @NonNull Text14EmphasisLeft textPrimary2,
      @NonNull Text14EmphasisLeft textPrimary3, @NonNull Text14SecondaryLeft textSecondary1,
      @NonNull Text14SecondaryLeft textSecondary2, @NonNull Text14SecondaryLeft textSecondary3,
      @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.buttonMaybeLater = buttonMaybeLater;
    this.buttonTakeMeThere = buttonTakeMeThere;
    this.contentScrollView = contentScrollView;
    this.cvpHeaderImage = cvpHeaderImage;
    this.textHeading = textHeading;
    this.textPrimary1 = textPrimary1;
    this.textPrimary2 = textPrimary2;
    this.textPrimary3 = textPrimary3;
    this.textSecondary1 = textSecondary1;
    this.textSecondary2 = textSecondary2;
    this.textSecondary3 = textSecondary3;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflated root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentBusinessCashFlowOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCashFlowOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below. The parent is still
    // passed so that the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.fragment_business_cash_flow_onboarding, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. The final cast needs a LinearLayout, and every id
   * below must sit beneath it, or the method throws.
   */
  @NonNull
  public static FragmentBusinessCashFlowOnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first null. For example, if both
      // textPrimary2 and toolbarLayout are absent, the message names only textPrimary2.
      id = R.id.buttonMaybeLater;
      ButtonActionDefaultCenter buttonMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaybeLater == null) {
        break missingId;
      }

      id = R.id.buttonTakeMeThere;
      ButtonActionEmphasisCenter buttonTakeMeThere = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakeMeThere == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.cvpHeaderImage;
      AppCompatImageView cvpHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (cvpHeaderImage == null) {
        break missingId;
      }

      id = R.id.textHeading;
      Text24EmphasisLeft textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.textPrimary1;
      Text14EmphasisLeft textPrimary1 = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary1 == null) {
        break missingId;
      }

      id = R.id.textPrimary2;
      Text14EmphasisLeft textPrimary2 = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary2 == null) {
        break missingId;
      }

      id = R.id.textPrimary3;
      Text14EmphasisLeft textPrimary3 = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary3 == null) {
        break missingId;
      }

      id = R.id.textSecondary1;
      Text14SecondaryLeft textSecondary1 = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary1 == null) {
        break missingId;
      }

      id = R.id.textSecondary2;
      Text14SecondaryLeft textSecondary2 = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary2 == null) {
        break missingId;
      }

      id = R.id.textSecondary3;
      Text14SecondaryLeft textSecondary3 = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary3 == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The include is found as a plain View and only then wrapped in its binding. This step runs
      // only after every earlier lookup has succeeded.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      return new FragmentBusinessCashFlowOnboardingBinding((LinearLayout) rootView, buttonMaybeLater,
          buttonTakeMeThere, contentScrollView, cvpHeaderImage, textHeading, textPrimary1,
          textPrimary2, textPrimary3, textSecondary1, textSecondary2, textSecondary3,
          binding_toolbarLayout);
    }
    // getResourceName turns the id left by the failing lookup into its full package:type/entry
    // name, so the message ends in something like ":id/textHeading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
