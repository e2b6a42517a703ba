/*
 * Binds awards_hub_view_holder_e_shop: an external_link icon and a link_title text under a
 * RelativeLayout root, which is also exposed as rootLayout. bind finds the two children in order
 * and throws naming the first one it cannot find. The root is never looked up, so rootLayout
 * cannot be reported missing.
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

public final class AwardsHubViewHolderEShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView externalLink;

  @NonNull
  public final TextView linkTitle;

  /**
   * The same object as rootView, exposed as a public field next to the getRoot accessor.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public static AwardsHubViewHolderEShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardsHubViewHolderEShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.awards_hub_view_holder_e_shop, parent, false);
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

  private AwardsHubViewHolderEShopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView externalLink, @NonNull TextView linkTitle,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.externalLink = externalLink;
    this.linkTitle = linkTitle;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static AwardsHubViewHolderEShopBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: id is updated before each lookup, so a failed lookup leaves the id of the
    // missing view for the exception below.
    missingId: {
      id = R.id.external_link;
      ImageView externalLink = ViewBindings.findChildViewById(rootView, id);
      if (externalLink == null) {
        break missingId;
      }

      // Reached only when external_link was found. A layout missing both views reports
      // external_link.
      id = R.id.link_title;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      // rootLayout is the root cast to RelativeLayout, not a child lookup, so a root of any other
      // type fails here with a ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new AwardsHubViewHolderEShopBinding((RelativeLayout) rootView, externalLink, linkTitle,
          rootLayout);
    }
    // Turns the numeric id into a resource name so the message identifies which child view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
