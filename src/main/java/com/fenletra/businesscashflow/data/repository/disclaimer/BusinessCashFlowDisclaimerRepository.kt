/*
 * Contract for loading the business cash flow disclaimer text.
 */
package com.fenletra.businesscashflow.data.repository.disclaimer

interface BusinessCashFlowDisclaimerRepository {

    suspend fun getDisclaimerContent(): DisclaimerContentResult
}
