/*
 * Builds the manage-loan screen for a business loan account by loading repayment details and
 * content labels from the repository, then merging them with the account into an ordered list of
 * screen items. Callers must assign `account` before calling getRepaymentDetail,
 * getAccountManageItems or getAccountBasicInfo, because each of them reads it. getManageDetails
 * stores the loaded content in manageAemContent and uses the mapper's local content when loading
 * throws. Two flags decide whether loan info panels and a change-repayment setting appear, or a
 * view-account-details setting instead. Errors become RepaymentResult.Failure, but coroutine
 * cancellation is always rethrown.
 */
package com.fenletra.betterbusinessloan.business

import com.fenletra.accounts.details.business.api.model.AccountBasicInfo
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.betterbusinessloan.business.api.flag.BetterBusinessLoanManageAccountNativeFlag
import com.fenletra.betterbusinessloan.business.api.flag.BetterBusinessLoanManageRepaymentAmountFlag
import com.fenletra.betterbusinessloan.business.mapper.BetterBusinessLoanManageMapper
import com.fenletra.betterbusinessloan.business.model.BetterBusinessLoanManageAemContent
import com.fenletra.betterbusinessloan.business.model.ProductInfoSectionContent
import com.fenletra.betterbusinessloan.data.cache.BetterBusinessLoanCacheLifetime
import com.fenletra.betterbusinessloan.data.model.ManageLoanResponse
import com.fenletra.betterbusinessloan.data.model.RepaymentResult
import com.fenletra.betterbusinessloan.data.repo.BetterBusinessLoanRepository
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext

private const val BACKEND_MASKER_SYMBOL = "-"
private const val BSB_ACCOUNT_NUMBER_SEPARATOR = " "
private const val NUMBER_OF_PARTS_IN_ACCOUNT_NUMBER_STRING = 2
private const val POSTFIX = "-AU"

internal class BetterBusinessLoanManageModel @Inject constructor(
    private val bblManageAccountNativeFlag: BetterBusinessLoanManageAccountNativeFlag,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val betterBusinessLoanManageRepaymentAmountFlag: BetterBusinessLoanManageRepaymentAmountFlag,
    private val manageLoanRepository: BetterBusinessLoanRepository,
    private val betterBusinessLoanManageMapper: BetterBusinessLoanManageMapper,
    private val businessLoanCacheLifetime: BetterBusinessLoanCacheLifetime
) {

    /**
     * Must be assigned by the caller before use; reading a lateinit property that has not been set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var account: AccountSummary

    /**
     * Assigned only inside getManageDetailsContents, so reading it before getManageDetails has run
     * throws.
     */
    lateinit var manageAemContent: BetterBusinessLoanManageAemContent

    suspend fun getManageDetails(): BetterBusinessLoanManageAemContent =
        withContext(coroutinesDispatcherProvider.IO) {
            getManageDetailsContents()
        }

    suspend fun getRepaymentDetail(
        formattedAccountNumber: String, accountNumberHash: String
    ): RepaymentResult = try {
        // Shadows the parameter with a value built from `account`; the passed string is used only
        // when the account number cannot be split into BSB and number.
        val formattedAccountNumber = getFormattedAccountNumber(formattedAccountNumber)

        val result =
            manageLoanRepository.getRepaymentDetails(formattedAccountNumber, accountNumberHash)
        val manageLoanResponse = result.data
        // Both checks are needed: a successful result with null data still yields Failure.
        if (result.isSuccessful && manageLoanResponse != null) {
            RepaymentResult.Success(manageLoanResponse)
        } else {
            RepaymentResult.Failure
        }
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so without this rethrow the catch below would
        // swallow cancellation and return Failure instead of stopping the coroutine.
        throw e
    } catch (ce: Exception) {
        RepaymentResult.Failure
    }

    /**
     *  Formatted account number from AccountSummary
     * @param accountDisplayNumber
     * @return accountNumber in the format {BSB}-{AccountNumber}-AU
     */
    private fun getFormattedAccountNumber(accountDisplayNumber: String): String {
        val accountBasicInfo = getAccountBasicInfo()

        // Example: bsb "123456" and account number "87654321" give "123456-87654321-AU".
        return if (accountBasicInfo != null) {
            "${accountBasicInfo.bsb}-${
                accountBasicInfo.accountNumber
            }$POSTFIX"
        } else {
            accountDisplayNumber
        }
    }

    private suspend fun getManageDetailsContents(): BetterBusinessLoanManageAemContent =
        try {
            val aemContentResult = manageLoanRepository.getManageDetailsContent()
            manageAemContent =
                betterBusinessLoanManageMapper.mapToManageDetails(aemContentResult)
            manageAemContent
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any loading or mapping error falls back to the mapper's local content, so the caller
            // always gets content and never an exception other than cancellation.
            manageAemContent = betterBusinessLoanManageMapper.localManageData
            manageAemContent
        }

    fun clearManageAemContent() {
        // This only raises an invalidation event for the cache lifetime; the manageAemContent
        // field keeps its current value.
        businessLoanCacheLifetime.notifyInvalidationEvent()
    }

    fun getAccountManageItems(
        repaymentResponse: ManageLoanResponse,
        aemContentResponse: BetterBusinessLoanManageAemContent
    ):
        List<BetterBusinessLoanManageListItem> = buildList {
        // The account info item is added only when a product name can be found; the item's codes
        // come from `account`, which must already be set.
        getProductName(aemContentResponse.productInfoSection.labelProductName)?.let {
            add(
                BetterBusinessLoanManageListItem.AccountInfoItem(
                    it, account.productCode, account.productSubCode
                )
            )
        }

        // When the native flag is on, the loan info panels sit between the account info item and
        // the manage section; when it is off, they are left out.
        if (bblManageAccountNativeFlag.variation()) {
            addAll(mapLoanInfoPanels(repaymentResponse, aemContentResponse.productInfoSection))
        }

        addAll(
            getManageLoanSection(
                aemContentResponse,
                repaymentResponse
            )
        )
    }

    /**
     * productName from Aem IF ; Maps from account if it's fails
     *
     * */
    private fun getProductName(aemProductName: String?): String? {
        // An empty name from content counts as missing, so the account's product name is used; if
        // that is also empty the result is null and no account info item is added.
        val aemProductNameString = aemProductName?.ifEmpty { null }
        val account = this.account
        return aemProductNameString ?: account.productName.ifEmpty { null }
    }

    private fun getManageLoanSection(
        manageAemContent: BetterBusinessLoanManageAemContent,
        loanRepaymentDetailResponse: ManageLoanResponse
    ):
        Collection<BetterBusinessLoanManageListItem> = buildList {
        val manageLoanSectionContent = manageAemContent.manageLoanSection
        add(
            BetterBusinessLoanManageListItem.SectionTitleItem.ManageLoanAmountTitle(
                manageLoanSectionContent.labelTitle
            )
        )

        // A null setting adds nothing, so the view-statements item follows the title directly.
        getSettingItemViewChangeRepaymentAmount(loanRepaymentDetailResponse)?.let(::add)

        add(
            BetterBusinessLoanManageListItem.SettingItem.ViewStatementsItem(
                manageLoanSectionContent.labelViewStatements
            )
        )

        add(
            BetterBusinessLoanManageListItem.SettingItem.ChatWithUs(
                manageLoanSectionContent.labelChatWithUs
            )
        )

        add(
            BetterBusinessLoanManageListItem.SettingItem.ExploreBusinessLoans(
                manageLoanSectionContent.labelExploreBusinessLoans
            )
        )
    }


    /**
     * Maps BusinessLoanRepaymentDetailResponse
     *
     * @return listOf(interestRate,repaymentType, repaymentAmount, nextRepaymentDate, minimumRequired)
     * */
    private fun mapLoanInfoPanels(
        manageLoanResponse: ManageLoanResponse,
        productInfoSection: ProductInfoSectionContent?,
    ):
        Collection<BetterBusinessLoanManageListItem> = buildList {
        // Items are added in a fixed order (rate, repayment type, amount, next date, minimum), and
        // each one is skipped when its data is missing.
        mapLoanInterestRateItem(manageLoanResponse, productInfoSection)?.let {
            add(it)
        }
        betterBusinessLoanManageMapper.getRepaymentType(manageLoanResponse.repaymentType, productInfoSection)
            ?.let {
                add(
                    BetterBusinessLoanManageListItem.RepaymentTypeItem(
                        productInfoSection?.labelRepaymentType,
                        it
                    )
                )
            }

        // Added only when repaymentAmount is non-empty; a frequency the mapper cannot resolve
        // becomes an empty period string rather than dropping the item.
        manageLoanResponse.repaymentAmount?.ifEmpty { null }?.let {
            val repaymentPeriod = betterBusinessLoanManageMapper.getAmountFrequency(
                manageLoanResponse.repaymentFrequency,
                productInfoSection
            ) ?: ""

            add(
                BetterBusinessLoanManageListItem.RepaymentAmountItem(
                    productInfoSection?.labelRepaymentAmount,
                    manageLoanResponse.repaymentAmount,
                    manageLoanResponse.repaymentAmountDisplayValue,
                    repaymentPeriod
                )
            )
        }

        // The next repayment date is added only when the response carries one.
        if (manageLoanResponse.nextRepaymentDate != null) {
            add(
                BetterBusinessLoanManageListItem.NextRepaymentDateItem(
                    productInfoSection?.labelNextRepaymentDate,
                    manageLoanResponse.nextRepaymentDate,
                )
            )
        }

        // Both the minimum repayment and the frequency must be non-empty; if either is null or
        // empty the item is skipped.
        manageLoanResponse.minimumRepaymentRequired?.ifEmpty { null }?.let {
            manageLoanResponse.repaymentFrequency?.ifEmpty { null }?.let {
                add(
                    BetterBusinessLoanManageListItem.MinimumRequiredItem(
                        productInfoSection?.labelMinimumRequired,
                        manageLoanResponse.minimumRepaymentRequired,
                        manageLoanResponse.minimumRepaymentRequiredDisplayValue,
                        manageLoanResponse.repaymentFrequency
                    )
                )
            }
        }
    }

    private fun mapLoanInterestRateItem(
        manageLoanResponse: ManageLoanResponse,
        productInfoSection: ProductInfoSectionContent?
    ): BetterBusinessLoanManageListItem.LoanInterestRateItem? {
        val interestRate = manageLoanResponse.rateOfInterest
        val interestRateType = betterBusinessLoanManageMapper.getRateOfInterestType(
            manageLoanResponse.rateOfInterestType,
            productInfoSection
        )
        // The rate item needs both a raw rate and a type resolved by the mapper; an unrecognised
        // rate type drops the whole item.
        return if (interestRate != null && interestRateType != null) {
            BetterBusinessLoanManageListItem.LoanInterestRateItem(
                interestRate,
                interestRateType
            )
        } else {
            null
        }
    }

    /**
     * bblManageAccountNativeFlag turned off then return
     * BetterBusinessLoanManageListItem.ViewAccountDetails
     */
    private fun getSettingItemViewChangeRepaymentAmount(
        manageLoanResponse: ManageLoanResponse,
    ):
        BetterBusinessLoanManageListItem.SettingItem? {
        // With the native flag off, this always returns ViewAccountDetails. With it on,
        // ViewChangeRepaymentAmount is returned only when the repayment-amount flag is on and
        // craJourneyEnabled is true (null counts as false); otherwise it returns null.
        return if (bblManageAccountNativeFlag.variation())
            if (betterBusinessLoanManageRepaymentAmountFlag.variation().and(manageLoanResponse.craJourneyEnabled
                    ?: false)
            ) {
                BetterBusinessLoanManageListItem.SettingItem.ViewChangeRepaymentAmount(
                    manageLoanResponse
                )
            } else {
                null
            }
        else
            BetterBusinessLoanManageListItem.SettingItem.ViewAccountDetails
    }

    fun getAccountBasicInfo(): AccountBasicInfo? {
        // Only the first formatted account number is read, and an empty list throws. The limit of
        // 2 splits on the first space only, so "123-456 8765 4321" gives ["123-456", "8765 4321"].
        val accountNumberParts =
            account.formattedAccountNumbers[0]
                .split(BSB_ACCOUNT_NUMBER_SEPARATOR.toRegex(), NUMBER_OF_PARTS_IN_ACCOUNT_NUMBER_STRING)

        // A string with no space gives one part and returns null, so getFormattedAccountNumber
        // falls back to the display number.
        return if (accountNumberParts.size == NUMBER_OF_PARTS_IN_ACCOUNT_NUMBER_STRING) {
            val bsb = accountNumberParts.first().replace(BACKEND_MASKER_SYMBOL, "")
            // Continuing the example, dashes are removed from "123-456" to give "123456", and the
            // remaining spaces are removed from "8765 4321" to give "87654321".
            val accountNumber = accountNumberParts.last().replace(BSB_ACCOUNT_NUMBER_SEPARATOR, "")
            AccountBasicInfo(
                bsb = bsb,
                accountNumber = accountNumber,
                isNumberMasked = false
            )
        } else {
            null
        }
    }
}
