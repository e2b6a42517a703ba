/*
 * Gives typed access to the views of the insight-item card layout, inflated from
 * AppResources.layout.item_insight. bind treats the root as a CardView and exposes it both through
 * getRoot and as insightContainer. It then looks up the icon, its FrameLayout wrapper and the
 * title by id. A missing child stops construction with a NullPointerException that names that
 * child's resource.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class ItemInsightBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Same CardView as rootView, not a separate child.
   */
  public final CardView insightContainer;

  public final ImageView insightItemIcon;

  public final FrameLayout insightItemIconLayout;

  public final Text16EmphasisLeft insightItemTitle;

  private ItemInsightBinding(CardView rootView, CardView insightContainer,
      ImageView insightItemIcon, FrameLayout insightItemIconLayout,
      Text16EmphasisLeft insightItemTitle) {
    this.rootView = rootView;
    this.insightContainer = insightContainer;
    this.insightItemIcon = insightItemIcon;
    this.insightItemIconLayout = insightItemIconLayout;
    this.insightItemTitle = insightItemTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemInsightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInsightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned View is the card itself; when attaching is requested it
    // happens through addView, so bind never receives the parent.
    View root = inflater.inflate(AppResources.layout.item_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInsightBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than with the missing-id error.
      CardView insightContainer = (CardView) rootView;

      id = AppResources.ViewIds.insightItemIcon;
      ImageView insightItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (insightItemIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.insightItemIconLayout;
      FrameLayout insightItemIconLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (insightItemIconLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.insightItemTitle;
      Text16EmphasisLeft insightItemTitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (insightItemTitle == null) {
        break missingId;
      }

      return new ItemInsightBinding((CardView) rootView, insightContainer, insightItemIcon,
          insightItemIconLayout, insightItemTitle);
    }
    // Reached only through a break; id is whichever of the three lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
