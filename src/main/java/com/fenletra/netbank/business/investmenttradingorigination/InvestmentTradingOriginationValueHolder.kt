/*
 * Keeps the origination flow's state in one singleton-scoped object. Each property starts at a
 * fixed default and is changed by whatever injects the object.
 */
package com.fenletra.netbank.business.investmenttradingorigination

import com.fenletra.netbank.business.investmenttradingorigination.model.SelectedAccount
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The initial offeringCode, and the only non-empty string default in the holder.
 */
const val DEFAULT_OFFERING_CODE = "EQDDPKT"

/**
 * Holds data during the origination flow.
 */
@Singleton
class InvestmentTradingOriginationValueHolder @Inject constructor() {
    var offeringCode: String = DEFAULT_OFFERING_CODE
    var campaignCode: String? = null
    var productId: String = ""
    var dividendRedirection = false
    var totalSteps: Int = 0
    var selectedAccount: SelectedAccount? = null
    var checkApplicationReferenceNumber: Long? = null
    var hasCommSecAccount = false
    var contentNodePath: String = ""
}
