/*
 * Builds one fixed facility details object for the success screen's previews, with no live data
 * behind it. Every amount is 10000.0 AUD, so available, balance, total outstanding and limit all
 * show the same figure. Dates are plain display strings, not parsed values.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.screens.view

import com.fenletra.corporatecardfacilitymaintenance.business.model.CorporateCardFacilityMaintenanceDetails
import com.fenletra.corporatecardfacilitymaintenance.business.model.DirectDebitAccount
import com.fenletra.corporatecardfacilitymaintenance.business.model.ManageTabDetails
import com.fenletra.corporatecardfacilitymaintenance.business.model.Money
import com.fenletra.corporatecardfacilitymaintenance.business.model.OverviewTabDetails
import com.fenletra.corporatecardfacilitymaintenance.business.model.Statement
import com.fenletra.business.dto.Currency

/**
 * Sample facility details for the success screen's previews.
 */
internal object MockCorporateCardFacilityMaintenanceDetails {
    /**
     * Each call returns a new instance. The card list holds one number, and the direct debit
     * account and manage tab repeat the sample names.
     */
    fun create() = CorporateCardFacilityMaintenanceDetails(
        overviewTabDetails = OverviewTabDetails(
            available = Money(10000.0, Currency.AUD),
            balance = Money(10000.0, Currency.AUD),
            statement = Statement(dueDate = "21 Nov 2025", totalOutstanding = Money(10000.0, Currency.AUD)),
            cardNumbers = listOf("1234 5678 9000 9999"),
        ),
        manageTabDetails = ManageTabDetails(
            type = "QBR Facility",
            name = "Mario Mario Mario",
            businessName = "Qantas Business Reward",
            directDebitAccount = DirectDebitAccount(bsb = "123-456", number = "1234 5678", name = "Mario"),
            startDate = "21 May 2025",
            limit = Money(10000.0, Currency.AUD),
        ),
        type = "Qantas Business Reward",
    )
}
