/*
 * Inflates the ineligible_cards_view layout directly into a given parent and binds its two views,
 * a LinearLayout and a title text. inflate binds the parent itself, so getRoot returns it. bind
 * throws a NullPointerException naming the first of the two views it cannot find.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class IneligibleCardsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout ineligibleCardsView;

  @NonNull
  public final Text16EmphasisLeft ineligibleTitle;

  private IneligibleCardsViewBinding(@NonNull View rootView,
      @NonNull LinearLayout ineligibleCardsView, @NonNull Text16EmphasisLeft ineligibleTitle) {
    this.rootView = rootView;
    this.ineligibleCardsView = ineligibleCardsView;
    this.ineligibleTitle = ineligibleTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IneligibleCardsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are added straight into it; a null fails here with
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.layout.ineligible_cards_view, parent);
    // Binds parent rather than an inflated root, so the lookups cover every descendant of parent.
    return bind(parent);
  }

  @NonNull
  public static IneligibleCardsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves the missing view's id for the message; if
    // ineligibleCardsView is absent, ineligibleTitle is never searched.
    missingId: {
      id = AppResources.id.ineligibleCardsView;
      LinearLayout ineligibleCardsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ineligibleCardsView == null) {
        break missingId;
      }

      id = AppResources.id.ineligibleTitle;
      Text16EmphasisLeft ineligibleTitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (ineligibleTitle == null) {
        break missingId;
      }

      return new IneligibleCardsViewBinding(rootView, ineligibleCardsView, ineligibleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
