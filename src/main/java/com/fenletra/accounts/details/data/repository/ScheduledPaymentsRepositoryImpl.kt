/*
 * Returns the user's scheduled payments from SessionCache under a fixed key when present.
 * Otherwise it calls the service and stores a successful response under that key for later calls.
 */
package com.fenletra.accounts.details.data.repository

import io.reactivex.Single
import com.fenletra.helix.services.scheduledpayments.ScheduledPaymentsResponse
import com.fenletra.helix.services.scheduledpayments.ScheduledPaymentsService
import com.fenletra.storage.SessionCache
import javax.inject.Inject

class ScheduledPaymentsRepositoryImpl @Inject constructor(
  private val scheduledPaymentsService: ScheduledPaymentsService,
  private val sessionCache: SessionCache
) : ScheduledPaymentsRepository {
  //region ScheduledPaymentsRepository Methods
  override fun getScheduledPayments(): Single<ScheduledPaymentsResponse> =
    Single.defer {
      // Because of defer, the lookup happens at subscription time. A failed request stores
      // nothing, and any code using the same key string shares this entry.
      sessionCache.get<String, ScheduledPaymentsResponse>("ScheduledPaymentsCache")?.let { Single.just(it) }
        ?: scheduledPaymentsService.getScheduledPayments()
          .doOnSuccess { sessionCache.put("ScheduledPaymentsCache", it) }
    }
  //endregion
}
