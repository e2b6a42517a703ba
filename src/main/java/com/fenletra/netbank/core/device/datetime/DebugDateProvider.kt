/*
 * Adds settable, nullable overrides for the zone, date-time and date on top of DateProvider.
 */
package com.fenletra.netbank.core.device.datetime

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

internal interface DebugDateProvider : DateProvider{
    var overrideTimezone: ZoneId?
    var overrideDateTime: ZonedDateTime?
    var overrideDate: LocalDate?
}
