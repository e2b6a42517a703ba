/*
 * Contract for one dashboard container type, typed by the item data it binds, that reports whether
 * its feature is enabled, whether it can bind a given item, whether it should show, and its
 * eligibility.
 */
package com.fenletra.dashboard.business

import io.reactivex.Single
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.dashboard.data.model.ContainerEligibility
import com.fenletra.dashboard.data.model.DashboardContainerType

interface ContainerInterface<DATA> {

  /**
   * Nullable, so a container need not be tied to any boolean switch.
   */
  val switchKey: BooleanSwitchKey?

  fun isFeatureEnabled() : Boolean

  fun canBindItem(item: DATA): Boolean

  suspend fun shouldShowContainer() : Boolean

  /**
   * Eligibility comes back as a one-shot RxJava Single, while the visibility check is a suspend
   * call.
   */
  fun isEligible(dashboardContainerType: DashboardContainerType): Single<ContainerEligibility>

}
