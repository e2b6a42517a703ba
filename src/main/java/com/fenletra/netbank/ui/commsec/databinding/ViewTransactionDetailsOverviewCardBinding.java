/*
 * Binds the transaction details overview card, a LinearLayout root with ten required child views.
 * These are an asset image, a divider, two name lines, an estimation label, a total amount label
 * and its container, a secondary text container, and a status label with an info image. Callers go
 * through inflate or bind; inflate creates the layout and then defers to bind, which resolves each
 * child by id in a fixed order. bind constructs the holder only when all ten are found, and the
 * constructor just stores the references, so the binding holds the views present at bind time.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.commsec.CommSecResources;

public final class ViewTransactionDetailsOverviewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null after bind succeeds, because bind throws before the
   * constructor runs if any of the ten lookups fails.
   */
  @NonNull
  public final ImageView assetImage;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text14SecondaryLeft estimationLabel;

  @NonNull
  public final Text14Left nameLine1;

  @NonNull
  public final Text14SecondaryLeft nameLine2;

  @NonNull
  public final LinearLayout secondaryTextContainer;

  @NonNull
  public final LinearLayout totalAmountContainer;

  @NonNull
  public final Text24EmphasisLeft totalAmountLabel;

  @NonNull
  public final ImageView transactionStatusInfoButton;

  @NonNull
  public final Text16EmphasisLeft transactionStatusLabel;

  /**
   * Private: instances come only from bind, which has already checked every argument against null.
   */
  private ViewTransactionDetailsOverviewCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView assetImage, @NonNull Divider divider,
      @NonNull Text14SecondaryLeft estimationLabel, @NonNull Text14Left nameLine1,
      @NonNull Text14SecondaryLeft nameLine2, @NonNull LinearLayout secondaryTextContainer,
      @NonNull LinearLayout totalAmountContainer, @NonNull Text24EmphasisLeft totalAmountLabel,
      @NonNull ImageView transactionStatusInfoButton,
      @NonNull Text16EmphasisLeft transactionStatusLabel) {
    this.rootView = rootView;
    this.assetImage = assetImage;
    this.divider = divider;
    this.estimationLabel = estimationLabel;
    this.nameLine1 = nameLine1;
    this.nameLine2 = nameLine2;
    this.secondaryTextContainer = secondaryTextContainer;
    this.totalAmountContainer = totalAmountContainer;
    this.totalAmountLabel = totalAmountLabel;
    this.transactionStatusInfoButton = transactionStatusInfoButton;
    this.transactionStatusLabel = transactionStatusLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionDetailsOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the card root is returned detached and its
    // root layout attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionDetailsOverviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the card root rather than parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(CommSecResources.layout.view_transaction_details_overview_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionDetailsOverviewCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId:
    {
      // Lookups run in the same order as the fields, and id is reassigned before each one so that,
      // on a break, it names exactly the child that was missing.
      id = CommSecResources.ViewIds.assetImage;
      ImageView assetImage = ViewBindings.findChildViewById(rootView, id);
      if (assetImage == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.estimationLabel;
      Text14SecondaryLeft estimationLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimationLabel == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.nameLine1;
      Text14Left nameLine1 = ViewBindings.findChildViewById(rootView, id);
      if (nameLine1 == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.nameLine2;
      Text14SecondaryLeft nameLine2 = ViewBindings.findChildViewById(rootView, id);
      if (nameLine2 == null) {
        break missingId;
      }

      // findChildViewById returns an unchecked generic type, so if the layout gives one of these
      // ids to a view that is not a LinearLayout, this assignment throws ClassCastException
      // instead of yielding null.
      id = CommSecResources.ViewIds.secondaryTextContainer;
      LinearLayout secondaryTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextContainer == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.totalAmountContainer;
      LinearLayout totalAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountContainer == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.totalAmountLabel;
      Text24EmphasisLeft totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.transactionStatusInfoButton;
      ImageView transactionStatusInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusInfoButton == null) {
        break missingId;
      }

      id = CommSecResources.ViewIds.transactionStatusLabel;
      Text16EmphasisLeft transactionStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusLabel == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; the other ten references pass through unchanged.
      return new ViewTransactionDetailsOverviewCardBinding((LinearLayout) rootView, assetImage,
          divider, estimationLabel, nameLine1, nameLine2, secondaryTextContainer,
          totalAmountContainer, totalAmountLabel, transactionStatusInfoButton,
          transactionStatusLabel);
    }
    // Example: if nameLine2 is missing but every earlier lookup succeeded, id equals the nameLine2
    // id here and the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
