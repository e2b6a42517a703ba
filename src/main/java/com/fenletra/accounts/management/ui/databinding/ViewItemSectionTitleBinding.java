/*
 * Binds the section title layout, exposing the extra message text, the title text and the root
 * LinearLayout itself as sectionLayout. The inflate overloads route through bind, which searches
 * for the two text views and throws when either is absent, naming the missing id; the layout needs
 * no lookup.
 */
package com.fenletra.accounts.management.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.accounts.management.ui.R;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class ViewItemSectionTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14SecondaryLeft extraMessageText;

  /**
   * The same object getRoot returns, since bind takes it from rootView instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final Text16EmphasisLeft titleText;

  private ViewItemSectionTitleBinding(@NonNull LinearLayout rootView,
      @NonNull Text14SecondaryLeft extraMessageText, @NonNull LinearLayout sectionLayout,
      @NonNull Text16EmphasisLeft titleText) {
    this.rootView = rootView;
    this.extraMessageText = extraMessageText;
    this.sectionLayout = sectionLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so bind receives the inflated root; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSectionTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.extraMessageText;
      Text14SecondaryLeft extraMessageText = ViewBindings.findChildViewById(rootView, id);
      if (extraMessageText == null) {
        break missingId;
      }

      // No lookup is made for the layout, so it can never be the reported missing view; the cast
      // fails with a ClassCastException if the root is not a LinearLayout.
      LinearLayout sectionLayout = (LinearLayout) rootView;

      // If the extra message was found but this one is not, id holds R.id.titleText when the block
      // is left and the message names it.
      id = R.id.titleText;
      Text16EmphasisLeft titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewItemSectionTitleBinding((LinearLayout) rootView, extraMessageText,
          sectionLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
