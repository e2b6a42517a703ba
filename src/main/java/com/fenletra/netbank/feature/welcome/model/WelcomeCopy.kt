/*
 * The welcome response: a "Errors" list of CQ5Error and a "ContentDocument" section; each is null
 * when its capitalised key is absent.
 */
package com.fenletra.netbank.feature.welcome.model

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

class WelcomeCopy(
    @field:SerializedName("Errors")
    val errors: List<CQ5Error>? = null,
    @field:SerializedName("ContentDocument")
    val contentDocument: ContentDocument? = null,
)
