/*
 * Builds fixed success states for previews of three screens: the everyday investment review, the
 * trading order review and the staff warning. Each function returns a new object made only of
 * literals, with no shared state and no inputs. In values such as "$233.00", a dollar sign
 * followed by a digit is not a string template, so the text stays literal.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable.preview

import com.fenletra.netbank.ui.investments.model.revieworder.ItemType
import com.fenletra.netbank.ui.investments.model.revieworder.RatesFeesLabel
import com.fenletra.netbank.ui.investments.model.revieworder.ReviewOrderNameValueItem
import com.fenletra.netbank.ui.investments.model.revieworder.Spacing
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderConfirmation
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderDisclaimerInfo
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderEverydaySuccessStateData
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderSuccessStateData
import com.fenletra.netbank.ui.investmenttrading.model.staffwarning.StaffWarningSuccessStateData

/**
 * Everyday review state with a single emphasised Amount row, which uses the largest top margin
 * (SPACING_3X). It also carries a disclaimer and a disclaimerInfo shown with the trade
 * confirmation texts.
 */
fun getReviewOrderEverydayScreenStatePreview():
    ReviewOrderEverydaySuccessStateData {
    return ReviewOrderEverydaySuccessStateData(
        title = "Invest",
        assetDescription = "Review your investment in High Growth",
        nameValues = listOf(
            ReviewOrderNameValueItem(
                itemType = ItemType.EMPHASIS,
                name = "Amount",
                value = "$233.00",
                marginTop = Spacing.SPACING_3X
            )
        ),
        disclaimer = "Investments take around two business days to process. " +
            "Once this is done, you can monitor them in the Investing hub.",
        tradeAction = "Invest",
        tradeActionConfirmationBody = ReviewOrderConfirmation.Body(
            title = "Sure you want to submit this order?", message = "",
            yesAction = "Confirm", noAction = "Cancel"
        ),
        disclaimerInfo = ReviewOrderDisclaimerInfo(
            title = "Consider your circumstances before investing.",
            message = "By tapping `Invest`, you understand " +
                "that this fund is suitable for a customer with a High " +
                "to Very High risk and return profile and and a minimum investment " +
                "timeframe of at least 8 years."
        )
    )
}

/**
 * Trading order review for buying 14 units, with no pictogram URLs and isRegularInvestment set to
 * false. The top margins step up from SPACING_NONE to 1X, 1X, 2X and then 3X, which puts the
 * emphasised total furthest from the rows above it. The estimated cost agrees with the rows: 14 ×
 * $34.25 = $479.50, plus the $2.00 fee, gives $481.50. The cancel confirmation uses "Cancel" as
 * its yes action and "Back" as its no action, so confirming means cancelling the order.
 */
fun getReviewOrderScreenState(): ReviewOrderSuccessStateData {
    return ReviewOrderSuccessStateData(
        title = "Buy NDQ",
        assetPrimaryName = "Tech Savvy",
        assetSecondaryName = "BetaShares NASDAQ 100 ETF",
        pictogramLightUrl = null,
        pictogramDarkUrl = null,
        assetOrderQuantity = "14 Units",
        nameValues = listOf(
            ReviewOrderNameValueItem(
                itemType = ItemType.STANDARD,
                name = "NDQ price",
                value = "$34.25",
                marginTop = Spacing.SPACING_NONE
            ),
            ReviewOrderNameValueItem(
                itemType = ItemType.STANDARD,
                name = "Max investment",
                value = "$500",
                marginTop = Spacing.SPACING_1X
            ),
            ReviewOrderNameValueItem(
                itemType = ItemType.STANDARD,
                name = "Fee (incl. GST)",
                value = "$2.00",
                marginTop = Spacing.SPACING_1X
            ),
            ReviewOrderNameValueItem(
                itemType = ItemType.STANDARD,
                name = "Handling",
                value = "Trade immediately",
                marginTop = Spacing.SPACING_2X
            ),
            ReviewOrderNameValueItem(
                itemType = ItemType.EMPHASIS,
                name = "Estimated cost",
                value = "$481.5",
                marginTop = Spacing.SPACING_3X
            )
        ),
        disclaimer = "Estimate based on last traded ASX price as of 14 July 2023. " +
            "Fee, price and units may vary at time of trade.\n\n" +
            "Harbour Securities Limited ABN 60 067 254 399 AFSL 238814 " +
            "(HarbourSec) is a wholly owned but non-guaranteed subsidiary of " +
            "the Harbour Banking Group ABN 48 123 123 124 AFSL 234945.  " +
            "HarbourSec is a Market Participant of ASX Limited and Cboe Australia Pty Limited, " +
            "a Clearing Participant of ASX Clear Pty Limited and " +
            "a Settlement Participant of ASX Settlement Pty Limited.",
        ratesAndFees = RatesFeesLabel(
            ratesLabel = "Understand rates and fees",
            ratesLink = "https://www.harboursec.example/support/rates-and-fees.html"
        ),
        cancelAction = "Cancel",
        tradeAction = "Buy",
        cancelActionConfirmationBody = ReviewOrderConfirmation.Body(
            title = "Sure you want to cancel this order?",
            message = "",
            yesAction = "Cancel",
            noAction = "Back"
        ),
        tradeActionConfirmationBody = ReviewOrderConfirmation.Body(
            title = "Sure you want to submit this order?",
            message = "",
            yesAction = "Confirm",
            noAction = "Back"
        ),
        isRegularInvestment = false
    )
}

/**
 * Staff warning state with a title, a description, and primary and secondary action labels.
 */
fun getStaffWarningScreenState(): StaffWarningSuccessStateData {
    return StaffWarningSuccessStateData(
        title = "Conflicts Hub approval is required to continue",
        description = "Placing an order without Conflicts Hub approval " +
            "may result in disciplinary action. " +
            "Please ensure you have approval before proceeding.",
        primaryAction = "Continue",
        secondaryAction = "Cancel"
    )
}
