/*
 * Wraps the view_scheduled_payment layout, a swipeable list row with a LinearLayout root. The row
 * holds payment details (amount, day and month, description, from and to account name and number,
 * type image) and an options area with back, delete and suspend entries and top and bottom
 * dividers. Both inflate overloads end in bind. bind finds every child by id in a fixed order and
 * takes the root itself as scheduledPaymentRootLayout. It then passes them all to the private
 * constructor, or throws on the first missing one, so every public field of a returned binding is
 * non-null.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.netbank.R;

public final class ViewScheduledPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItemDeleteText;

  @NonNull
  public final TextView listItemSuspendText;

  @NonNull
  public final FrameLayout paymentContainerLayout;

  @NonNull
  public final TextView scheduledPaymentAmount;

  @NonNull
  public final TextView scheduledPaymentDateDay;

  @NonNull
  public final TextView scheduledPaymentDateMonth;

  @NonNull
  public final TextView scheduledPaymentDescription;

  @NonNull
  public final TextView scheduledPaymentFromAccountName;

  @NonNull
  public final TextView scheduledPaymentFromAccountNumber;

  /**
   * Holds the same LinearLayout object as rootView, because bind casts the root rather than
   * searching for a child with this id.
   */
  @NonNull
  public final LinearLayout scheduledPaymentRootLayout;

  @NonNull
  public final LinearLayout scheduledPaymentToAccountDetails;

  @NonNull
  public final TextView scheduledPaymentToAccountName;

  @NonNull
  public final TextView scheduledPaymentToAccountNumber;

  @NonNull
  public final ImageView scheduledPaymentTypeImage;

  /**
   * Declared as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View swipeListItemDividerBottom;

  @NonNull
  public final View swipeListItemDividerTop;

  @NonNull
  public final LinearLayout swipeListItemMain;

  @NonNull
  public final LinearLayout swipeListItemOptions;

  @NonNull
  public final RelativeLayout swipeListItemOptionsBack;

  @NonNull
  public final TextView swipeListItemOptionsBackText;

  @NonNull
  public final RelativeLayout swipeListItemOptionsDelete;

  @NonNull
  public final RelativeLayout swipeListItemOptionsSuspend;

  @NonNull
  public static ViewScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView below does the attaching,
    // so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_scheduled_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which checks every argument for null first. The
   * parameter order must match the call in bind. Many parameters share the TextView type, so
   * swapping two of them would still compile and would bind the wrong views.
   */
  private ViewScheduledPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemDeleteText, @NonNull TextView listItemSuspendText,
      @NonNull FrameLayout paymentContainerLayout, @NonNull TextView scheduledPaymentAmount,
      @NonNull TextView scheduledPaymentDateDay, @NonNull TextView scheduledPaymentDateMonth,
      @NonNull TextView scheduledPaymentDescription,
      @NonNull TextView scheduledPaymentFromAccountName,
      @NonNull TextView scheduledPaymentFromAccountNumber,
      @NonNull LinearLayout scheduledPaymentRootLayout,
      @NonNull LinearLayout scheduledPaymentToAccountDetails,
      @NonNull TextView scheduledPaymentToAccountName,
      @NonNull TextView scheduledPaymentToAccountNumber,
      @NonNull ImageView scheduledPaymentTypeImage, @NonNull View swipeListItemDividerBottom,
      @NonNull View swipeListItemDividerTop, @NonNull LinearLayout swipeListItemMain,
      @NonNull LinearLayout swipeListItemOptions, @NonNull RelativeLayout swipeListItemOptionsBack,
      @NonNull TextView swipeListItemOptionsBackText,
      @NonNull RelativeLayout swipeListItemOptionsDelete,
      @NonNull RelativeLayout swipeListItemOptionsSuspend) {
    this.rootView = rootView;
    this.listItemDeleteText = listItemDeleteText;
    this.listItemSuspendText = listItemSuspendText;
    this.paymentContainerLayout = paymentContainerLayout;
    this.scheduledPaymentAmount = scheduledPaymentAmount;
    this.scheduledPaymentDateDay = scheduledPaymentDateDay;
    this.scheduledPaymentDateMonth = scheduledPaymentDateMonth;
    this.scheduledPaymentDescription = scheduledPaymentDescription;
    this.scheduledPaymentFromAccountName = scheduledPaymentFromAccountName;
    this.scheduledPaymentFromAccountNumber = scheduledPaymentFromAccountNumber;
    this.scheduledPaymentRootLayout = scheduledPaymentRootLayout;
    this.scheduledPaymentToAccountDetails = scheduledPaymentToAccountDetails;
    this.scheduledPaymentToAccountName = scheduledPaymentToAccountName;
    this.scheduledPaymentToAccountNumber = scheduledPaymentToAccountNumber;
    this.scheduledPaymentTypeImage = scheduledPaymentTypeImage;
    this.swipeListItemDividerBottom = swipeListItemDividerBottom;
    this.swipeListItemDividerTop = swipeListItemDividerTop;
    this.swipeListItemMain = swipeListItemMain;
    this.swipeListItemOptions = swipeListItemOptions;
    this.swipeListItemOptionsBack = swipeListItemOptionsBack;
    this.swipeListItemOptionsBackText = swipeListItemOptionsBackText;
    this.swipeListItemOptionsDelete = swipeListItemOptionsDelete;
    this.swipeListItemOptionsSuspend = swipeListItemOptionsSuspend;
  }

  @NonNull
  public static ViewScheduledPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup stores its id before searching, so a break out of this block leaves id naming
    // the first missing view in lookup order. For example, if both suspend views are absent, only
    // list_item_suspend_text is reported, because it is checked first.
    missingId: {
      id = R.id.list_item_delete_text;
      // findChildViewById returns whatever type the variable expects. If the view with this id is
      // of another class, the assignment throws ClassCastException instead of reaching the
      // missing-view path.
      TextView listItemDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (listItemDeleteText == null) {
        break missingId;
      }

      id = R.id.list_item_suspend_text;
      TextView listItemSuspendText = ViewBindings.findChildViewById(rootView, id);
      if (listItemSuspendText == null) {
        break missingId;
      }

      id = R.id.payment_container_layout;
      FrameLayout paymentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainerLayout == null) {
        break missingId;
      }

      id = R.id.scheduled_payment_amount;
      TextView scheduledPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentAmount == null) {
        break missingId;
      }

      id = R.id.scheduled_payment_date_day;
      TextView scheduledPaymentDateDay = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentDateDay == null) {
        break missingId;
      }

      id = R.id.scheduled_payment_date_month;
      TextView scheduledPaymentDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentDateMonth == null) {
        break missingId;
      }

      id = R.id.scheduled_payment_description;
      TextView scheduledPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentDescription == null) {
        break missingId;
      }

      id = R.id.scheduled_payment_from_account_name;
      TextView scheduledPaymentFromAccountName = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentFromAccountName == null) {
        break missingId;
      }

      id = R.id.scheduled_payment_from_account_number;
      TextView scheduledPaymentFromAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentFromAccountNumber == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that isn't a LinearLayout throws
      // ClassCastException after the first nine lookups succeed and before the rest are tried.
      // Such a root never produces the missing-view message.
      LinearLayout scheduledPaymentRootLayout = (LinearLayout) rootView;

      id = R.id.scheduled_payment_to_account_details;
      LinearLayout scheduledPaymentToAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentToAccountDetails == null) {
        break missingId;
      }

      id = R.id.scheduled_payment_to_account_name;
      TextView scheduledPaymentToAccountName = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentToAccountName == null) {
        break missingId;
      }

      id = R.id.scheduled_payment_to_account_number;
      TextView scheduledPaymentToAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentToAccountNumber == null) {
        break missingId;
      }

      id = R.id.scheduled_payment_type_image;
      ImageView scheduledPaymentTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentTypeImage == null) {
        break missingId;
      }

      // Both dividers are matched only by id, not by class, because their fields are typed View.
      id = R.id.swipe_list_item_divider_bottom;
      View swipeListItemDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (swipeListItemDividerBottom == null) {
        break missingId;
      }

      id = R.id.swipe_list_item_divider_top;
      View swipeListItemDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (swipeListItemDividerTop == null) {
        break missingId;
      }

      id = R.id.swipe_list_item_main;
      LinearLayout swipeListItemMain = ViewBindings.findChildViewById(rootView, id);
      if (swipeListItemMain == null) {
        break missingId;
      }

      id = R.id.swipe_list_item_options;
      LinearLayout swipeListItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (swipeListItemOptions == null) {
        break missingId;
      }

      id = R.id.swipe_list_item_options_back;
      RelativeLayout swipeListItemOptionsBack = ViewBindings.findChildViewById(rootView, id);
      if (swipeListItemOptionsBack == null) {
        break missingId;
      }

      id = R.id.swipe_list_item_options_back_text;
      TextView swipeListItemOptionsBackText = ViewBindings.findChildViewById(rootView, id);
      if (swipeListItemOptionsBackText == null) {
        break missingId;
      }

      id = R.id.swipe_list_item_options_delete;
      RelativeLayout swipeListItemOptionsDelete = ViewBindings.findChildViewById(rootView, id);
      if (swipeListItemOptionsDelete == null) {
        break missingId;
      }

      id = R.id.swipe_list_item_options_suspend;
      RelativeLayout swipeListItemOptionsSuspend = ViewBindings.findChildViewById(rootView, id);
      if (swipeListItemOptionsSuspend == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView, which getRoot returns, and once as
      // scheduledPaymentRootLayout.
      return new ViewScheduledPaymentBinding(scheduledPaymentRootLayout, listItemDeleteText,
          listItemSuspendText, paymentContainerLayout, scheduledPaymentAmount,
          scheduledPaymentDateDay, scheduledPaymentDateMonth, scheduledPaymentDescription,
          scheduledPaymentFromAccountName, scheduledPaymentFromAccountNumber,
          scheduledPaymentRootLayout, scheduledPaymentToAccountDetails,
          scheduledPaymentToAccountName, scheduledPaymentToAccountNumber, scheduledPaymentTypeImage,
          swipeListItemDividerBottom, swipeListItemDividerTop, swipeListItemMain,
          swipeListItemOptions, swipeListItemOptionsBack, swipeListItemOptionsBackText,
          swipeListItemOptionsDelete, swipeListItemOptionsSuspend);
    }
    // getResourceName turns the failing integer id into its qualified resource name. For example,
    // if the last lookup fails, the message ends with "id/swipe_list_item_options_suspend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
