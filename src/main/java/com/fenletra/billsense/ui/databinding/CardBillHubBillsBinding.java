/*
 * Binds the card_bill_hub_bills layout, whose root is a CardView, to fifteen required child views.
 * These are five text views, two Divider views, two plain Views, two RecyclerViews, a constraint
 * Group, a guideline, an action button and an image button. inflate builds the tree and passes it
 * to bind, which resolves every child in a fixed order. bind either returns a holder with all
 * fields set or throws a NullPointerException naming the first id not found. The holder keeps no
 * other state; callers work through the public final fields and getRoot().
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

public final class CardBillHubBillsBinding implements ViewBinding {
  /**
   * The root is a CardView rather than a ConstraintLayout, so getRoot() returns the CardView type
   * and bind casts to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonActionSubtleLeft actionButton;

  @NonNull
  public final ImageButton addBill;

  @NonNull
  public final Divider bottomHeaderDivider;

  /**
   * Typed as plain View, so bind accepts any view class for this id without a cast.
   */
  @NonNull
  public final View dividerBottom;

  /**
   * Same as dividerBottom: any view type passes, and only presence is checked.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final Text16Center nextMonthBillsSubtitle;

  @NonNull
  public final Text20EmphasisCenter nextMonthBillsTitle;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to the views it
   * references in the layout.
   */
  @NonNull
  public final Group nextMonthHeaderViewGroup;

  /**
   * bind sets no adapter or layout manager on either list; it only finds them.
   */
  @NonNull
  public final RecyclerView recyclerViewBillSequencesList;

  @NonNull
  public final RecyclerView recyclerViewNextMonthBillSequencesList;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Text20Left subtitle;

  @NonNull
  public final Text16SecondaryLeft subtitleOverdue;

  @NonNull
  public final Text24EmphasisLeft title;

  @NonNull
  public final Divider topHeaderDivider;

  private CardBillHubBillsBinding(@NonNull CardView rootView,
      @NonNull ButtonActionSubtleLeft actionButton, @NonNull ImageButton addBill,
      @NonNull Divider bottomHeaderDivider, @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull Text16Center nextMonthBillsSubtitle,
      @NonNull Text20EmphasisCenter nextMonthBillsTitle,
      @NonNull Group nextMonthHeaderViewGroup,
      @NonNull RecyclerView recyclerViewBillSequencesList,
      @NonNull RecyclerView recyclerViewNextMonthBillSequencesList,
      @NonNull Guideline startGuideline, @NonNull Text20Left subtitle,
      @NonNull Text16SecondaryLeft subtitleOverdue, @NonNull Text24EmphasisLeft title,
      @NonNull Divider topHeaderDivider) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.addBill = addBill;
    this.bottomHeaderDivider = bottomHeaderDivider;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.nextMonthBillsSubtitle = nextMonthBillsSubtitle;
    this.nextMonthBillsTitle = nextMonthBillsTitle;
    this.nextMonthHeaderViewGroup = nextMonthHeaderViewGroup;
    this.recyclerViewBillSequencesList = recyclerViewBillSequencesList;
    this.recyclerViewNextMonthBillSequencesList = recyclerViewNextMonthBillSequencesList;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.subtitleOverdue = subtitleOverdue;
    this.title = title;
    this.topHeaderDivider = topHeaderDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBillHubBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBillHubBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but the card is attached only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.card_bill_hub_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBillHubBillsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it holds the id that failed. For example, if
    // only the two RecyclerViews are absent, the message names recyclerViewBillSequencesList, the
    // ninth lookup, and the tenth is never tried.
    int id;
    missingId: {
      id = ResourceIds.Ids.actionButton;
      ButtonActionSubtleLeft actionButton =
          (ButtonActionSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.Ids.addBill;
      ImageButton addBill = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addBill == null) {
        break missingId;
      }

      id = ResourceIds.Ids.bottomHeaderDivider;
      Divider bottomHeaderDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (bottomHeaderDivider == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dividerBottom;
      // No cast: the lookup only checks that some view with this id exists.
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ResourceIds.Ids.nextMonthBillsSubtitle;
      Text16Center nextMonthBillsSubtitle =
          (Text16Center) ViewBindings.findChildViewById(rootView, id);
      if (nextMonthBillsSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.nextMonthBillsTitle;
      Text20EmphasisCenter nextMonthBillsTitle =
          (Text20EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (nextMonthBillsTitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.nextMonthHeaderViewGroup;
      // Group is a View subclass, so findChildViewById can return it like any other child.
      Group nextMonthHeaderViewGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (nextMonthHeaderViewGroup == null) {
        break missingId;
      }

      id = ResourceIds.Ids.recyclerViewBillSequencesList;
      RecyclerView recyclerViewBillSequencesList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBillSequencesList == null) {
        break missingId;
      }

      id = ResourceIds.Ids.recyclerViewNextMonthBillSequencesList;
      RecyclerView recyclerViewNextMonthBillSequencesList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNextMonthBillSequencesList == null) {
        break missingId;
      }

      // The id name is start_guideline while the field is startGuideline, so the exception on a
      // miss shows the underscored name.
      id = ResourceIds.Ids.start_guideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // An id name shared by several layouts maps to whatever view each layout declares. Here
      // subtitle must be a Text20Left, while calendar_item_header_with_action casts the same id to
      // Text14SecondaryLeft.
      id = ResourceIds.Ids.subtitle;
      Text20Left subtitle = (Text20Left) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.subtitleOverdue;
      Text16SecondaryLeft subtitleOverdue =
          (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (subtitleOverdue == null) {
        break missingId;
      }

      id = ResourceIds.Ids.title;
      Text24EmphasisLeft title = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.Ids.topHeaderDivider;
      Divider topHeaderDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (topHeaderDivider == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the CardView cast throws
      // ClassCastException if the layout's root is a different class.
      return new CardBillHubBillsBinding((CardView) rootView, actionButton, addBill,
          bottomHeaderDivider, dividerBottom, dividerTop, nextMonthBillsSubtitle,
          nextMonthBillsTitle, nextMonthHeaderViewGroup, recyclerViewBillSequencesList,
          recyclerViewNextMonthBillSequencesList, startGuideline, subtitle, subtitleOverdue, title,
          topHeaderDivider);
    }
    // Resolving the name here, after the block, means the resource lookup runs only on failure,
    // not for every successful bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
