/*
 * Wraps the inflated support hub screen: a scroll-view root plus eight text views, exposed as
 * typed fields so callers never repeat id lookups. Both inflate overloads pass the new root to
 * bind. bind resolves every child by id in a fixed order and builds the binding only once all are
 * found. Otherwise it throws with the first id that was absent. Because the constructor is
 * private, instances come only from these static factories and do not change after construction.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentSupportHubBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as ScrollView because bind casts the
   * view it is given to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView supportHubCategoryChatWithUs;

  @NonNull
  public final TextView supportHubCategoryCommunity;

  @NonNull
  public final TextView supportHubCategoryContactUs;

  @NonNull
  public final TextView supportHubCategoryFeedback;

  @NonNull
  public final TextView supportHubCategoryFindUs;

  @NonNull
  public final TextView supportHubCategoryOpenSourceLicenses;

  @NonNull
  public final TextView supportHubCategoryPrivacy;

  @NonNull
  public final TextView supportHubCategoryTermsConditions;

  /**
   * Private, so an instance exists only after bind has found all eight children, which keeps each
   * non-null annotation true.
   */
  private FragmentSupportHubBinding(@NonNull ScrollView rootView,
      @NonNull TextView supportHubCategoryChatWithUs, @NonNull TextView supportHubCategoryCommunity,
      @NonNull TextView supportHubCategoryContactUs, @NonNull TextView supportHubCategoryFeedback,
      @NonNull TextView supportHubCategoryFindUs,
      @NonNull TextView supportHubCategoryOpenSourceLicenses,
      @NonNull TextView supportHubCategoryPrivacy,
      @NonNull TextView supportHubCategoryTermsConditions) {
    this.rootView = rootView;
    this.supportHubCategoryChatWithUs = supportHubCategoryChatWithUs;
    this.supportHubCategoryCommunity = supportHubCategoryCommunity;
    this.supportHubCategoryContactUs = supportHubCategoryContactUs;
    this.supportHubCategoryFeedback = supportHubCategoryFeedback;
    this.supportHubCategoryFindUs = supportHubCategoryFindUs;
    this.supportHubCategoryOpenSourceLicenses = supportHubCategoryOpenSourceLicenses;
    this.supportHubCategoryPrivacy = supportHubCategoryPrivacy;
    this.supportHubCategoryTermsConditions = supportHubCategoryTermsConditions;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentSupportHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because an attaching inflater returns the
    // parent rather than the inflated root, and bind must search the root. The parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_support_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportHubBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break the error path knows which view was
    // missing.
    int id;
    // A labeled block with a single failure exit: a null lookup breaks out to the exception code,
    // while success returns from inside the block.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.support_hub_category_chat_with_us;
      // Lookups stop at the first miss. If both the feedback and privacy views were absent, the
      // message would name only feedback, since feedback is checked first.
      TextView supportHubCategoryChatWithUs = ViewBindings.findChildViewById(rootView, id);
      if (supportHubCategoryChatWithUs == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.support_hub_category_community;
      TextView supportHubCategoryCommunity = ViewBindings.findChildViewById(rootView, id);
      if (supportHubCategoryCommunity == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.support_hub_category_contact_us;
      TextView supportHubCategoryContactUs = ViewBindings.findChildViewById(rootView, id);
      if (supportHubCategoryContactUs == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.support_hub_category_feedback;
      TextView supportHubCategoryFeedback = ViewBindings.findChildViewById(rootView, id);
      if (supportHubCategoryFeedback == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.support_hub_category_find_us;
      TextView supportHubCategoryFindUs = ViewBindings.findChildViewById(rootView, id);
      if (supportHubCategoryFindUs == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.support_hub_category_open_source_licenses;
      TextView supportHubCategoryOpenSourceLicenses = ViewBindings.findChildViewById(rootView, id);
      if (supportHubCategoryOpenSourceLicenses == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.support_hub_category_privacy;
      TextView supportHubCategoryPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (supportHubCategoryPrivacy == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.support_hub_category_terms_conditions;
      TextView supportHubCategoryTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (supportHubCategoryTermsConditions == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of another type fails with ClassCastException, but only
      // after all eight lookups succeed.
      return new FragmentSupportHubBinding((ScrollView) rootView, supportHubCategoryChatWithUs,
          supportHubCategoryCommunity, supportHubCategoryContactUs, supportHubCategoryFeedback,
          supportHubCategoryFindUs, supportHubCategoryOpenSourceLicenses, supportHubCategoryPrivacy,
          supportHubCategoryTermsConditions);
    }
    // Converts the numeric id into its readable form, package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
