/*
 * Holds an error's message and type, both optional strings.
 */
package com.fenletra.netbank.aep.properties

data class Error(
    val errorMessage: String? = null,
    val errorType: String? = null

)
