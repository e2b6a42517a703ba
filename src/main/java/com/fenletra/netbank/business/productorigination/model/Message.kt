/*
 * Holds a message's description, code and type as three immutable, non-null strings.
 */
package com.fenletra.netbank.business.productorigination.model

data class Message(val description: String, val code: String, val type: String)
