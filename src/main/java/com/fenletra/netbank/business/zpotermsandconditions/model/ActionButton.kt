/*
 * Button title together with its analytics tag and meltaTecTag, all optional.
 */
package com.fenletra.netbank.business.zpotermsandconditions.model

data class ActionButton(
    val title: String?,
    val analyticsTag: String?,
    val meltaTecTag: String?
)
