/*
 * Binds a search result row made of a title, a secondary description and an image view named
 * search_external_link, inside a RelativeLayout root. inflate creates
 * R.layout.list_item_search_other_result and passes the root to bind. bind checks the three
 * children in a fixed order and stops at the first absent one. The resulting binding holds only
 * the found views and the root.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.R;

public final class ListItemSearchOtherResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView searchExternalLink;

  @NonNull
  public final Text14SecondaryLeft searchResultDescription;

  @NonNull
  public final Text14Left searchResultTitle;

  private ListItemSearchOtherResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView searchExternalLink,
      @NonNull Text14SecondaryLeft searchResultDescription,
      @NonNull Text14Left searchResultTitle) {
    this.rootView = rootView;
    this.searchExternalLink = searchExternalLink;
    this.searchResultDescription = searchResultDescription;
    this.searchResultTitle = searchResultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchOtherResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchOtherResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_search_other_result, parent, false);
    // attachToParent true requires a non-null parent. The view is added after inflation so that
    // the returned root stays the item itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchOtherResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      // The checks run search_external_link, then the description, then the title. If the image is
      // present but the description is not, the message names search_result_description.
      id = R.id.search_external_link;
      ImageView searchExternalLink = ViewBindings.findChildViewById(rootView, id);
      if (searchExternalLink == null) {
        break missingId;
      }

      id = R.id.search_result_description;
      Text14SecondaryLeft searchResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (searchResultDescription == null) {
        break missingId;
      }

      id = R.id.search_result_title;
      Text14Left searchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTitle == null) {
        break missingId;
      }

      return new ListItemSearchOtherResultBinding((RelativeLayout) rootView, searchExternalLink,
          searchResultDescription, searchResultTitle);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName
    // resolves it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
