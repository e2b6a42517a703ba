/*
 * Converts a nullable Date to a LocalDate in the JVM's default time zone, and null stays null.
 */
@file:JvmName("SavingInfoTileProviderKt")

package com.fenletra.savings.smartsavings.business.providers

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

fun Date?.getLocalDate(): LocalDate? = this?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
