/*
 * Search domains; domainName is sent in requests and matched against result domainId.
 */
package com.fenletra.universalsearch.business.models

enum class DomainType(val domainName: String) {
    SUGGESTIONS(domainName = "SUGGESTIONS"),
    LIBRARY(domainName = "LIBRARY"),
    BANK_TRANSACTIONS(domainName = "BANK_TRANSACTIONS")
}
