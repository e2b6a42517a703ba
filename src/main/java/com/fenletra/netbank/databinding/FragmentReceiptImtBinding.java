/*
 * Binds the fragment_receipt_imt layout: a ScrollView holding two emphasis buttons, two text views
 * and three custom views (CollectionCodeView, PayeeView and ReceiptDetailsView). inflate builds
 * the tree and passes it to bind. bind looks up seven views by id in a fixed order and, once all
 * are found, casts the root to ScrollView and passes everything to the private constructor. Each
 * id must resolve to its field's declared class or a subclass. The first id that cannot be found
 * is reported by name in a NullPointerException.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.imtmobilepayments.ReceiptDetailsView;
import com.fenletra.netbank.widget.CollectionCodeView;
import com.fenletra.netbank.widget.PayeeView;

public final class FragmentReceiptImtBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Both buttons have the type ButtonActionEmphasisCenter; only their distinct ids keep
   * cancelPaymentButton and doneButton apart.
   */
  @NonNull
  public final ButtonActionEmphasisCenter cancelPaymentButton;

  @NonNull
  public final CollectionCodeView collectionCodeView;

  @NonNull
  public final TextView collectionStatus;

  @NonNull
  public final ButtonActionEmphasisCenter doneButton;

  @NonNull
  public final PayeeView payeeView;

  @NonNull
  public final ReceiptDetailsView receiptDetailsView;

  @NonNull
  public final TextView targetPaymentAmount;

  /**
   * Private: only bind calls it, after checking that every argument is non-null.
   */
  private FragmentReceiptImtBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionEmphasisCenter cancelPaymentButton,
      @NonNull CollectionCodeView collectionCodeView, @NonNull TextView collectionStatus,
      @NonNull ButtonActionEmphasisCenter doneButton, @NonNull PayeeView payeeView,
      @NonNull ReceiptDetailsView receiptDetailsView, @NonNull TextView targetPaymentAmount) {
    this.rootView = rootView;
    this.cancelPaymentButton = cancelPaymentButton;
    this.collectionCodeView = collectionCodeView;
    this.collectionStatus = collectionStatus;
    this.doneButton = doneButton;
    this.payeeView = payeeView;
    this.receiptDetailsView = receiptDetailsView;
    this.targetPaymentAmount = targetPaymentAmount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no parent layout params and stays detached until the caller
   * adds getRoot somewhere.
   */
  @NonNull
  public static FragmentReceiptImtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptImtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root itself is returned and bound.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_receipt_imt, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptImtBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.cancel_payment_button;
      ButtonActionEmphasisCenter cancelPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelPaymentButton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.collection_code_view;
      // Assigning the generic lookup result to CollectionCodeView casts it, so a view under this
      // id of another class throws ClassCastException rather than breaking out as missing.
      CollectionCodeView collectionCodeView = ViewBindings.findChildViewById(rootView, id);
      if (collectionCodeView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.collection_status;
      TextView collectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (collectionStatus == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.done_button;
      ButtonActionEmphasisCenter doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.payee_view;
      PayeeView payeeView = ViewBindings.findChildViewById(rootView, id);
      if (payeeView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.receipt_details_view;
      ReceiptDetailsView receiptDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (receiptDetailsView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.target_payment_amount;
      TextView targetPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (targetPaymentAmount == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast even though all seven lookups succeeded.
      return new FragmentReceiptImtBinding((ScrollView) rootView, cancelPaymentButton,
          collectionCodeView, collectionStatus, doneButton, payeeView, receiptDetailsView,
          targetPaymentAmount);
    }
    // Reached only through a break, with id still holding the last id tried, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
