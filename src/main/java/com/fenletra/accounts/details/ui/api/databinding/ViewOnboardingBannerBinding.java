/*
 * Gives typed access to the three required children of the view_onboarding_banner layout, a text
 * view and two icons under a ConstraintLayout root. Both inflate overloads end in bind, the only
 * caller of the private constructor, so a binding is either created with every field set or not
 * created at all.
 */
package com.fenletra.accounts.details.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.api.AppResources;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewOnboardingBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final Text14SecondaryLeft textView;

  private ViewOnboardingBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView noticeIcon,
      @NonNull Text14SecondaryLeft textView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.noticeIcon = noticeIcon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and then added to parent with addView when attachToParent is
   * true, so parent must be non-null in that case. When attachToParent is false, parent only lends
   * its layout parameters.
   */
  @NonNull
  public static ViewOnboardingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.view_onboarding_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run closeIcon, noticeIcon, textView. The first null result breaks out with id naming
    // that view, so a layout missing both icons reports closeIcon only.
    missingId: {
      id = AppResources.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.id.noticeIcon;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = AppResources.id.textView;
      Text14SecondaryLeft textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewOnboardingBannerBinding((ConstraintLayout) rootView, closeIcon, noticeIcon,
          textView);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
