/*
 * Binds the view_tooltip layout: a card banner with an arrow image, a close button, and title and
 * body text views, all under a ConstraintLayout root. Inflate builds the tree, attaches it to
 * parent only when asked, then calls bind, which can also wrap an existing tree. Bind looks up
 * five child IDs in order and throws a NullPointerException naming the first one that is absent.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.button.round.ButtonRoundTransparentAlt;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16AltLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisAltLeft;

public final class ViewTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView tooltipBanner;

  @NonNull
  public final ImageView tooltipBannerArrow;

  @NonNull
  public final ButtonRoundTransparentAlt tooltipCloseButton;

  /**
   * This is the same object as the root returned by getRoot, so it is never looked up and can
   * never be the ID named in the exception.
   */
  @NonNull
  public final ConstraintLayout tooltipContainer;

  @NonNull
  public final Text16AltLeft tooltipText;

  @NonNull
  public final Text16EmphasisAltLeft tooltipTitle;

  private ViewTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull CardView tooltipBanner,
      @NonNull ImageView tooltipBannerArrow,
      @NonNull ButtonRoundTransparentAlt tooltipCloseButton,
      @NonNull ConstraintLayout tooltipContainer, @NonNull Text16AltLeft tooltipText,
      @NonNull Text16EmphasisAltLeft tooltipTitle) {
    this.rootView = rootView;
    this.tooltipBanner = tooltipBanner;
    this.tooltipBannerArrow = tooltipBannerArrow;
    this.tooltipCloseButton = tooltipCloseButton;
    this.tooltipContainer = tooltipContainer;
    this.tooltipText = tooltipText;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the tooltip's own root, which bind then searches
    // and casts.
    View root = inflater.inflate(R.layout.view_tooltip, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTooltipBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.tooltipBanner;
      // Bind casts to the project's CardView class, so an androidx CardView under this ID fails
      // the cast.
      CardView tooltipBanner = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipBanner == null) {
        break missingId;
      }

      id = R.id.tooltipBannerArrow;
      ImageView tooltipBannerArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipBannerArrow == null) {
        break missingId;
      }

      id = R.id.tooltipCloseButton;
      // Checked third, after the banner and arrow, and before the container is taken from the
      // root.
      ButtonRoundTransparentAlt tooltipCloseButton = (ButtonRoundTransparentAlt) ViewBindings.findChildViewById(rootView, id);
      if (tooltipCloseButton == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout tooltipContainer = (ConstraintLayout) rootView;

      id = R.id.tooltipText;
      // The text lookups come after the container assignment, but that assignment cannot fail, so
      // it does not change which ID is reported.
      Text16AltLeft tooltipText = (Text16AltLeft) ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.tooltipTitle;
      Text16EmphasisAltLeft tooltipTitle = (Text16EmphasisAltLeft) ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as tooltipContainer, so both fields
      // refer to one view.
      return new ViewTooltipBinding((ConstraintLayout) rootView, tooltipBanner, tooltipBannerArrow,
          tooltipCloseButton, tooltipContainer, tooltipText, tooltipTitle);
    }
    // id holds the ID of the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
