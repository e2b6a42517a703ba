/*
 * Builds the label/value rows, confirmation dialog bodies, button label and disclaimer text for an
 * order review screen by combining a ScreenContentOrderReview content object with the order's
 * ReviewOrderArguments. The arguments and the money formatter are read from the injected
 * SharedHelperHolder when the helper is built, and every method works from those same objects. The
 * three getNameValueItems methods each assemble an ordered list from private row builders, and
 * listOfNotNull drops any row whose builder returned null because its source value is absent.
 * Whether the schedule marks a one-off or a recurring investment decides, in several methods,
 * between the recurringInvestment content and the top-level content.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel.util

import com.fenletra.extensions.capitalize
import com.fenletra.netbank.business.investmenttrading.getPositionalString
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentSchedule
import com.fenletra.netbank.business.investmenttrading.dto.OrderVariety
import com.fenletra.netbank.business.investmenttrading.dto.content.RatesAndFees
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderReview
import com.fenletra.netbank.ui.investments.model.revieworder.ItemType
import com.fenletra.netbank.ui.investments.model.revieworder.RatesFeesLabel
import com.fenletra.netbank.ui.investments.model.revieworder.ReviewOrderNameValueItem
import com.fenletra.netbank.ui.investments.model.revieworder.Spacing
import com.fenletra.netbank.ui.investments.util.AmountPrecisionFormatter
import com.fenletra.netbank.ui.investmenttrading.constants.DATE_PATTERN
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.model.ReviewOrderArguments
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderConfirmation
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.formatAEM
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.SharedHelperHolder

import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * Put in front of non-zero sell amounts by formatValueForSellOrBuy.
 */
private const val NEGATIVE_SYMBOL = "-"

/**
 * Handling type looked up in handlingValues for any schedule other than one-off or null.
 */
private const val REGULAR = "Regular"

/**
 * Helper class to allow more concise formatting of data.
 */
class ReviewOrderItemHelper @Inject constructor(
    sharedHelperHolder: SharedHelperHolder
) {
    /**
     * Read once at construction, so every method reads its order data from this one arguments
     * object.
     */
    private val reviewOrderArguments: ReviewOrderArguments = sharedHelperHolder.reviewOrderArguments
    private val formatter: AmountPrecisionFormatter = sharedHelperHolder.amountPrecisionFormatter

    /**
     * Lowercased once on first use; getAccountTypeItem capitalizes it for display, while
     * getTradeConfirmationItem passes the lowercase form to formatAEM.
     */
    private val displayedAccountType by lazy { reviewOrderArguments.accountType.lowercase() }

    /**
     * True only for a non-null schedule other than OneOff; a null schedule counts as not regular,
     * making this the exact opposite of isOneOffInvestment.
     */
    val isRegularInvestment by lazy {
        reviewOrderArguments.investmentSchedule?.let {
            InvestmentSchedule.OneOff != it
        } ?: false
    }

    /**
     * Only a SELL order with a non-zero amount gets the sign, e.g. "5.00" on a sell becomes
     * "-5.00", while a zero amount on a sell stays unsigned so it never shows as negative.
     */
    private fun formatValueForSellOrBuy(amount: String, isAmountZero: Boolean): String {
        return if (!isAmountZero && reviewOrderArguments.orderType == OrderType.SELL) {
            "$NEGATIVE_SYMBOL$amount"
        } else {
            amount
        }
    }

    private fun getAccountNameItem(screenContent: ScreenContentOrderReview) = ReviewOrderNameValueItem(
        ItemType.STANDARD,
        screenContent.accountNameLabel,
        reviewOrderArguments.accountName,
        Spacing.SPACING_3X
    )

    private fun getAccountNumberItem(screenContent: ScreenContentOrderReview) = ReviewOrderNameValueItem(
        ItemType.STANDARD,
        screenContent.accountNumberLabel,
        reviewOrderArguments.accountNumber,
        Spacing.SPACING_1X
    )

    private fun getAccountTypeItem(screenContent: ScreenContentOrderReview) = ReviewOrderNameValueItem(
        ItemType.STANDARD,
        screenContent.accountTypeLabel,
        displayedAccountType.capitalize(),
        Spacing.SPACING_1X
    )

    /**
     * Returns null when the estimate has no total, so the caller's listOfNotNull leaves the row
     * out.
     */
    private fun getEstimatedTotalItem(screenContent: ScreenContentOrderReview) =
        reviewOrderArguments.tradeOrderPriceEstimate.totalAmount?.let {
            ReviewOrderNameValueItem(
                ItemType.EMPHASIS,
                screenContent.estimatedTotal,
                formatter.toMoneyString(it.amount),
                Spacing.SPACING_3X
            )
        }

    /**
     * Yields a row only for a limit order that also has an expiry; expiryValue is used as a format
     * pattern with expiryInDays as its single argument.
     */
    private fun getExpiryItem(screenContent: ScreenContentOrderReview) =
        reviewOrderArguments.orderVariety.takeIf { it == OrderVariety.LimitOrder }?.let { orderVariety ->
            reviewOrderArguments.orderExpiry?.let { orderExpiry ->
                ReviewOrderNameValueItem(
                    ItemType.STANDARD,
                    screenContent.expiry,
                    String.format(screenContent.expiryValue, orderExpiry.expiryInDays),
                    Spacing.SPACING_1X
                )
            }
        }

    /**
     * The fee row is always present; the amount is turned into a money string first and then given
     * its recurring template or its sell sign.
     */
    private fun getFeeItem(screenContent: ScreenContentOrderReview) = ReviewOrderNameValueItem(
        ItemType.STANDARD,
        screenContent.fee,
        getFormatFeeValue(formatter.toMoneyString(reviewOrderArguments.feeAmount.amount), screenContent),
        Spacing.SPACING_1X
    )

    /**
     * Recurring orders put the amount into the recurring fee template and get no sign; otherwise
     * the zero check uses the raw fee amount of exactly 0.0, not the formatted string.
     */
    private fun getFormatFeeValue(amount: String, screenContent: ScreenContentOrderReview): String {
        return when {
            isRegularInvestment -> screenContent
                .recurringInvestment
                .feeValue
                .format(amount)
            else -> formatValueForSellOrBuy(
                amount,
                (reviewOrderArguments.feeAmount.amount == 0.0)
            )
        }
    }

    /**
     * Shared builder for the three recurring frequency rows, which differ only in their value
     * text.
     */
    private fun getFrequencyLabel(
        frequencyTitle: String,
        frequencyValue: String
    ): ReviewOrderNameValueItem {
        return ReviewOrderNameValueItem(
            ItemType.STANDARD,
            frequencyTitle,
            frequencyValue,
            Spacing.SPACING_1X
        )
    }

    /**
     * first throws NoSuchElementException when no handling value matches the wanted type, so the
     * content must hold an entry for every handling code and for REGULAR.
     */
    private fun getHandlingItem(screenContent: ScreenContentOrderReview): ReviewOrderNameValueItem =
        ReviewOrderNameValueItem(
            ItemType.STANDARD,
            screenContent.handlingLabel,
            screenContent.handlingValues.first {
                // One-off or unscheduled orders match the handling code from the arguments;
                // recurring orders always match the REGULAR type.
                it.type == if (isOneOffInvestment()) {
                    reviewOrderArguments.handlingCode
                } else {
                    REGULAR
                }
            }.value,
            Spacing.SPACING_2X
        )

    /**
     * Returns null when no trade amount was given, which drops the row.
     */
    private fun getInvestmentAmountItem(screenContent: ScreenContentOrderReview) =
        reviewOrderArguments.tradeAmount?.let {
            ReviewOrderNameValueItem(
                ItemType.STANDARD,
                screenContent.investmentAmountLabel,
                formatter.toMoneyString(it.amount),
                Spacing.SPACING_1X
            )
        }

    /**
     * requireNotNull throws IllegalArgumentException when no order variety is set; the when has no
     * else branch, so it must cover every OrderVariety.
     */
    private fun getOrderTypeItem(screenContent: ScreenContentOrderReview) = ReviewOrderNameValueItem(
        ItemType.STANDARD,
        screenContent.orderType,
        when (requireNotNull(reviewOrderArguments.orderVariety)) {
            OrderVariety.MarketOrder -> screenContent.marketOrder.orderTypeValue
            OrderVariety.LimitOrder -> screenContent.limitOrder.orderTypeValue
        },
        Spacing.SPACING_NONE
    )

    /**
     * Monthly inserts the day of month through getPositionalString into its pattern;
     * LastDayOfMonth uses fixed text; null and OneOff return null so one-off orders show no
     * frequency row.
     */
    private fun getRegularInvestmentFrequencyItem(screenContent: ScreenContentOrderReview) =
        when (val investmentSchedule = reviewOrderArguments.investmentSchedule) {
            is InvestmentSchedule.Fortnightly -> getFrequencyLabel(
                screenContent.recurringInvestment.frequency,
                screenContent.recurringInvestment.fortnightly.frequency
            )

            is InvestmentSchedule.Monthly -> getFrequencyLabel(
                screenContent.recurringInvestment.frequency,
                screenContent.recurringInvestment.monthly.frequency
                    .format(getPositionalString(investmentSchedule.dayOfMonth))
            )

            InvestmentSchedule.LastDayOfMonth -> getFrequencyLabel(
                screenContent.recurringInvestment.frequency,
                screenContent.recurringInvestment.lastDayOfMonth
            )

            null,
            InvestmentSchedule.OneOff -> null
        }

    /**
     * Locale.US keeps the month abbreviation English whatever the device locale, giving a
     * two-digit day, short month name and four-digit year; no next trade date means no row.
     */
    private fun getRegularInvestmentStartDateItem(screenContent: ScreenContentOrderReview) =
        reviewOrderArguments.nextTradeDate?.let {
            ReviewOrderNameValueItem(
                ItemType.STANDARD,
                screenContent.recurringInvestment.starting,
                it.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)),
                Spacing.SPACING_1X
            )
        }

    /**
     * The label puts the ticker symbol into the unitPrice pattern; limit orders also require
     * limitPriceValue and throw IllegalArgumentException when it is null.
     */
    private fun getUnitPriceItemDomestic(screenContent: ScreenContentOrderReview) = ReviewOrderNameValueItem(
        ItemType.STANDARD,
        screenContent.unitPrice.format(reviewOrderArguments.tickerSymbol),
        when (requireNotNull(reviewOrderArguments.orderVariety)) {
            OrderVariety.MarketOrder -> screenContent.marketOrder.unitPriceValue
            OrderVariety.LimitOrder -> screenContent
                .limitOrder
                .unitPriceValue
                .format(formatter.toMoneyString(requireNotNull(reviewOrderArguments.orderAmount.limitPriceValue)))
        },
        Spacing.SPACING_1X
    )

    /**
     * Unlike the domestic row, the value comes from the price estimate, and the row is dropped
     * when the estimate has no unit price.
     */
    private fun getUnitPriceItemPocketEtf(screenContent: ScreenContentOrderReview) =
        reviewOrderArguments.tradeOrderPriceEstimate.unitPrice?.let {
            ReviewOrderNameValueItem(
                ItemType.STANDARD,
                String.format(screenContent.unitPrice, reviewOrderArguments.tickerSymbol),
                formatter.toMoneyString(it.amount),
                Spacing.SPACING_NONE
            )
        }

    /**
     * True for a null schedule as well as OneOff.
     */
    private fun isOneOffInvestment(): Boolean {
        return reviewOrderArguments.investmentSchedule
            .let { it == InvestmentSchedule.OneOff || it == null }
    }

    /**
     * Fortnightly uses its own price template, monthly and last-day share the monthly one, each
     * filled with the formatted trade amount; one-off or missing schedules show the estimated unit
     * count instead.
     */
    fun getAssetOrderQuantity(screenContent: ScreenContentOrderReview): String {
        return when (reviewOrderArguments.investmentSchedule) {
            is InvestmentSchedule.Fortnightly -> String.format(
                screenContent.recurringInvestment.fortnightly.price,
                reviewOrderArguments.tradeAmount?.let { formatter.toMoneyString(it.amount) }
            )

            InvestmentSchedule.LastDayOfMonth,
            is InvestmentSchedule.Monthly -> String.format(
                screenContent.recurringInvestment.monthly.price,
                reviewOrderArguments.tradeAmount?.let { formatter.toMoneyString(it.amount) }
            )

            InvestmentSchedule.OneOff,
            null -> String.format(
                screenContent.units,
                reviewOrderArguments.tradeOrderPriceEstimate.tradeUnits
            )
        }
    }

    /**
     * Copies the four cancel-trade texts into a confirmation body in title, description, primary,
     * secondary order.
     */
    fun getCancelConfirmationItem(screenContent: ScreenContentOrderReview): ReviewOrderConfirmation.Body {
        return screenContent.cancelTrade.let {
            ReviewOrderConfirmation.Body(
                it.confirmationTitle,
                it.confirmationDescription,
                it.primaryActionLabel,
                it.secondaryActionLabel
            )
        }
    }

    /**
     * One-off orders fill disclaimerV2 with the price timestamp formatted by DATE_PATTERN, or
     * return disclaimerV2 unchanged when there is no timestamp; recurring orders use the recurring
     * disclosure message.
     */
    fun getDisclaimerItem(screenContent: ScreenContentOrderReview): String {
        return reviewOrderArguments.investmentSchedule.let { schedule ->
            when (schedule) {
                null,
                InvestmentSchedule.OneOff -> reviewOrderArguments.tradeOrderPriceEstimate.priceTimestamp?.let {
                    screenContent.disclaimerV2.format(
                        it.format(
                            DateTimeFormatter.ofPattern(DATE_PATTERN)
                        )
                    )
                } ?: screenContent.disclaimerV2

                else -> screenContent.recurringInvestment.disclosureMessage
            }
        }
    }

    /**
     * List order is the display order; investment amount, expiry and estimated total may be
     * dropped, while order type and unit price throw when the order variety is missing.
     */
    fun getNameValueItemsDomestic(
        screenContent: ScreenContentOrderReview
    ) = listOfNotNull(
        getOrderTypeItem(screenContent), // Order Type
        getUnitPriceItemDomestic(screenContent), // Unit Price
        getInvestmentAmountItem(screenContent), // Investment Amount
        getFeeItem(screenContent), // Fee
        getExpiryItem(screenContent), // Expiry
        getAccountNameItem(screenContent), // Account Name
        getAccountTypeItem(screenContent), // Account Type
        getAccountNumberItem(screenContent), // Account Number
        getEstimatedTotalItem(screenContent) // Estimated Total
    )

    /**
     * Holds at most the estimated total row, and is empty when the estimate has no total.
     */
    fun getNameValueItemsEveryday(
        screenContent: ScreenContentOrderReview
    ) = listOfNotNull(
        // Estimated Total
        getEstimatedTotalItem(screenContent)
    )

    /**
     * Frequency appears only for recurring schedules and start date only when a next trade date
     * exists; the handling row throws if no handling value matches.
     */
    fun getNameValueItemsPocketEtf(
        screenContent: ScreenContentOrderReview
    ) = listOfNotNull(
        getUnitPriceItemPocketEtf(screenContent), // Unit Price
        getInvestmentAmountItem(screenContent), // Investment Amount
        getFeeItem(screenContent), // Fee
        getRegularInvestmentFrequencyItem(screenContent), // Frequency
        getRegularInvestmentStartDateItem(screenContent), // Start Date
        getHandlingItem(screenContent), // Handling
        getEstimatedTotalItem(screenContent) // Estimated Total
    )

    /**
     * A label is built only when both label and link are present; a null input or either missing
     * part gives null.
     */
    fun getRatesAndFees(ratesAndFees: RatesAndFees?): RatesFeesLabel? =
        ratesAndFees?.run {
            val labelText = label
            val linkText = link
            if (labelText != null && linkText != null) {
                RatesFeesLabel(labelText, linkText)
            } else {
                null
            }
        }

    /**
     * Recurring orders take the launch label from the recurring confirm-trade content, all others
     * from the top-level one.
     */
    fun getTradeAction(screenContent: ScreenContentOrderReview): String {
        return if (isRegularInvestment) {
            screenContent.recurringInvestment.confirmTrade.launchButtonLabel
        } else {
            screenContent.confirmTrade.launchButtonLabel
        }
    }

    fun getTradeConfirmationItem(screenContent: ScreenContentOrderReview): ReviewOrderConfirmation.Body {
        val content = if (isRegularInvestment) {
            screenContent.recurringInvestment.confirmTrade
        } else {
            screenContent.confirmTrade
        }

        // A multi-entity description, when present, is formatted with the lowercase account type
        // through formatAEM; otherwise the plain confirmation description is used.
        val confirmationDescription = content.multiEntityConfirmationDescription?.run {
            formatAEM(displayedAccountType)
        } ?: content.confirmationDescription

        return ReviewOrderConfirmation.Body(
            content.confirmationTitle, confirmationDescription, content.primaryActionLabel, content.secondaryActionLabel
        )
    }
}
