/*
 * Binds awards_hub_view_holder_link, which uses the same child ids as the e-shop item: an
 * external_link ImageView and a link_title TextView inside a RelativeLayout root. The root is also
 * exposed as rootLayout. bind resolves the children in order and fails on the first one absent.
 */
package com.fenletra.creditcardawards.awardshub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.creditcardawards.awardshub.ui.R;

public final class AwardsHubViewHolderLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView externalLink;

  @NonNull
  public final TextView linkTitle;

  /**
   * Refers to the same view as rootView, because bind fills it from the root cast rather than from
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public static AwardsHubViewHolderLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardsHubViewHolderLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching happens only through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.awards_hub_view_holder_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private AwardsHubViewHolderLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView externalLink, @NonNull TextView linkTitle,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.externalLink = externalLink;
    this.linkTitle = linkTitle;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static AwardsHubViewHolderLinkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.external_link;
      ImageView externalLink = ViewBindings.findChildViewById(rootView, id);
      if (externalLink == null) {
        break missingId;
      }

      // Checked only after external_link succeeds, so a layout without either view reports
      // external_link first.
      id = R.id.link_title;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      // No lookup is made here. A root that is not a RelativeLayout fails with a
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new AwardsHubViewHolderLinkBinding((RelativeLayout) rootView, externalLink, linkTitle,
          rootLayout);
    }
    // Produces the readable resource name of the missing view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
