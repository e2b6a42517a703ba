/*
 * A timestamp label where prefix is a format resource taking the date, then the time.
 */
package com.fenletra.accounts.dashboard.ui.models

data class TimeInfo(
    val prefix: Int,
    val date: TextContent,
    val time: String
)
