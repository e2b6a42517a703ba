/*
 * Reasons a fraud check can be declined, each mapped to a readable label in type.
 */
package com.fenletra.qrcardless.ui.contract.common

enum class FraudDeclinedType(val type: String) {

    ACCOUNT_INELIGIBLE("Account Ineligible"),
    ACCOUNT_API_FAILURE("Accounts API failure"),
    DECLINED("Declined")
}
