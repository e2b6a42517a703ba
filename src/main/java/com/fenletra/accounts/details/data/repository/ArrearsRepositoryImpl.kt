/*
 * Serves arrears for all accounts from ArrearsCache when present, otherwise from one network
 * request shared among concurrent subscribers. Each successful response is written into the cache,
 * so later calls skip the network until the cache is invalidated.
 */
package com.fenletra.accounts.details.data.repository

import io.reactivex.Observable
import com.fenletra.accounts.details.data.api.repository.ArrearsRepository
import com.fenletra.accounts.details.data.cache.ArrearsCache
import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import javax.inject.Inject

/**
 * The implementation of [ArrearsRepository].
 */
class ArrearsRepositoryImpl @Inject constructor(
  arrearsService: AccountArrearsService,
  private val arrearsCache: ArrearsCache,
  webTrackerRepository: WebTrackerRepository
) : ArrearsRepository {

  /**
   * share() lets overlapping subscribers reuse one in-flight request. After it completes or
   * everyone unsubscribes, the next subscriber starts a new call through defer, which reads the
   * web tracker id again.
   */
  private val arrearsObservable: Observable<List<Arrear>> =
    Observable.defer {
      // A null arrears list in the response becomes an empty list before it is cached and emitted.
      arrearsService.getAccountArrears(webTrackerRepository.getWebTrackerId())
        .map { it.arrears ?: emptyList() }
        .doOnNext(arrearsCache::setCacheForArrears)
    }
      .share()

  //region ArrearsRepository Methods
  override fun getArrearsForAllAccounts(): Observable<List<Arrear>> =
    Observable.defer {
      // defer checks the cache at each subscription rather than when the method is called.
      arrearsCache.getCachedArrears()?.let { Observable.just(it) } ?: arrearsObservable
    }
  //endregion
}
