/*
 * Declares reads of incoming and outgoing money for one transaction period key. The paged methods
 * take a page token, the drill-downs add a category name, and the details methods take a date
 * range instead of a token.
 */
package com.fenletra.businesscashflow.data.repository.period

import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowMoneyInResponse
import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowMoneyOutResponse
import com.fenletra.businesscashflow.data.service.model.BusinessCategoryDrillDownResponse
import java.time.ZonedDateTime

interface BusinessMoneyDetailRepository {

    /**
     * The defaults are declared on the interface, so implementations inherit them and a caller may
     * pass only the period key. Overriding functions cannot redeclare these defaults.
     */
    suspend fun getMoneyInTransactions(
        transactionPeriodKey: String,
        nextPageToken: String? = null,
        profileId: String? = null,
        includeCategoryDetails: Boolean? = null
    ): BusinessCashFlowMoneyInResponse

    suspend fun getMoneyOutTransactions(
        transactionPeriodKey: String,
        nextPageToken: String? = null,
        profileId: String? = null,
        includeCategoryDetails: Boolean? = null
    ): BusinessCashFlowMoneyOutResponse

    /**
     * Both drill-downs return one shared response type, while the list and details reads return a
     * separate type for each direction.
     */
    suspend fun getMoneyInCategoryDrillDown(
        categoryName: String,
        transactionPeriodKey: String,
        nextPageToken: String? = null,
        profileId: String? = null
    ): BusinessCategoryDrillDownResponse

    suspend fun getMoneyOutCategoryDrillDown(
        categoryName: String,
        transactionPeriodKey: String,
        nextPageToken: String? = null,
        profileId: String? = null
    ): BusinessCategoryDrillDownResponse

    suspend fun getMoneyInDetails(
        fromDate: ZonedDateTime,
        toDate: ZonedDateTime,
        transactionPeriodKey: String,
        profileId: String? = null,
        includeCategoryDetails: Boolean? = null
    ): BusinessCashFlowMoneyInResponse

    suspend fun getMoneyOutDetails(
        fromDate: ZonedDateTime,
        toDate: ZonedDateTime,
        transactionPeriodKey: String,
        profileId: String? = null,
        includeCategoryDetails: Boolean? = null
    ): BusinessCashFlowMoneyOutResponse
}
