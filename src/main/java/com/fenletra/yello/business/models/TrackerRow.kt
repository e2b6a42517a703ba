/*
 * One progress row, holding a percentage, a required title and optional disclosure and subline
 * labels.
 */
package com.fenletra.yello.business.models

data class TrackerRow(
    val percentage: Double,
    val title: Label,
    val disclosure: Label?,
    val subline: Label?,
    )
