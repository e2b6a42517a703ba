/*
 * Turns a TransactionReceiptResponse into a TransactionDetailsModel. mapToTransactionDetailsModel
 * first runs setDescIfNeeded, which fills a null or blank description in place on the response,
 * then builds the model field by field through private helpers. Most helpers return null when
 * input they require is missing. Only the retail category lookup suspends, going through
 * TransactionCategoriesManager, and merchant logos depend on the
 * EnrichedTransactionsMerchantLogoFlag variation at mapping time.
 */
package com.fenletra.transactions.details.business.mapper

import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.moneymanagement.cashflow.data.api.myspend.common.Money
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.domain.MySpendToBiller
import com.fenletra.transactions.data.model.TransactionMerchantDto
import com.fenletra.transactions.details.business.flag.EnrichedTransactionsMerchantLogoFlag
import com.fenletra.transactions.details.business.model.AccountInfo
import com.fenletra.transactions.details.business.model.BPayInfo
import com.fenletra.transactions.details.business.model.MerchantLogo
import com.fenletra.transactions.details.business.model.MerchantWebsite
import com.fenletra.transactions.details.business.model.OverdrawDetails
import com.fenletra.transactions.details.business.model.OverdrawMessageType
import com.fenletra.transactions.details.business.model.OverdrawMoreInfo
import com.fenletra.transactions.details.business.model.OverdrawnTransactionFee
import com.fenletra.transactions.details.business.model.PaymentInfo
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.business.model.TransactionMerchant
import com.fenletra.transactions.details.business.model.TransactionStatus
import com.fenletra.transactions.details.business.model.TransactionSubType
import com.fenletra.transactions.details.business.model.TransactionType
import com.fenletra.transactions.details.data.model.AliasIdentifierDetails
import com.fenletra.transactions.details.data.model.OverdrawnFee
import com.fenletra.transactions.details.data.model.TransactionReceiptAccount
import com.fenletra.transactions.details.data.model.TransactionReceiptResponse
import javax.inject.Inject
import timber.log.Timber
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import java.util.Locale

class TransactionDetailsDomainMapper @Inject constructor(
    private val transactionCategoriesManager: TransactionCategoriesManager,
    private val merchantLogoFlag: EnrichedTransactionsMerchantLogoFlag
) {
    /**
     * Builds a fresh CurrencyFormatter on each call; it is used only for the overdraft balance and
     * amount.
     */
    private fun convertOverdrawnAmount(amount: Double): String = CurrencyFormatter.builder().format(amount)

    /**
     * Parses ISO local date-time text. Both null input and text that fails to parse give null,
     * with parse failures logged, so callers cannot tell the two cases apart.
     */
    private fun convertTime(timestamp: String?): LocalDateTime? {
        return try {
            timestamp?.let { LocalDateTime.parse(it) }
        } catch (e: DateTimeParseException) {
            Timber.e(e, "Error parsing timestamp")
            null
        }
    }

    private fun getAccountInfo(
        account: TransactionReceiptAccount?
    ): AccountInfo? {
        // Name and number are both required; description and bankName may stay null. The smart
        // cast after the first null check lets account be read without safe calls.
        return if (account?.name != null && account.number != null) {
            AccountInfo(
                name = account.name,
                number = account.number,
                description = account.description,
                bankName = account.bankName
            )
        } else {
            null
        }
    }

    private fun getBPayInfo(biller: MySpendToBiller?): BPayInfo? {
        // A BPAY entry needs both the biller code and the customer reference number; a name alone
        // yields no BPayInfo.
        return if (biller?.code != null && biller.customerReferenceNumber != null) {
            BPayInfo(
                name = biller.name,
                nickName = biller.nickName,
                code = biller.code,
                referenceNumber = biller.customerReferenceNumber,
                description = biller.description
            )
        } else {
            null
        }
    }

    private fun getInternationalAmount(originalAmount: Money?): CurrencyAmount? {
        // fromCode is called before the null check, so it receives null when originalAmount is
        // absent; a CurrencyAmount is built only when both the amount object and a resolved
        // currency exist.
        val currency = Currency.fromCode(originalAmount?.currency)
        return if (originalAmount != null && currency != null) {
            val amount = originalAmount.amount
            CurrencyAmount(
                amount = amount,
                currency = currency
            )
        } else {
            null
        }
    }

    private fun getMerchantLogo(logoDto: String?, logoDarkDto: String?): MerchantLogo? {
        // A logo needs the flag variation to be true and a light URL. A missing dark URL falls
        // back to the light one, so (L, null) gives url L and urlDark L.
        return if (merchantLogoFlag.variation() && logoDto != null) {
            MerchantLogo(
                url = logoDto,
                urlDark = logoDarkDto ?: logoDto
            )
        } else {
            null
        }
    }

    @Suppress("ReturnCount")
    private fun getOverdrawnFee(overdrawnFee: OverdrawnFee?): OverdrawnTransactionFee? =
        overdrawnFee?.let {
            OverdrawnTransactionFee(
                details = it.details,
                moreInfo = it.moreInfo?.let { moreInfo ->
                    OverdrawMoreInfo(
                        moreInfo.link,
                        moreInfo.title
                    )
                },
                overdrawDetails = it.overdrawDetails?.let { overdrawDetails ->
                    OverdrawDetails(
                        timestamp = convertTime(overdrawDetails.timestamp),
                        fallbackTimestamp = overdrawDetails.timestamp,
                        guiltyTransaction = overdrawDetails.guiltyTransaction,
                        balance = convertOverdrawnAmount(overdrawDetails.balance.amount),
                        amount = convertOverdrawnAmount(overdrawDetails.overdrawAmount.amount)
                    )
                },
                messageType = OverdrawMessageType.fromValue(it.messageType)
            )
        }

    private fun getPaymentInfo(aliasId: AliasIdentifierDetails?): PaymentInfo? {
        return if (aliasId != null) {
            // isOskoPayment is a case-sensitive equality check of overlayService against
            // PAYMENT_METHOD_X2P1; reference comes from e2eId and the credit payment name from
            // senderName.
            PaymentInfo(
                payId = aliasId.payId,
                payIdName = aliasId.payIdName,
                payIdType = aliasId.payIdType,
                isOskoPayment = aliasId.overlayService == PAYMENT_METHOD_X2P1,
                reference = aliasId.e2eId,
                txnNameForCreditPayments = aliasId.senderName
            )
        } else {
            null
        }
    }

    /**
     * The manager is called only when a category name is present; a null name returns null without
     * a lookup.
     */
    private suspend fun getRetailCategory(retailCategory: String?): Category? {
        return retailCategory?.let { category ->
            transactionCategoriesManager.getTransactionCategoryByNameIdentifier(category)
        }
    }

    /**
     * A merchant without a name maps to null even if its other fields are set. The website text
     * falls back to the link when displayWebsite is null or blank, so link L with a display value
     * of spaces shows L.
     */
    private fun mapToMerchant(merchantDto: TransactionMerchantDto?): TransactionMerchant? =
        merchantDto?.let { merchant ->
            merchant.name?.let { name ->
                TransactionMerchant(
                    name = name,
                    merchantAlias = merchant.merchantAlias,
                    fullAddress = merchant.physicalAddress,
                    website = merchant.website?.let { link ->
                        MerchantWebsite(
                            link,
                            merchant.displayWebsite?.takeUnless { it.isBlank() } ?: link
                        )
                    },
                    logo = getMerchantLogo(
                        merchant.logoUrl,
                        merchant.logoDarkUrl
                    ),
                    displayAddress = merchant.presence
                )
            }
        }

    /**
     * Matching uses uppercase(Locale.ROOT), so "unknown" and "Unknown" both become null; any other
     * value, including null, passes through unchanged.
     */
    private fun processCardType(cardType: String?): String? =
        if (cardType?.uppercase(Locale.ROOT) == UNKNOWN) null else cardType

    @Suppress("ReturnCount")
    suspend fun mapToTransactionDetailsModel(
        response: TransactionReceiptResponse
    ): TransactionDetailsModel = with(setDescIfNeeded(response)) {
        // Inside with, bare names refer to the response returned by setDescIfNeeded, which is the
        // same object after mutation. A blank masked card number becomes null, an unrecognised
        // currency code falls back to AUD, and category feeds both retailCategoryId and the
        // suspending lookup. A null cardAcceptorLocator becomes an empty string. The merchant is
        // read from response, which is the same object.
        TransactionDetailsModel(
            maskedCardNumber = maskedCardNumber.takeIf { it.isNotBlank() },
            cardType = processCardType(cardType),
            id = id,
            canShare = canShare,
            toAccount = getAccountInfo(toAccount),
            fromAccount = getAccountInfo(fromAccount),
            bpayInfo = getBPayInfo(toBiller),
            timestamp = convertTime(timestamp),
            amount = CurrencyAmount(money.amount, Currency.fromCode(money.currency) ?: Currency.AUD),
            retailCategoryId = category,
            businessCategoryId = businessCategory,
            retailCategory = getRetailCategory(category),
            status = TransactionStatus.fromValue(status),
            type = TransactionType.fromValue(type),
            subtype = TransactionSubType.fromValue(subtype),
            receiptNumber = receiptNumber,
            primaryHint = primaryHint,
            secondaryHints = secondaryHints,
            paymentInfo = getPaymentInfo(aliasIdentifierDetails),
            description = this.description,
            longDescription = this.longDescription,
            isSalary = this.isSalary,
            overdrawTransactionFee = getOverdrawnFee(this.overdrawnFee),
            categoryCode = this.categoryCode,
            ultimateCreditorIdentification = this.ultimateCreditorIdentification,
            isBusinessCashFlowExcluded = this.businessCashFlowExcluded,
            mandatePartyReference = this.partyReference,
            merchant = mapToMerchant(response.merchantDto),
            originalAmount = getInternationalAmount(originalAmount),
            cardAcceptorLocator = this.cardAcceptorLocator ?: ""
        )
    }

    /**
     * Public and mutating: it writes description on the given response and returns that same
     * object, replacing only a null or blank value. A pending status, matched ignoring case, picks
     * the text by the sign of the amount, and a missing amount counts as 0.0. So "PENDING" with
     * 12.5 gives "Credit pending", with 0.0 gives "Debit pending", and any other status, null
     * included, gives "No descriptions available".
     */
    fun setDescIfNeeded(response: TransactionReceiptResponse) = response.apply {
        if (this.description == null || this.description?.isBlank() == true) {
            val isCreditTransaction = (this.money?.amount ?: 0.0) > 0.0
            this.description = when {
                status.equals(PENDING, ignoreCase = true) -> {
                    when {
                        isCreditTransaction -> CREDIT_PENDING
                        else -> DEBIT_PENDING
                    }
                }
                else -> NO_DESCRIPTION
            }
        }
    }

    /**
     * These are the fallback description texts written by setDescIfNeeded.
     */
    private companion object {
        const val PENDING = "pending"
        const val NO_DESCRIPTION = "No descriptions available"
        const val CREDIT_PENDING = "Credit pending"
        const val DEBIT_PENDING = "Debit pending"
    }
}

/**
 * The overlay service value that marks a payment as Osko in getPaymentInfo.
 */
private const val PAYMENT_METHOD_X2P1: String = "x2p1"

/**
 * The card type that processCardType treats as absent, compared after upper-casing.
 */
private const val UNKNOWN: String = "UNKNOWN"
