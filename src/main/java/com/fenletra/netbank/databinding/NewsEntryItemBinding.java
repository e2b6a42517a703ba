/*
 * Wraps the news entry list row, giving typed access to its RelativeLayout root, a thumbnail
 * ImageView and a title TextView. inflate creates the tree, attaches it if asked, and hands it to
 * bind. bind finds both children and only then calls the private constructor, so a returned
 * binding has every field set.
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
import android.widget.TextView;

import com.fenletra.netbank.R;

public final class NewsEntryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNewsThumbnail;

  @NonNull
  public final TextView textViewNewsTitle;

  @NonNull
  public static NewsEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it shape the layout params without attaching; attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.news_entry_item, parent, false);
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

  private NewsEntryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNewsThumbnail, @NonNull TextView textViewNewsTitle) {
    this.rootView = rootView;
    this.imgNewsThumbnail = imgNewsThumbnail;
    this.textViewNewsTitle = textViewNewsTitle;
  }

  @NonNull
  public static NewsEntryItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A break skips the return below and reaches the throw with id still set to the failing ID; if
    // imgNewsThumbnail is missing, textViewNewsTitle is not searched for at all.
    missingId: {
      id = R.id.imgNewsThumbnail;
      ImageView imgNewsThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsThumbnail == null) {
        break missingId;
      }

      id = R.id.textViewNewsTitle;
      TextView textViewNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewsTitle == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws a ClassCastException after both
      // lookups succeed.
      return new NewsEntryItemBinding((RelativeLayout) rootView, imgNewsThumbnail, textViewNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
