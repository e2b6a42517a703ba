/*
 * Each value returns its override when one is set and otherwise reads the system clock or default
 * zone. The overrides are independent, so setting overrideDateTime does not change getCurrentDate.
 */
package com.fenletra.netbank.core.device.datetime

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

internal class DateProviderImpl : DebugDateProvider {
    override var overrideTimezone: ZoneId? = null
    override var overrideDateTime: ZonedDateTime? = null
    override var overrideDate: LocalDate? = null

    override val currentDateTime: ZonedDateTime
        get() = overrideDateTime ?: ZonedDateTime.now()

    override fun getCurrentTimezone(): ZoneId =
        overrideTimezone ?: ZoneId.systemDefault()

    override fun getCurrentDate(): LocalDate =
        overrideDate ?: LocalDate.now()
}
