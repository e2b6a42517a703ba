/*
 * Keeps a web tracker id in DataStorage and mirrors it in a BehaviorSubject, so callers can read
 * it at once or observe it. When nothing is stored, the subject starts from an empty string, and
 * readers see that as "no id". setWebTrackerId writes storage first and then pushes to the
 * subject, so a later cold start seeds the same value that observers last saw.
 */
package com.fenletra.netbank.core.webtracker

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import com.fenletra.storage.DataStorage
import io.reactivex.subjects.BehaviorSubject

private const val WEB_TRACKER_ID = "webTrackerId"

class WebTrackerRepositoryImpl(
    private val appPreference: DataStorage
) : WebTrackerRepository {

    // Seeded once from storage on first access
    private val subjectWebTrackerId: BehaviorSubject<String> by lazy {
        BehaviorSubject.createDefault(appPreference.get<String?>(WEB_TRACKER_ID, null) ?: "")
    }

    override fun observeWebTrackerId(): Flowable<String> {
        // distinctUntilChanged() drops only consecutive repeats, so an id set again after a different
        // one is re-emitted.
        return subjectWebTrackerId.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()
    }

    override fun getWebTrackerId(): String? {
        val value = subjectWebTrackerId.value
        // The empty-string seed, used when nothing is stored, is reported as null. An explicitly
        // stored empty id is also reported as null.
        return if (value.isNullOrEmpty()) {
            null
        } else {
            value
        }
    }

    override fun setWebTrackerId(webTrackerId: String?) {
        // A null argument changes nothing, so this method cannot clear a stored id.
        if (webTrackerId == null) return
        appPreference[WEB_TRACKER_ID] = webTrackerId
        subjectWebTrackerId.onNext(webTrackerId)
    }
}
