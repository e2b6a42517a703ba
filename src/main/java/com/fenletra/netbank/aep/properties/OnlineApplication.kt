/*
 * A plain data holder for the fields of an online application, where every field is an optional
 * string that defaults to null.
 */
package com.fenletra.netbank.aep.properties

data class OnlineApplication(
        val applicationDetailName: String? = null,
        val applicationDetailValue: String? = null,
        val applicationID: String? = null,
        val applicationIDTimestamp: String? = null,
        val applicationName: String? = null,
        val opportunityID: String? = null,
        val prospectID: String? = null
)
