/*
 * A RecyclerView adapter for hint detail items; view types and holders come from the model passed
 * in.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.view;

import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailBaseItem;
import com.fenletra.netbank.feature.myspend.transactionreceipt.view.AbstractAdapterModel;
import com.fenletra.netbank.feature.myspend.transactionreceipt.view.MySpendListAdapter;

public class TransactionHintDetailAdapter extends MySpendListAdapter<TransactionHintDetailBaseItem> {
   public TransactionHintDetailAdapter(AbstractAdapterModel<TransactionHintDetailBaseItem> model, Behaviour behaviour) {
      super(model, behaviour);
   }

   /**
    * Merges the list adapter callbacks with those of the CTA and receipt-link holders, so the
    * activity passes one object from the presenter to serve all of them.
    */
   public interface Behaviour extends MySpendListAdapter.AdapterBehaviour, TransactionHintDetailCTAItemHolder.Behaviour, TransactionHintDetailReceiptLinkItemHolder.Behaviour {
   }
}
