/*
 * Kinds of partial search error, each with an integer priority: bank transactions 1, other domains
 * 2.
 */
package com.fenletra.universalsearch.business.models

enum class PartialErrorType(val priority: Int) {
    BANK_TRANSACTIONS_ERROR(1),
    OTHER_DOMAIN_ERROR(2)
}
