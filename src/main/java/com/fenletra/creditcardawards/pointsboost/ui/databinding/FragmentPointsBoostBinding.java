/*
 * Binds the views of the fragment_points_boost layout to typed fields. inflate creates the layout
 * from its resource id, optionally adds it to a parent, then passes the root to bind. bind looks
 * up each required child by id, binds the nested transaction row through
 * ViewItemPointsBoostTransactionBinding.bind, and returns one object holding them all. If a child
 * is missing, binding stops with a NullPointerException that names the missing id.
 */
package com.fenletra.creditcardawards.pointsboost.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.creditcardawards.pointsboost.ui.UiResourceIds;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class FragmentPointsBoostBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view as pointsBoostRootLayout, because bind casts rootView
   * for both.
   */
  private final ScrollView rootView;

  public final ButtonActionEmphasisCenter awardsHubButton;

  public final LottieAnimationView celebratoryAnimation;

  public final Text14SecondaryLeft celebratoryBody;

  public final Text20EmphasisLeft celebratoryHeader;

  public final Text14SecondaryLeft celebratorySubheading;

  public final ImageButton closeButton;

  public final ScrollView pointsBoostRootLayout;

  /**
   * Holds the nested binding for the included transaction row rather than a raw View, so callers
   * reach its amount, description and divider directly.
   */
  public final ViewItemPointsBoostTransactionBinding transactionContainer;

  private FragmentPointsBoostBinding(ScrollView rootView,
      ButtonActionEmphasisCenter awardsHubButton,
      LottieAnimationView celebratoryAnimation, Text14SecondaryLeft celebratoryBody,
      Text20EmphasisLeft celebratoryHeader,
      Text14SecondaryLeft celebratorySubheading, ImageButton closeButton,
      ScrollView pointsBoostRootLayout,
      ViewItemPointsBoostTransactionBinding transactionContainer) {
    this.rootView = rootView;
    this.awardsHubButton = awardsHubButton;
    this.celebratoryAnimation = celebratoryAnimation;
    this.celebratoryBody = celebratoryBody;
    this.celebratoryHeader = celebratoryHeader;
    this.celebratorySubheading = celebratorySubheading;
    this.closeButton = closeButton;
    this.pointsBoostRootLayout = pointsBoostRootLayout;
    this.transactionContainer = transactionContainer;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentPointsBoostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPointsBoostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the root is added by hand only when asked. In
    // that case parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(UiResourceIds.layout.fragment_points_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPointsBoostBinding bind(View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each lookup stores its id in id before searching, so after a break id holds the view that
    // was not found. For example, if closeButton is absent, the first five lookups succeed, id is
    // set to closeButton's id, the break fires, and the message after the block names that id.
    missingId: {
      id = UiResourceIds.ViewIds.awardsHubButton;
      ButtonActionEmphasisCenter awardsHubButton = ViewBindings.findChildViewById(rootView, id);
      if (awardsHubButton == null) {
        break missingId;
      }

      id = UiResourceIds.ViewIds.celebratoryAnimation;
      LottieAnimationView celebratoryAnimation = ViewBindings.findChildViewById(rootView, id);
      if (celebratoryAnimation == null) {
        break missingId;
      }

      id = UiResourceIds.ViewIds.celebratoryBody;
      Text14SecondaryLeft celebratoryBody = ViewBindings.findChildViewById(rootView, id);
      if (celebratoryBody == null) {
        break missingId;
      }

      id = UiResourceIds.ViewIds.celebratoryHeader;
      Text20EmphasisLeft celebratoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (celebratoryHeader == null) {
        break missingId;
      }

      id = UiResourceIds.ViewIds.celebratorySubheading;
      Text14SecondaryLeft celebratorySubheading = ViewBindings.findChildViewById(rootView, id);
      if (celebratorySubheading == null) {
        break missingId;
      }

      id = UiResourceIds.ViewIds.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup is needed. The cast throws ClassCastException
      // if the root is not a ScrollView.
      ScrollView pointsBoostRootLayout = (ScrollView) rootView;

      id = UiResourceIds.ViewIds.transactionContainer;
      View transactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionContainer == null) {
        break missingId;
      }
      // If the container exists but lacks its own children, the nested bind throws its own
      // exception, so this line can fail even after every outer check passes.
      ViewItemPointsBoostTransactionBinding binding_transactionContainer = ViewItemPointsBoostTransactionBinding.bind(transactionContainer);

      return new FragmentPointsBoostBinding((ScrollView) rootView, awardsHubButton,
          celebratoryAnimation, celebratoryBody, celebratoryHeader, celebratorySubheading,
          closeButton, pointsBoostRootLayout, binding_transactionContainer);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
