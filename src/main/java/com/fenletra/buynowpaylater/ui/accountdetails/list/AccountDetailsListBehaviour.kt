/*
 * Gathers the callback interfaces of the interactive row holders into one type, so the adapter can
 * take a single object and pass it to each of those holders. An implementation must provide every
 * inherited method.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list

import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.InstalmentItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.LoadMoreRepaymentsItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.LoadMoreTransactionItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.NextPaymentItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.SpendingInsightsItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.TabItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.TransactionItemItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.UpliftTabItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.purchases.LoadMorePurchasesItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.purchases.PurchaseItemHolder

/**
 * Ten parents, one for each holder that AccountDetailsAdapter constructs with its behaviour.
 */
internal interface AccountDetailsListBehaviour :
    TransactionItemItemHolder.Behaviour,
    LoadMoreTransactionItemHolder.Behaviour,
    LoadMoreRepaymentsItemHolder.Behaviour,
    TabItemHolder.Behaviour,
    UpliftTabItemHolder.Behaviour,
    InstalmentItemHolder.Behaviour,
    NextPaymentItemHolder.Behaviour,
    SpendingInsightsItemHolder.Behaviour,
    PurchaseItemHolder.Behaviour,
    LoadMorePurchasesItemHolder.Behaviour
