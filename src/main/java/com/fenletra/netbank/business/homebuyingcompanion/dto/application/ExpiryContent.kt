/*
 * Three non-null subtitles for due-to-expire, expiring-today and expired states.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

data class ExpiryContent(
    val dueToExpirySubtitle: String,
    val dueToExpiryTodaySubtitle: String,
    val expiredSubtitle: String,
)
