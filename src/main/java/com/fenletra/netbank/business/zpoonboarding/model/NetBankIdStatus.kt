/*
 * Three states of a NetBank ID: it exists, is absent, or needs a branch visit.
 */
package com.fenletra.netbank.business.zpoonboarding.model

enum class NetBankIdStatus {
    EXISTS,
    ERROR_VISIT_BRANCH,
    NO_NETBANK_ID
}
