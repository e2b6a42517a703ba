/*
 * Binds the fragment_onboarding_page layout to typed fields for its nine required children. Among
 * them are a LottieAnimationView and two pairs of buttons that share a type. inflate builds the
 * tree and defers to bind, which checks the children in field order and stops at the first absent
 * one. A binding is constructed only once every lookup has succeeded.
 */
package com.fenletra.yello.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.yello.ui.YelloUiResources;

public final class FragmentOnboardingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar actionToolbar;

  @NonNull
  public final Text14Left content;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final Text24EmphasisLeft pageHeader;

  @NonNull
  public final ButtonActionDefaultCenter primaryButtonInPage;

  /**
   * Has the same type as primaryButtonInPage. The two are told apart only by id, so swapping their
   * ids in the layout would not make binding fail.
   */
  @NonNull
  public final ButtonActionDefaultCenter primaryButtonPage;

  @NonNull
  public final ButtonActionSubtleLeft secondaryButton1;

  @NonNull
  public final ButtonActionSubtleLeft secondaryButton2;

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent, if any, without being attached yet.
    View root = inflater.inflate(YelloUiResources.layout.fragment_onboarding_page, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @SuppressWarnings("NullableProblems")
  private FragmentOnboardingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar actionToolbar, @NonNull Text14Left content, @NonNull View divider,
      @NonNull LottieAnimationView lottieView, @NonNull Text24EmphasisLeft pageHeader,
      @NonNull ButtonActionDefaultCenter primaryButtonInPage,
      @NonNull ButtonActionDefaultCenter primaryButtonPage,
      @NonNull ButtonActionSubtleLeft secondaryButton1,
      @NonNull ButtonActionSubtleLeft secondaryButton2) {
    this.rootView = rootView;
    this.actionToolbar = actionToolbar;
    this.content = content;
    this.divider = divider;
    this.lottieView = lottieView;
    this.pageHeader = pageHeader;
    this.primaryButtonInPage = primaryButtonInPage;
    this.primaryButtonPage = primaryButtonPage;
    this.secondaryButton1 = secondaryButton1;
    this.secondaryButton2 = secondaryButton2;
  }

  @SuppressWarnings("NullableProblems")
  @NonNull
  public static FragmentOnboardingPageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // With all nine views present, control falls through to the constructor. Otherwise a break
      // skips every remaining lookup.
      id = YelloUiResources.Ids.action_toolbar;
      Toolbar actionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbar == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.content;
      // The assignment casts the generic result, so a view with this id but of another class
      // throws ClassCastException instead of reaching the missing-view message.
      Text14Left content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Worked case: if lottieView is absent, id holds lottieView's id at the break. The four
      // lookups after it never run, and the exception names lottieView.
      id = YelloUiResources.Ids.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.page_header;
      Text24EmphasisLeft pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      // Each default-center button has its own id. findChildViewById takes the first child subtree
      // that contains the id, so a duplicate id earlier in the tree would bind that view instead.
      id = YelloUiResources.Ids.primaryButtonInPage;
      ButtonActionDefaultCenter primaryButtonInPage = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonInPage == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.primaryButtonPage;
      ButtonActionDefaultCenter primaryButtonPage = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonPage == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.secondaryButton1;
      ButtonActionSubtleLeft secondaryButton1 = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton1 == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.secondaryButton2;
      ButtonActionSubtleLeft secondaryButton2 = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new FragmentOnboardingPageBinding((ConstraintLayout) rootView, actionToolbar, content,
          divider, lottieView, pageHeader, primaryButtonInPage, primaryButtonPage, secondaryButton1,
          secondaryButton2);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not define.
    // Otherwise it yields the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
