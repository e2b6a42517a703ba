/*
 * Declares a customer-data source: direct card access, callback-driven loading of cards and
 * contact details, scheduled-transaction storage, cache clearing and a reactive count of upcoming
 * payments. Loads report through OnResultCallback, and OnCacheResultCallback adds a cached-data
 * notice with a timestamp.
 */
package com.fenletra.netbank.business.customers.model

import io.reactivex.Flowable
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.events.factory.Event
import com.fenletra.netbank.model.ScheduledTransaction

interface CustomerInfoContract {
    interface OnResultCallback {
        fun onFetchFromService()
        fun onResultResponse(successful: Boolean, event: Event?)
    }

    interface OnCacheResultCallback : OnResultCallback {
        fun onCacheResponse(cacheTimestamp: Long)
    }

    fun getCards(): ArrayList<Card>
    fun loadCards(callback: OnResultCallback)
    /**
     * Unlike loadCards, the callback here may be null.
     */
    fun loadContact(callback: OnResultCallback?)
    fun setScheduledTransactions(scheduledTransactions: MutableList<ScheduledTransaction>?)

    /**
     * Function to clear cached information
     */
    fun clearCache()

    fun getUpcomingPaymentsCount(upcomingBillsDaysWindow: Int): Flowable<Int>
}
