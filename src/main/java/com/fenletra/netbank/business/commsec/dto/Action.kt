/*
 * Plain data holder for a label, an Android link, accessibility text, an active flag and an id.
 */
package com.fenletra.netbank.business.commsec.dto

data class Action(
    val actionLabel: String,
    val actionAndroidLink: String,
    val actionAccessibility: String,
    val isActive: Boolean,
    val actionId: String
)
