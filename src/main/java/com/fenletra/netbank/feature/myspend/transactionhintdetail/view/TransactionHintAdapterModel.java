/*
 * Maps each hint detail list item to an integer view type and builds the matching view holder for
 * that type. This lets a list adapter render the header, call-to-action, receipt link, receipt and
 * not-posted items. itemToViewType and getViewHolder must agree on the numbering: the number
 * returned for an item class is the switch case that inflates its layout. Items of any other class
 * get 100, for which getViewHolder returns null.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailBaseItem;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailCTAItem;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailCtaSsdItem;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailHeaderItem;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailReceiptItem;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailReceiptNotPostedItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.view.AbstractAdapterModel;
import com.fenletra.netbank.feature.myspend.transactionreceipt.view.MySpendViewHolder;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionHintDetailCtaBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionHintDetailHeaderBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionHintDetailReceiptBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionHintDetailReceiptLinkBinding;
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionHintDetailReceiptNotPostedBinding;

public class TransactionHintAdapterModel extends AbstractAdapterModel<TransactionHintDetailBaseItem> {
   /**
    * These are the view type ids. Both methods below use the same numbers, so a new item type
    * needs the same new id in each method.
    */
   private static final int VIEW_TYPE_TRANSACTION_HINT_DETAIL_CTA = 1;
   private static final int VIEW_TYPE_TRANSACTION_HINT_DETAIL_CTA_RECEIPT_NOT_POSTED = 4;
   private static final int VIEW_TYPE_TRANSACTION_HINT_DETAIL_CTA_SSD = 2;
   private static final int VIEW_TYPE_TRANSACTION_HINT_DETAIL_HEADER = 0;
   private static final int VIEW_TYPE_TRANSACTION_HINT_DETAIL_RECEIPT_SSD = 3;
   /**
    * This is the fallback for unrecognised item classes; getViewHolder has no case for it.
    */
   private static final int VIEW_TYPE_TRANSACTION_HINT_DETAIL_UNKNOWN = 100;

   @Override
   public int itemToViewType(TransactionHintDetailBaseItem item) {
      int viewType;
      // The instanceof checks run in order and the first match wins, so a subclass of another
      // listed item class must be tested before its parent.
      if (item instanceof TransactionHintDetailHeaderItem) {
         viewType = 0;
      } else if (item instanceof TransactionHintDetailCTAItem) {
         viewType = 1;
      } else if (item instanceof TransactionHintDetailCtaSsdItem) {
         viewType = 2;
      } else if (item instanceof TransactionHintDetailReceiptItem) {
         viewType = 3;
      } else if (item instanceof TransactionHintDetailReceiptNotPostedItem) {
         viewType = 4;
      } else {
         // A null item also lands here, because instanceof is false for null.
         viewType = 100;
      }

      return viewType;
   }

   @Override
   public MySpendViewHolder getViewHolder(int viewType, ViewGroup parent, MySpendViewHolder.Behaviour behaviour) {
      MySpendViewHolder holder;
      // For example, a TransactionHintDetailCtaSsdItem gets type 2 and is shown by
      // TransactionHintDetailReceiptLinkItemHolder, inflated from the receipt-link layout.
      switch (viewType) {
         case 0:
            // Each binding is inflated with attachToParent false because RecyclerView attaches
            // item views itself.
            holder = new TransactionHintDetailHeaderItemHolder(ViewHolderMyspendTransactionHintDetailHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            break;
         case 1:
            holder = new TransactionHintDetailCTAItemHolder(ViewHolderMyspendTransactionHintDetailCtaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            break;
         case 2:
            holder = new TransactionHintDetailReceiptLinkItemHolder(ViewHolderMyspendTransactionHintDetailReceiptLinkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            break;
         case 3:
            holder = new TransactionHintDetailReceiptItemHolder(ViewHolderMyspendTransactionHintDetailReceiptBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            break;
         case 4:
            holder = new TransactionHintDetailReceiptNotPostedItemHolder(ViewHolderMyspendTransactionHintDetailReceiptNotPostedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            break;
         default:
            // Type 100 and any other unknown number end here: no holder is built, and null is
            // returned to the caller.
            holder = null;
      }

      if (holder != null) {
         // Only a new holder receives the shared behaviour passed in by the adapter.
         holder.attach(behaviour);
      }

      return holder;
   }
}
