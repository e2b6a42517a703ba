/*
 * Converts service-layer response objects into business-model objects through one Mapper value per
 * type. The facility mapper runs the outlet mapper on each outlet, which uses the account-info,
 * terminal and error mappers; the billing-account mappers nest the same way. Nested nullable parts
 * stay null instead of becoming empty lists, so callers can tell absent data from empty data. Only
 * the account summary mapper rejects input, by throwing on null.
 */
package com.fenletra.merchants.merchantfacility.business.mapper

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.merchants.merchantfacility.business.domain.APIError
import com.fenletra.merchants.merchantfacility.business.model.AccountInfo
import com.fenletra.merchants.merchantfacility.business.model.MerchantAccount
import com.fenletra.merchants.merchantfacility.data.service.model.AccountData
import com.fenletra.merchants.merchantfacility.data.service.model.ErrorData
import com.fenletra.merchants.merchantfacility.data.service.model.MerchantFacility
import com.fenletra.merchants.merchantfacility.data.service.model.MerchantFacilityOutletBillingAccountDetails
import com.fenletra.merchants.merchantfacility.data.service.model.MerchantFacilityOutletsBillingAccount
import com.fenletra.merchants.merchantfacility.data.service.model.Outlet
import com.fenletra.merchants.merchantfacility.data.service.model.Terminal

object MerchantFacilityMapper {

    /**
     * Copies code and message unchanged; the facility, outlet and billing-details mappers use it
     * for their per-item errors.
     */
    val mapToAPIError = Mapper<ErrorData, APIError> { errorData ->
        APIError(
            errorCode = errorData.errorCode,
            errorMessage = errorData.errorMessage
        )
    }

    /**
     * The service and business types are both named Terminal, so the business one is written fully
     * qualified and the imported one is the service model.
     */
    val mapToTerminal = Mapper<Terminal, com.fenletra.merchants.merchantfacility.business.model.Terminal> { terminalData ->
        com.fenletra.merchants.merchantfacility.business.model.Terminal(
            productName = terminalData.productName,
            terminalId = terminalData.terminalId,
            serialNumber = terminalData.serialNumber,
        )
    }

    /**
     * Each outlet keeps its own error next to its data, so one failed outlet need not drop the
     * facility; a null terminal list stays null, while an empty one maps to an empty list.
     */
    val mapToOutlet = Mapper<Outlet, com.fenletra.merchants.merchantfacility.business.model.Outlet> { outletData ->
        com.fenletra.merchants.merchantfacility.business.model.Outlet(
            outletId = outletData.outletId,
            isCardPresent = outletData.isCardPresent,
            tradingName = outletData.tradingName,
            tradingAddress = outletData.tradingAddress,
            postalAddress = outletData.postalAddress,
            settlementAccount = outletData.settlementAccount?.let { mapToAccountInfo(it) },
            terminals = outletData.terminals?.map { mapToTerminal(it) },
            error = outletData.error?.let { mapToAPIError(it) }
        )
    }

    /**
     * Outlets keep their order, since map preserves it.
     */
    val mapToFacility = Mapper<MerchantFacility, com.fenletra.merchants.merchantfacility.business.model.MerchantFacility> { facilityData ->
        com.fenletra.merchants.merchantfacility.business.model.MerchantFacility(
            abn = facilityData.abn,
            outlets = facilityData.outlets?.map { mapToOutlet(it) },
            error = facilityData.error?.let { mapToAPIError(it) }
        )
    }

    val mapToMerchantOutletsBillingAccountDetails = Mapper<MerchantFacilityOutletBillingAccountDetails, com.fenletra.merchants.merchantfacility.business.model.MerchantFacilityOutletBillingAccountDetails> { merchantFacilityOutletBillingAccountDetails ->
        com.fenletra.merchants.merchantfacility.business.model.MerchantFacilityOutletBillingAccountDetails(
            outletId = merchantFacilityOutletBillingAccountDetails.outletId,
            billingAccount = merchantFacilityOutletBillingAccountDetails.billingAccount?.let {
                // mapToAccountInfo is declared later in this object, but lambdas read it only when
                // invoked, so this works once the object has finished initialising.
                mapToAccountInfo(
                    it
                )
            },
            error = merchantFacilityOutletBillingAccountDetails.error?.let { mapToAPIError(it) }
        )
    }

    /**
     * Unlike the other list fields, this one is mapped without a null check, and the result has
     * the same size and order.
     */
    val mapToMerchantFacilityOutletsBillingAccount = Mapper<MerchantFacilityOutletsBillingAccount, com.fenletra.merchants.merchantfacility.business.model.MerchantFacilityOutletsBillingAccount> { merchantFacilityOutletsBillingAccount ->
        com.fenletra.merchants.merchantfacility.business.model.MerchantFacilityOutletsBillingAccount(
            billingAccountsDetails = merchantFacilityOutletsBillingAccount.billingAccountsDetails.map {
                mapToMerchantOutletsBillingAccountDetails(
                    it
                )
            }
        )
    }

    /**
     * Input is nullable so callers can pass a lookup result directly; checkNotNull throws
     * IllegalStateException on null, then smart-casts the summary so its name becomes accountName.
     */
    val mapToMerchantAccount = Mapper<AccountSummary?, MerchantAccount> { accountSummary ->
        checkNotNull(accountSummary)
        MerchantAccount(
            accountNumber = accountSummary.accountNumber,
            accountName = accountSummary.name,
            salesProductCode = accountSummary.salesProductCode
        )
    }

    /**
     * Used for both outlet settlement accounts and outlet billing accounts.
     */
    val mapToAccountInfo = Mapper<AccountData, AccountInfo> {
            accountData ->
        AccountInfo(
            bsb = accountData.bsb,
            accountNumber = accountData.accountNumber
        )
    }

}
