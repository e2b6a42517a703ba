/*
 * Holds one checkup entry, made Serializable so a list of them can be passed in an Intent.
 */
package com.fenletra.netbank.feature.securitycheckup.model

import java.io.Serializable

data class CheckupItem(
    val code: String,
    val title: String,
    val description: String,
    val actionLink: String,
    var needAction: Boolean,
    val trackingTag: String = ""
) : Serializable
