/*
 * Declares access to a web tracker id, both as a stream of changes and as a one-off read.
 */
package com.fenletra.netbank.core.webtracker

import io.reactivex.Flowable

interface WebTrackerRepository {
    fun observeWebTrackerId(): Flowable<String>

    /**
     * Synchronous getter
     */
    fun getWebTrackerId(): String?
    fun setWebTrackerId(webTrackerId: String?)
}
