/*
 * Models one bank account as a data class whose product kind is worked out on demand from
 * productCode and productSubCode, and whose flags live in a private string-to-boolean map read
 * through getBoolValue, where a key that was never set reads as false. Most computed properties
 * compare the two codes against ProductCode and ProductSubCode constants. Composite checks such as
 * the savings, group and MySpend ones are built from the simpler ones, so changing one predicate
 * can change several others. Balances and available funds come from CurrencyAmount lists and are
 * either formatted for display or parsed to AUD doubles. Builder gathers fields with
 * null-to-default handling and copies its own flags onto the account after construction, which
 * runs after init has marked the account visible.
 */
package com.fenletra.netbank.domain

import android.annotation.SuppressLint
import android.os.Parcelable
import com.fenletra.digitalplatform.services.accounts.InvestmentTrendsDto
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.helix.services.accounts.dto.ProfileTotal
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.domain.constants.Bsb
import com.fenletra.netbank.domain.constants.Currency
import com.fenletra.netbank.domain.constants.ProductCode
import com.fenletra.netbank.domain.constants.ProductSubCode
import com.fenletra.netbank.utils.ListUtils
import java.time.Instant
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * This class represents the requirements for an Account that we need.
 */
@Parcelize
@Serializable
data class Account(
    val id: Int,
    var accountName: String,
    val bsb: String,
    val accountNumber: String,
    val accountNumberWithoutBsb: String,
    val formattedMaskedAccountNumber: String?,
    val productCode: String,
    val productSubCode: String,
    val accountGroup: String?,
    val formattedAccountNumber: String,
    val accountNumberHash: String,
    val ccpDescription: String?,
    val startDate: String?,
    val balances: List<CurrencyAmount> = listOf(),
    var availableFunds: List<CurrencyAmount> = listOf(),
    val investmentTrends: InvestmentTrendsDto? = null,
    val tmcNumbers: List<String>? = listOf(),
    var productName: String? = null,
    var pendingAmount: String? = null,
    val salesProductCode: String? = null,
    val userActions: List<String> = listOf(),
    val excludeBalanceFromProfileTotals: List<ProfileTotal> = listOf(),
    private val values: HashMap<String, Boolean> = HashMap(),
    val errorMessage: String? = null,
    @Contextual val balancesLastUpdatedTime: Instant? = null
) : Model(), Parcelable {

    /**
     * Sales product codes read only by isDuckCreekInsuranceAccount, and only together with a home
     * or motor insurance product code.
     */
    companion object {
        private val DUCK_CREEK_SALES_PRODUCT_CODES =
            arrayOf("931862", "931863", "931864", "931858", "931859", "931860", "931861")
    }

    /**
     * Writes the WhetherVisible flag; because init sets it to true, an account is visible until
     * this is called with false.
     */
    fun setVisible(visible: Boolean) {
        setBoolValue("WhetherVisible", visible)
    }

    val isVisible: Boolean
        get() = getBoolValue("WhetherVisible")

    /**
     * A key is returned only if it is non-empty, starts with the prefix and maps to true. For
     * example, with {"CanEnquire": true, "CanSetAsDefault": false, "IsCard": true} and prefix
     * "Can", the result is ["CanEnquire"]. Order follows HashMap iteration, which is unspecified.
     */
    fun getBoolKeys(prefixFilter: String): List<String> {
        return values.keys.filter { it.isNotEmpty() && it.startsWith(prefixFilter) && getBoolValue(it) }
    }

    /**
     * Keys are case-sensitive. Since values is a constructor property of a data class, changing a
     * flag changes equals and hashCode, so an Account stored in a hash-based collection can no
     * longer be found there after this call.
     */
    fun setBoolValue(key: String, value: Boolean) {
        values[key] = value
    }

    /**
     * A missing key and a key stored as false give the same result, so callers cannot tell "not
     * set" from "false".
     */
    fun getBoolValue(key: String): Boolean {
        return values[key] ?: false
    }

    /**
     * This and the other flag-backed properties below are never set inside the class itself; they
     * stay false unless a caller stores the exact key through setBoolValue or the Builder.
     */
    val isDefaultDeposit: Boolean
        get() = getBoolValue("IsDefaultDepositAccount")

    val isCard: Boolean
        get() = getBoolValue("IsCard")

    val isTransactional: Boolean
        get() = getBoolValue("IsTransactional")

    val isDigitalActivationAccount: Boolean
        get() = getBoolValue("WhetherDigitalActivationAccount")

    val isTermDeposit: Boolean
        get() = getBoolValue("IsTermDeposit")

    val isOneToSign: Boolean
        get() = getBoolValue("WhetherOneToSign")

    val isHomeLoan: Boolean
        get() = getBoolValue("IsMortgage")

    val isTravelMoney: Boolean
        get() = getBoolValue("IsTravelMoney")

    val isNumberMasked: Boolean
        get() = getBoolValue("WhetherNumberMasked")

    val isBuyNowPayLater: Boolean
        get() = getBoolValue("IsBuyNowPayLater")

    /**
     * Relies only on flags, not product codes: IsCard must be true and IsBuyNowPayLater false. It
     * can therefore disagree with isMySpendCCAccount, which checks product codes.
     */
    val isCreditCard: Boolean
        get() = isCard && !isBuyNowPayLater

    fun canMakePayIdPayment(): Boolean {
        return getBoolValue("CanMakePaymentToPayID")
    }

    /**
     * Returns the live map itself behind a read-only type, so later setBoolValue calls show up in
     * a map obtained earlier.
     */
    val extraProperties: Map<String, Boolean>
        get() = values

    /**
     * Includes every true key starting with "Can", including keys that have no dedicated method
     * here, such as CanMakePaymentToPayID.
     */
    val allowActions: List<String>
        get() = getBoolKeys("Can")

    fun canViewTransactions(): Boolean {
        return getBoolValue("CanViewTransactions")
    }

    fun canSetAsDefault(): Boolean {
        return getBoolValue("CanSetAsDefault")
    }

    fun canCloseCreditCardAccount(): Boolean {
        return getBoolValue("CanCloseCreditCardAccount")
    }

    fun canConfirmBalance(): Boolean {
        return getBoolValue("CanConfirmBalance")
    }

    fun canContextYouthApplies(): Boolean {
        return getBoolValue("CanContextYouthApplies")
    }

    fun canOfiPull(): Boolean {
        return getBoolValue("CanOFIPull")
    }

    /**
     * Many predicates below compare productCode with ProductCode.DDA directly rather than calling
     * this; both give the same result.
     */
    val isDDA: Boolean get() = (productCode == ProductCode.DDA.code)

    /**
     * True only for DDA accounts matching Complete Access, Business Transaction, Everyday Offset,
     * Smart Access or Society Cheque.
     */
    val isEligibleOverdrawPreferences: Boolean
        get() = (isCompleteAccess || isBusinessTransactionAccount
                || isEverydayOffset || isSmartAccess || isSocietyChequeAccount)

    /**
     * A sub code means something only together with its product code: Code66 under MCD is
     * Essential here, while under DDA it makes isNetbankSaver true.
     */
    val isEssentialAccount: Boolean
        get() = productCode == ProductCode.MCD.code && productSubCode == ProductSubCode.Code66.code

    /**
     * canEnquire
     *
     * @return whether the account can be enquired or not (canEnquire)
     */
    fun canEnquire(): Boolean {
        return getBoolValue("CanEnquire")
    }

    fun canRetrieveLinkedCards(): Boolean {
        return getBoolValue("CanRetrieveLinkedCards")
    }

    /**
     * @return This account is Master Card account
     */
    val isMasterCardAccount: Boolean
        get() = productCode == ProductCode.MCD.code

    val isVisaCardAccount: Boolean
        get() = productCode == ProductCode.VCD.code

    /**
     * @return Corporate Card Account
     */
    val isCorporateCard: Boolean
        get() = productCode == ProductCode.MCB.code && productSubCode == ProductSubCode.Code06.code

    /**
     * @return This account is merchant account
     */
    val isMerchantAccount: Boolean
        get() = productCode == ProductCode.MAS.code && productSubCode == ProductSubCode.Code01.code

    /**
     * @return Home and Contents insurance.
     */
    val isHomeInsurance: Boolean
        get() = productCode == ProductCode.HOM.code

    /**
     * @return Vehicle insurance
     */
    val isMotorInsurance: Boolean
        get() = productCode == ProductCode.MOT.code

    /**
     * @return COMMSEC account
     */
    val isCommSecAccount: Boolean
        get() = productCode == ProductCode.COMMSEC_ACCOUNT.code

    /**
     * @return Home loan product
     */
    val isHomeLoanProduct: Boolean
        get() = productCode == ProductCode.HOME_LOAN_PRODUCT.code

    /**
     * Covers only the HOM and MOT product codes; LIF accounts such as the AIA and health checks
     * are not counted as insurance here.
     */
    val isInsuranceAccount: Boolean
        get() = isHomeInsurance || isMotorInsurance

    /**
     * Both conditions must hold: a HOM or MOT product code, and a sales code found in the
     * companion array. Builder always passes a non-null salesProductCode, empty when unset, so the
     * null check only matters for accounts constructed directly.
     */
    val isDuckCreekInsuranceAccount: Boolean
        get() = isInsuranceAccount && salesProductCode != null && salesProductCode in DUCK_CREEK_SALES_PRODUCT_CODES

    /**
     * @return Accelerator Cash Account
     */
    val isAcceleratorCashAccount: Boolean
        get() = productCode == ProductCode.DDA.code && productSubCode == ProductSubCode.Code05.code

    val isCashInvestmentAccount: Boolean
        get() = productCode == ProductCode.DDA.code && productSubCode == ProductSubCode.Code32.code

    val isCashManagementCallAccount: Boolean
        get() = productCode == ProductCode.DDA.code && productSubCode == ProductSubCode.Code33.code

    val isAwardSaver: Boolean
        get() = productCode == ProductCode.DDA.code && productSubCode == ProductSubCode.Code34.code

    /**
     * Example: DDA with Code45 is a Goal Saver, so isSavingsAccount is true and so is this. MCD
     * with Code34 gives false, because isDDA fails before the sub code list is checked.
     */
    val isInterestRateTransparency: Boolean
        get() = isDDA && (listOf(
            ProductSubCode.Code23.code,
            ProductSubCode.Code04.code,
            ProductSubCode.Code34.code,
            ProductSubCode.Code32.code,
            ProductSubCode.Code33.code
        ).contains(productSubCode) || isSavingsAccount)

    /**
     * @return NetBank Saver Special Account
     */
    private val isNetbankSaverSpecial: Boolean
        get() = productCode == ProductCode.DDA.code && productSubCode == ProductSubCode.Code66.code

    /**
     * True for DDA sub codes Code46, Code66 (NetBank Saver) and Code45 (Goal Saver); Youth Saver
     * is not eligible.
     */
    val isEligibleForGoal: Boolean
        get() = isNetbankSaver || isGoalSaver

    /**
     * @return check if is digital home loan product
     */
    val isDigitalHomeLoanProduct: Boolean
        get() = isHomeLoanProduct && (productSubCode == ProductSubCode.Code18.code ||
                productSubCode == ProductSubCode.Code19.code)

    val isCapitalGrowthAccount: Boolean
        get() = productCode == ProductCode.DDA.code && productSubCode == ProductSubCode.CodeD2.code

    val isEverydayOffset: Boolean
        get() = productCode == ProductCode.DDA.code && productSubCode == ProductSubCode.CodeC8.code

    val isNativeOriginationAccount: Boolean
        get() = Bsb.isNativeOriginated(bsb)

    val isNetbankOriginationAccount: Boolean
        get() = Bsb.isNetBankOriginated(bsb)

    /**
     * Savings sub codes are removed from DDA. For example, a DDA Code45 Goal Saver is not a
     * transaction account, so it belongs to none of the three groups below.
     */
    val isTransactionAccount: Boolean get() = isDDA && !isSavingsAccount

    /**
     * Group 3 is defined as whatever transaction account is in neither this list nor the group 2
     * list, so every transaction account falls into at least one group.
     */
    val isGroup1Account: Boolean
        get() = isTransactionAccount && listOf(
            ProductSubCode.Code48.code,
            ProductSubCode.Code54.code,
            ProductSubCode.Code56.code,
            ProductSubCode.CodeC8.code,
            ProductSubCode.Code06.code,
            ProductSubCode.Code28.code
        ).contains(productSubCode)

    /**
     * An account is classified as GROUP 2:
     * if it meets the following criteria:
     * •PRODUCT_CODE = DDA
     * •PRODUCT_SUB_CODE in ( 04, 05, 08, 09, 11, 13, 16, 19, 23, 32, 33, 34, 49, 50, 52, 79 )
     *
     * @return if account is in group 2 and is transactable
     */
    val isGroup2Account: Boolean
        get() = isTransactionAccount && listOf(
            ProductSubCode.Code04.code,
            ProductSubCode.Code05.code,
            ProductSubCode.Code08.code,
            ProductSubCode.Code09.code,
            ProductSubCode.Code11.code,
            ProductSubCode.Code13.code,
            ProductSubCode.Code16.code,
            ProductSubCode.Code19.code,
            ProductSubCode.Code23.code,
            ProductSubCode.Code32.code,
            ProductSubCode.Code33.code,
            ProductSubCode.Code34.code,
            ProductSubCode.Code49.code,
            ProductSubCode.Code50.code,
            ProductSubCode.Code52.code,
            ProductSubCode.Code79.code
        ).contains(productSubCode)

    /**
     * An account is classified as GROUP 3:
     * •PRODUCT_CODE = DDA
     * •PRODUCT_SUB_CODE NOT in group 1 or 2
     *
     * @return if account is in group 3 and is transactable
     */
    val isGroup3Account: Boolean
        get() = isTransactionAccount && !isGroup1Account && !isGroup2Account

    /**
     * Check if this account is a business transaction account (DDA 13 or 08)
     * or an eligible business credit card.
     *
     * @return true if the account is configured to be used in Business Cash Flow
     */
    val isBusinessCashFlowEligible: Boolean
        get() = (isDDA && listOf(
            ProductSubCode.Code13.code,
            ProductSubCode.Code08.code
        ).contains(productSubCode)) || isBusinessCreditCard

    /**
     * Business credit cards: PRODUCT_CODE = MCD with
     * PRODUCT_SUB_CODE '33', '35', '14' or '71'.
     */
    private val isBusinessCreditCard: Boolean
        get() = productCode == ProductCode.MCD.code && (listOf(
            ProductSubCode.Code33.code, ProductSubCode.Code35.code,
            ProductSubCode.Code14.code, ProductSubCode.Code71.code
        )
            .contains(productSubCode))

    val isSmartAccess: Boolean
        get() = productCode == ProductCode.DDA.code && productSubCode == ProductSubCode.Code54.code

    /**
     * Every branch requires the DDA product code. The result is used to remove accounts from
     * isTransactionAccount and to widen hasCategory.
     */
    val isSavingsAccount: Boolean
        get() = isNetbankSaver || isGoalSaver || isYouthSaver

    val isCommonwealthDirectInvestment: Boolean
        get() = productCode == ProductCode.DDA.code && productSubCode == ProductSubCode.Code06.code

    val isCompleteAccess: Boolean
        get() = productCode == ProductCode.DDA.code && productSubCode == ProductSubCode.Code56.code

    val isBusinessTransactionAccount: Boolean
        get() = productCode == ProductCode.DDA.code && productSubCode == ProductSubCode.Code13.code

    /**
     * Combines the IsCard flag with a product-code check: any flagged card counts unless it is an
     * MCD business sub code. Code71 is both a business credit card and isNeoBusiness, so Neo
     * business cards are not retail.
     */
    private val isRetailCard: Boolean
        get() = isCard && !isBusinessCreditCard

    /**
     * @return whether this account appears in MySpend or not
     */
    val isMySpendAccount: Boolean
        get() = isMySpendCCAccount || isMySpendDdaAccount

    /**
     * Decided by product code alone, whatever the IsCard flag says; MCB is included, so corporate
     * cards count.
     */
    val isMySpendCCAccount: Boolean
        get() = productCode == ProductCode.MCD.code || productCode == ProductCode.MCB.code ||
                productCode == ProductCode.BCD.code || productCode == ProductCode.VCD.code

    private val isMySpendDdaAccount: Boolean
        get() = isSmartAccess || isCompleteAccess || isEverydayOffset || isStreamlineBasicAccount ||
                isMySpendSavingsAccount

    /**
     * Unlike isSavingsAccount, this leaves out Youth Saver.
     */
    val isMySpendSavingsAccount: Boolean
        get() = isGoalSaver || isNetbankSaver || isNetbankSaverSpecial

    /**
     * Matches DDA with Code23 or Code94; Code23 also appears in the group 2 and
     * interest-rate-transparency lists.
     */
    val isPensionerSecurity: Boolean
        get() = productCode == ProductCode.DDA.code &&
                (productSubCode == ProductSubCode.Code23.code || productSubCode == ProductSubCode.Code94.code)

    val isStreamlineBasicAccount: Boolean
        get() = productCode == ProductCode.DDA.code && productSubCode == ProductSubCode.Code48.code

    /**
     * NetBank Saver: PRODUCT_SUB_CODE = '46' or '66'
     */
    val isNetbankSaver: Boolean
        get() = productCode == ProductCode.DDA.code &&
                (productSubCode == ProductSubCode.Code46.code || productSubCode == ProductSubCode.Code66.code)

    /**
     * Business Online Saver: PRODUCT_SUB_CODE = '83'
     */
    val isBusinessOnlineSaverAccount: Boolean
        get() = productCode == ProductCode.DDA.code && productSubCode == ProductSubCode.Code83.code

    /**
     * Youth Saver: PRODUCT_SUB_CODE 21 or 75
     */
    val isYouthSaver: Boolean
        get() = productCode == ProductCode.DDA.code &&
                (productSubCode == ProductSubCode.Code21.code || productSubCode == ProductSubCode.Code75.code)

    /**
     * Goal Saver: PRODUCT_SUB_CODE = '45'
     */
    val isGoalSaver: Boolean
        get() = productCode == ProductCode.DDA.code && productSubCode == ProductSubCode.Code45.code

    private val isNeoRetail: Boolean
        get() = productCode == ProductCode.MCD.code && productSubCode == ProductSubCode.Code70.code

    private val isNeoBusiness: Boolean
        get() = productCode == ProductCode.MCD.code && productSubCode == ProductSubCode.Code71.code

    /**
     * Both variants are MCD: Code70 is retail and Code71 is business.
     */
    val isNeoAccount: Boolean
        get() = isNeoRetail || isNeoBusiness

    private val isSocietyChequeAccount: Boolean
        get() = productCode == ProductCode.DDA.code && productSubCode == ProductSubCode.Code11.code

    val isEverydayInvestingAccount: Boolean
        get() = productCode == ProductCode.FMS.code && productSubCode == ProductSubCode.CodeB1.code

    val isEssentialSuperAccount: Boolean
        get() = productCode == ProductCode.FMS.code && productSubCode == ProductSubCode.Code33.code

    val isAiaMyWayLifeInsuranceAccount: Boolean
        get() = productCode == ProductCode.LIF.code && productSubCode == ProductSubCode.CodeA4.code

    val isAiaLifeInsuranceAccount: Boolean
        get() = productCode == ProductCode.LIF.code && productSubCode == ProductSubCode.CodeZ1.code

    val isHealthInsuranceAccount: Boolean
        get() = productCode == ProductCode.LIF.code && productSubCode == ProductSubCode.CodeA3.code

    /**
     * Matches LIF with CodeZ1, CodeA2 or CodeA4; CodeA3 (health) is not included.
     */
    val isAiaInsuranceAccount: Boolean
        get() = productCode == ProductCode.LIF.code &&
                (productSubCode == ProductSubCode.CodeZ1.code ||
                        productSubCode == ProductSubCode.CodeA2.code ||
                        productSubCode == ProductSubCode.CodeA4.code)

    /**
     * The same DDA Code04 pair is also in the group 2 and interest-rate-transparency lists, so a
     * private bank account has those properties too.
     */
    val isPrivateBankAccount: Boolean
        get() = (productCode == ProductCode.DDA.code && productSubCode == ProductSubCode.Code04.code)

    /**
     * Checks only the product code, so any sub code under PERSONAL_LOAN_REDRAW matches, including
     * InstalPay accounts; isPersonalLoan below applies the same test.
     */
    val isPLA: Boolean
        get() = productCode == ProductCode.PERSONAL_LOAN_REDRAW.code

    val isPersonalLoan: Boolean
        get() = productCode == ProductCode.PERSONAL_LOAN_REDRAW.code

    val isInstalPayAccount: Boolean
        get() = productCode == ProductCode.PERSONAL_LOAN_REDRAW.code && productSubCode == ProductSubCode.Code53.code

    /**
     * These three term-deposit checks use CDA sub codes and do not depend on the IsTermDeposit
     * flag, so the two kinds of check can disagree.
     */
    val isStandardTermDeposit: Boolean
        get() = productCode == ProductCode.CDA.code && productSubCode == ProductSubCode.Code90.code

    val isTDParentVisaBankGuarantee: Boolean
        get() = productCode == ProductCode.CDA.code && productSubCode == ProductSubCode.Code92.code

    val isTDImmigrationBankGuarantee: Boolean
        get() = productCode == ProductCode.CDA.code && productSubCode == ProductSubCode.Code91.code

    /**
     * Runs on every primary-constructor call, including those made by Builder.build and data class
     * copy.
     */
    init {
        setBoolValue("WhetherVisible", true)
    }

    /**
     * When the number is masked and formattedMaskedAccountNumber is null, this returns an empty
     * string rather than falling back to the unmasked number.
     */
    fun getFormattedNumber(): String {
        return if (isNumberMasked) formattedMaskedAccountNumber ?: "" else formattedAccountNumber
    }

    /**
     * AUD is matched ignoring case and handed to Format.formatCurrency; any other currency is
     * printed as code and amount with two decimals using the default locale.
     */
    @SuppressLint("DefaultLocale")
    private fun formatAmount(amount: String?, currency: String?): String {
        return if (currency.equals(Currency.AUD.code, true)) {
            Format.formatCurrency(amount?.toDouble() ?: 0.0)!!
        } else {
            // Example: currency "USD" and amount "12.5" give "USD 12.50".
            String.format("%s %.2f", currency, amount?.toDouble() ?: 0.0)
        }
    }

    /**
     * Uses the first balance whatever its currency, and is null when balances is empty. For
     * balances [USD "10", AUD "25.40"] this gives "USD 10.00", while availableBalanceAmountAUD
     * gives 25.4.
     */
    val availableBalanceString: String?
        get() {
            return balances.firstOrNull()?.let {
                formatAmount(it.amount, it.currency)
            }
        }

    /**
     * Null, empty or unparseable text gives 0.0 instead of throwing, unlike formatAmount; for
     * example "abc" gives 0.0 and "12.5" gives 12.5.
     */
    private fun parseAmountSafely(fundsString: String?): Double {
        return fundsString?.toDoubleOrNull() ?: 0.0
    }

    /**
     * Currency is compared ignoring case, and when several entries share a currency the first one
     * wins.
     */
    private fun getAvailableBalanceForCurrency(currency: String): CurrencyAmount? {
        return balances.firstOrNull { currency.equals(it.currency, true) }
    }

    private fun getAvailableFundsForCurrency(currency: String): CurrencyAmount? {
        return availableFunds.firstOrNull { currency.equals(it.currency, true) }
    }

    /**
     * available balance amount raw AUD
     */
    val availableBalanceAmountAUD: Double
        get() = parseAmountSafely(getAvailableBalanceForCurrency(Currency.AUD.code)?.amount)

    /**
     * Like availableBalanceString, this formats the first entry whatever its currency and is null
     * when the list is empty.
     */
    val availableFundsString: String?
        get() = availableFunds.firstOrNull()?.let { formatAmount(it.amount, it.currency) }

    /**
     * Available funds amount in AUD, or 0 when there is none.
     *
     * @return available funds
     */
    val availableFundsAmountAUD: Double
        get() = parseAmountSafely(getAvailableFundsForCurrency(Currency.AUD.code)?.amount)

    /**
     * Flag-backed: false unless DisableCachedTransfer was stored as true.
     */
    val isCachedTransferDisabled: Boolean
        get() = getBoolValue("DisableCachedTransfer")

    /**
     * Card visuals go to flagged cards, group 1 and group 2 transaction accounts, and Youth Saver;
     * group 3 and other savings accounts get none.
     */
    val hasCardVisual: Boolean get() = isCard || isGroup1Account || isGroup2Account || isYouthSaver

    /**
     * Retail cards, group 1 accounts, savings accounts and Buy Now Pay Later accounts get a
     * category; business credit cards only qualify if the IsBuyNowPayLater flag is also set.
     */
    val hasCategory: Boolean get() = isRetailCard || isGroup1Account || isSavingsAccount || isBuyNowPayLater

    /**
     * Builds an [Account]; bool values set here are copied onto the built account.
     */
    class Builder {
        private var accountGroup: String? = null
        /**
         * An id that is never set reaches the account as 0.
         */
        private var accountId: Int = 0
        private var balancesLastUpdatedTime: Instant? = null
        private var cppDescription: String? = null
        private var errorMessage: String? = null
        private var formattedMaskedAccountNumber: String? = null
        private var investmentTrends: InvestmentTrendsDto? = null
        private var productName: String? = null
        private var startDate: String? = null
        /**
         * These non-null strings start empty, and their setters turn null into an empty string, so
         * a built account never holds null in these fields.
         */
        private var accountName: String = ""
        private var bsb: String = ""
        private var accountNumber: String = ""
        private var accountNumberWithoutBsb: String = ""
        private var productCode: String = ""
        private var productSubCode: String = ""
        private var formattedNumber: String = ""
        private var numberHash: String = ""
        /**
         * build passes this list object itself, as it does tmcNumbers, rather than a new list.
         */
        private var balances: ArrayList<CurrencyAmount> = ArrayList()
        private var availableFunds: List<CurrencyAmount> = listOf()
        private val tmcNumbers: MutableList<String> = ArrayList()
        /**
         * Kept apart from the account's own map; build copies each entry across after the
         * constructor has run.
         */
        private var values: HashMap<String, Boolean> = HashMap()
        private var salesProductCode: String = ""
        private var userActions: List<String> = listOf()
        private var excludeBalanceFromProfileTotals: List<ProfileTotal> = listOf()

        /**
         * The account is built with a fresh default flag map, and the init block sets
         * WhetherVisible to true before any builder flags are copied.
         */
        fun build(): Account {
            val account = Account(
                accountId, accountName, bsb, accountNumber, accountNumberWithoutBsb,
                formattedMaskedAccountNumber, productCode, productSubCode, accountGroup, formattedNumber,
                numberHash, cppDescription, startDate, balances, availableFunds, investmentTrends, tmcNumbers,
                productName,
                salesProductCode = salesProductCode,
                userActions = userActions,
                excludeBalanceFromProfileTotals = excludeBalanceFromProfileTotals,
                errorMessage = errorMessage,
                balancesLastUpdatedTime = balancesLastUpdatedTime
            )
            // Because this loop runs after init, builder flags take precedence. For example,
            // setBoolValue("WhetherVisible", false) on the builder produces a hidden account.
            for (key in values.keys) {
                account.setBoolValue(key, values[key] ?: false)
            }
            return account
        }

        fun setAccountGroup(accountGroup: String?): Builder {
            this.accountGroup = accountGroup
            return this
        }

        fun setAccountName(accountName: String?): Builder {
            this.accountName = accountName ?: ""
            return this
        }

        fun setAccountNumber(accountNumber: String?): Builder {
            this.accountNumber = accountNumber ?: ""
            return this
        }

        /**
         * Each call puts a new list in the field before ListUtils.copy fills it, so an account
         * built earlier keeps the list it was given.
         */
        fun setAvailableFunds(availableFunds: List<CurrencyAmount>?): Builder {
            val funds = ArrayList<CurrencyAmount>()
            this.availableFunds = funds
            ListUtils.copy(availableFunds, funds)
            return this
        }

        /**
         * Unlike setAvailableFunds, this clears and refills the same list object the builder
         * already holds; null leaves it empty.
         */
        fun setBalances(balances: List<CurrencyAmount>?): Builder {
            this.balances.clear()
            if (balances != null) {
                this.balances.addAll(balances)
            }
            return this
        }

        fun setBalancesLastUpdatedTime(time: Instant?): Builder {
            balancesLastUpdatedTime = time
            return this
        }

        fun setBoolValue(key: String, value: Boolean): Builder {
            values[key] = value
            return this
        }

        fun setBsb(bsb: String?): Builder {
            this.bsb = bsb ?: ""
            return this
        }

        /**
         * Stored in the field named cppDescription, which build passes to the account as
         * ccpDescription.
         */
        fun setCCPDescription(ccpDescription: String?): Builder {
            cppDescription = ccpDescription
            return this
        }

        fun setErrorMessage(errorMessage: String?): Builder {
            this.errorMessage = errorMessage
            return this
        }

        /**
         * Null becomes an empty list, so the account never holds null here.
         */
        fun setExcludeBalanceFromProfileTotals(excludeBalance: List<ProfileTotal>?): Builder {
            excludeBalanceFromProfileTotals = excludeBalance ?: listOf()
            return this
        }

        fun setFormattedMaskedAccountNumber(formattedMaskedAccountNumber: String?): Builder {
            this.formattedMaskedAccountNumber = formattedMaskedAccountNumber
            return this
        }

        fun setFormattedNumber(formattedNumber: String?): Builder {
            this.formattedNumber = formattedNumber ?: ""
            return this
        }

        fun setId(accountId: Int): Builder {
            this.accountId = accountId
            return this
        }

        fun setInvestTrends(investmentTrendsDto: InvestmentTrendsDto?): Builder {
            investmentTrends = investmentTrendsDto
            return this
        }

        fun setNumberHash(numberHash: String?): Builder {
            this.numberHash = numberHash ?: ""
            return this
        }

        /**
         * Takes a non-null value, unlike most setters, and stores it unchanged.
         */
        fun setNumberWithoutBsb(getAccountNumberWithoutBsb: String): Builder {
            accountNumberWithoutBsb = getAccountNumberWithoutBsb
            return this
        }

        /**
         * Non-null and stored as given. Every product predicate compares against this value
         * exactly, so a code that matches no constant makes all code-based checks false.
         */
        fun setProductCode(productCode: String): Builder {
            this.productCode = productCode
            return this
        }

        fun setProductName(productName: String?): Builder {
            this.productName = productName
            return this
        }

        fun setProductSubCode(productSubCode: String?): Builder {
            this.productSubCode = productSubCode ?: ""
            return this
        }

        /**
         * Null becomes an empty string, which never equals any entry in the companion array used
         * by isDuckCreekInsuranceAccount.
         */
        fun setSalesProductCode(salesProductCode: String?): Builder {
            this.salesProductCode = salesProductCode ?: ""
            return this
        }

        fun setStartDate(startDate: String?): Builder {
            this.startDate = startDate
            return this
        }

        /**
         * The target is the builder's own list, the same object that build passes to the account.
         */
        fun setTmcNumbers(tmcNumbers: List<String>?): Builder {
            ListUtils.copy(tmcNumbers, this.tmcNumbers)
            return this
        }

        fun setUserActions(userActions: List<String>?): Builder {
            this.userActions = userActions ?: listOf()
            return this
        }
    }
}
