/*
 * Pairs nullable source and destination account strings, with no JSON key annotations.
 */
package com.fenletra.savings.smartsavings.data.services

data class Accounts(

        val fromAccount: String?,
        val toAccount: String?
)
