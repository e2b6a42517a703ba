/*
 * Holds registration details as a Serializable object with a Builder for making changed copies.
 * newBuilder() copies every field into a Builder, setters replace some of them, and build() makes
 * a new object, leaving the source as it was. payName, aliasType and accountId are also `var`, so
 * they can be changed in place without the Builder.
 */
package com.fenletra.netbank.ui.payidregistration.model

import com.fenletra.netbank.data.services.payments.dto.AliasType
import java.io.Serializable

class PayIdRegistrationData(
    val payId: String?,
    val formattedPayId: String?,
    var payName: String?,
    var aliasType: AliasType?,
    var accountId: Int,
    val eligibleAccountIds: List<Int>?
) : Serializable {

    fun newBuilder(): Builder = Builder(this)

    class Builder {
        private var payId: String? = null
        private var formattedPayId: String? = null
        private var payName: String? = null
        private var aliasType: AliasType? = null
        // A fresh Builder starts accountId at 0, so calling build() without accountId() yields an
        // object whose accountId is 0.
        private var accountId: Int = 0
        private var eligibleAccountIds: List<Int>? = null

        constructor()

        constructor(copyData: PayIdRegistrationData) {
            payId = copyData.payId
            formattedPayId = copyData.formattedPayId
            payName = copyData.payName
            aliasType = copyData.aliasType
            accountId = copyData.accountId
            // Only the list reference is carried over, so the source and the built object hold the
            // same list instance.
            eligibleAccountIds = copyData.eligibleAccountIds
        }

        // These first three setters accept only non-null strings, so a Builder cannot clear a
        // value it copied. aliasType and eligibleAccountIds accept null.
        fun payId(payId: String) = apply { this.payId = payId }

        fun formattedPayId(formattedPayId: String) = apply { this.formattedPayId = formattedPayId }

        fun payName(payName: String) = apply { this.payName = payName }

        fun aliasType(aliasType: AliasType?) = apply { this.aliasType = aliasType }

        fun accountId(accountId: Int) = apply { this.accountId = accountId }

        fun eligibleAccountIds(eligibleAccountIds: List<Int>?) = apply { this.eligibleAccountIds = eligibleAccountIds }

        fun build() = PayIdRegistrationData(payId, formattedPayId, payName, aliasType, accountId, eligibleAccountIds)
    }
}
