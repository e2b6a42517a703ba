/*
 * Declares one suspending query that returns the customer's saving status as a domain model.
 */
package com.fenletra.savings.smartsavings.business

import com.fenletra.savings.smartsavings.business.models.SavingInfo

interface IntelligentSavingMoneyPlanModel {

    suspend fun getCustomerStatus(): SavingInfo
}
