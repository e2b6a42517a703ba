package com.fenletra.netbank.data.services.payments.dto

import java.io.Serializable

/**
 * A PayID registered by the customer: the alias as shown, its type and status, the hash that
 * identifies it and the id of the account it is linked to.
 */
data class PayIdAlias(
    val formattedAliasId: String,
    val aliasType: AliasType,
    val status: AliasStatus,
    val idHash: String?,
    val accountId: Int
) : Serializable
