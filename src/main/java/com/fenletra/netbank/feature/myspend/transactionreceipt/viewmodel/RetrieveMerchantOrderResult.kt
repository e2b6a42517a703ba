/*
 * Sealed outcomes of retrieving a merchant order: each of the four cases carries the merchant
 * name, and only Error also carries order content.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel

import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderContent

internal sealed class RetrieveMerchantOrderResult {
    data class Success(val merchantName: String): RetrieveMerchantOrderResult()
    data class Empty(val merchantName: String): RetrieveMerchantOrderResult()
    data class Error(val merchantName: String, val merchantOrderContent: MerchantOrderContent): RetrieveMerchantOrderResult()
    data class ConsentRevoked(val merchantName: String): RetrieveMerchantOrderResult()
}
