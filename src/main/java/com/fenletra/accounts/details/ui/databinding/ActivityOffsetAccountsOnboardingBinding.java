/*
 * Binds the eleven required children of the activity_offset_accounts_onboarding layout, whose root
 * is a ScrollView. The children are three title and three body text views, two action views, a
 * close image and two further images. Both inflate overloads feed the new view into bind, and bind
 * alone calls the private constructor, so a returned binding always holds every reference. bind
 * checks the children one at a time in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.accounts.details.ui.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16ActionCenter;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

public final class ActivityOffsetAccountsOnboardingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the Text16ActionCenter text style, unlike linkOffsetAccountsButton, which is a
   * ButtonActionEmphasisCenter. If the layout declares another view class for this id, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Text16ActionCenter infoOffsetAccountsButton;

  @NonNull
  public final ButtonActionEmphasisCenter linkOffsetAccountsButton;

  @NonNull
  public final Text14Left offsetAccessText;

  @NonNull
  public final Text14EmphasisLeft offsetAccessTitle;

  @NonNull
  public final Text14Left offsetAccountsText;

  @NonNull
  public final Text24EmphasisLeft offsetAccountsTitle;

  @NonNull
  public final Text14Left offsetInterestText;

  @NonNull
  public final Text14EmphasisLeft offsetInterestTitle;

  @NonNull
  public final ImageView offsetOnboardingAccess;

  @NonNull
  public final ImageView offsetOnboardingCloseImage;

  @NonNull
  public final ImageView offsetOnboardingInterest;

  /**
   * Takes the children in the same order bind looks them up. Only bind calls it, after every
   * lookup has succeeded.
   */
  private ActivityOffsetAccountsOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull Text16ActionCenter infoOffsetAccountsButton,
      @NonNull ButtonActionEmphasisCenter linkOffsetAccountsButton,
      @NonNull Text14Left offsetAccessText, @NonNull Text14EmphasisLeft offsetAccessTitle,
      @NonNull Text14Left offsetAccountsText, @NonNull Text24EmphasisLeft offsetAccountsTitle,
      @NonNull Text14Left offsetInterestText, @NonNull Text14EmphasisLeft offsetInterestTitle,
      @NonNull ImageView offsetOnboardingAccess, @NonNull ImageView offsetOnboardingCloseImage,
      @NonNull ImageView offsetOnboardingInterest) {
    this.rootView = rootView;
    this.infoOffsetAccountsButton = infoOffsetAccountsButton;
    this.linkOffsetAccountsButton = linkOffsetAccountsButton;
    this.offsetAccessText = offsetAccessText;
    this.offsetAccessTitle = offsetAccessTitle;
    this.offsetAccountsText = offsetAccountsText;
    this.offsetAccountsTitle = offsetAccountsTitle;
    this.offsetInterestText = offsetInterestText;
    this.offsetInterestTitle = offsetInterestTitle;
    this.offsetOnboardingAccess = offsetOnboardingAccess;
    this.offsetOnboardingCloseImage = offsetOnboardingCloseImage;
    this.offsetOnboardingInterest = offsetOnboardingInterest;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffsetAccountsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true. In
   * that case parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityOffsetAccountsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_offset_accounts_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffsetAccountsOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and the break leaves
    // this block, id holds exactly that view's id. If linkOffsetAccountsButton and
    // offsetAccessText were both absent, the message names linkOffsetAccountsButton because it is
    // checked first.
    missingId: {
      id = AppResources.Id.infoOffsetAccountsButton;
      Text16ActionCenter infoOffsetAccountsButton = ViewBindings.findChildViewById(rootView, id);
      if (infoOffsetAccountsButton == null) {
        break missingId;
      }

      id = AppResources.Id.linkOffsetAccountsButton;
      ButtonActionEmphasisCenter linkOffsetAccountsButton = ViewBindings.findChildViewById(rootView, id);
      if (linkOffsetAccountsButton == null) {
        break missingId;
      }

      id = AppResources.Id.offsetAccessText;
      Text14Left offsetAccessText = ViewBindings.findChildViewById(rootView, id);
      if (offsetAccessText == null) {
        break missingId;
      }

      id = AppResources.Id.offsetAccessTitle;
      Text14EmphasisLeft offsetAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (offsetAccessTitle == null) {
        break missingId;
      }

      id = AppResources.Id.offsetAccountsText;
      Text14Left offsetAccountsText = ViewBindings.findChildViewById(rootView, id);
      if (offsetAccountsText == null) {
        break missingId;
      }

      id = AppResources.Id.offsetAccountsTitle;
      Text24EmphasisLeft offsetAccountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (offsetAccountsTitle == null) {
        break missingId;
      }

      id = AppResources.Id.offsetInterestText;
      Text14Left offsetInterestText = ViewBindings.findChildViewById(rootView, id);
      if (offsetInterestText == null) {
        break missingId;
      }

      id = AppResources.Id.offsetInterestTitle;
      Text14EmphasisLeft offsetInterestTitle = ViewBindings.findChildViewById(rootView, id);
      if (offsetInterestTitle == null) {
        break missingId;
      }

      // This lookup uses the underscored id offset_onboarding_access while the local and the field
      // are camel case; offset_onboarding_interest below is the same. Renaming either side means
      // updating the other.
      id = AppResources.Id.offset_onboarding_access;
      ImageView offsetOnboardingAccess = ViewBindings.findChildViewById(rootView, id);
      if (offsetOnboardingAccess == null) {
        break missingId;
      }

      id = AppResources.Id.offsetOnboardingCloseImage;
      ImageView offsetOnboardingCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (offsetOnboardingCloseImage == null) {
        break missingId;
      }

      id = AppResources.Id.offset_onboarding_interest;
      ImageView offsetOnboardingInterest = ViewBindings.findChildViewById(rootView, id);
      if (offsetOnboardingInterest == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a ScrollView or this cast
      // throws ClassCastException.
      return new ActivityOffsetAccountsOnboardingBinding((ScrollView) rootView,
          infoOffsetAccountsButton, linkOffsetAccountsButton, offsetAccessText, offsetAccessTitle,
          offsetAccountsText, offsetAccountsTitle, offsetInterestText, offsetInterestTitle,
          offsetOnboardingAccess, offsetOnboardingCloseImage, offsetOnboardingInterest);
    }
    // Resolves the id left by the failed lookup into its full resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
