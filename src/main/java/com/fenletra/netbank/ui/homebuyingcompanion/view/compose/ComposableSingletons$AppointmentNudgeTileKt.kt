/*
 * Shares one composable lambda that renders AppointmentNudgeTile from fixed sample info, the
 * number 5 and two callbacks that do nothing.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverAppointmentNudgeInfo

public object `ComposableSingletons$AppointmentNudgeTileKt` {
  /**
   * The escaped dollar keeps the brace placeholder as literal text instead of Kotlin string
   * interpolation.
   */
  @JvmField
  public var lambda_1: @Composable () -> Unit = {
    AppointmentNudgeTile(HomeSaverAppointmentNudgeInfo(
        "Get conditional pre-approval",
        "You've got \${minimumDepositThreshold}% or more deposit saved. Chat to one of our lending specialists",
        "Book appointment", "url", "url", "url", "key", "key"),
        5, {
    }, {
    })
  }

  internal fun getLambda_1(): @Composable () -> Unit = lambda_1
}
