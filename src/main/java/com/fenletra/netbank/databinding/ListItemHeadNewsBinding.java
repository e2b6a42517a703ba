/*
 * Binds a news row whose RelativeLayout root holds a thumbnail ImageView, a Text24Left title and
 * an inner RelativeLayout named titleLayout. inflate creates the row from its layout resource and
 * forwards it to bind. bind looks up the three children in a fixed order and fails on the first
 * one that is absent.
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

import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemHeadNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNewsThumbnail;

  @NonNull
  public final Text24Left textViewNewsTitle;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public static ListItemHeadNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching is done separately, so bind always receives
    // the inflated row rather than the parent that the inflater would return with attachToRoot
    // true.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_head_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ListItemHeadNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNewsThumbnail, @NonNull Text24Left textViewNewsTitle,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.imgNewsThumbnail = imgNewsThumbnail;
    this.textViewNewsTitle = textViewNewsTitle;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ListItemHeadNewsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The labeled block lets each failed lookup exit while id still holds the id just tried.
    // Example: if both textViewNewsTitle and titleLayout are absent, the title check breaks first,
    // so the message names the title's id.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.imgNewsThumbnail;
      ImageView imgNewsThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsThumbnail == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.textViewNewsTitle;
      Text24Left textViewNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewsTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ListItemHeadNewsBinding((RelativeLayout) rootView, imgNewsThumbnail,
          textViewNewsTitle, titleLayout);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
