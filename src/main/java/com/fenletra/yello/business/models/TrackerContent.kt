/*
 * Tracker model with a required heading and subline, plus an optional disclosure and target.
 */
package com.fenletra.yello.business.models

data class TrackerContent(
    val heading: Label,
    val subline: Label,
    val disclosureButton: Disclosure?,
    val element: Target?,
)
