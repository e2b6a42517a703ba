/*
 * Converts home-saver content and calculation responses into the app's display models.
 * mapHomeSaverContent runs first and builds a HomeSaver from the content response.
 * mapHomeSaverCalculations then combines that HomeSaver with a calculations response, reusing its
 * calculator section and minimum-deposit threshold. Required fields go through requireNotNull, so
 * a missing one throws IllegalArgumentException, while a null calculator section maps to null.
 * Money strings are parsed, grouped with commas and prefixed with a dollar sign.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.BorrowingCalculator
import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.HomeSaverAppointmentNudge
import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.HomeSaverCalculationsResponse
import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.HomeSaverCalculatorTile
import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.HomeSaverCalculators
import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.HomeSaverContentResponse
import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.RepaymentCalculator
import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.UpfrontCostsCalculator
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeSaverCalculatorType
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.BorrowingCapacity
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.CalculatorTile
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverAppointmentNudgeInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculations
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculator
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.Repayments
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.UpfrontCosts

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class HomeSaverMapper @Inject constructor() {

    /**
     * Checks whether the deposit, as a percentage of the price, reaches the threshold. For
     * example, deposit 100000 and price 500000 give 20.0, which meets a threshold of 20 and
     * returns true. A null threshold always returns false. With a zero price, the double division
     * gives Infinity for a positive deposit, which returns true, and NaN for a zero deposit, which
     * returns false.
     */
    fun mapToPercentDeposit(
        upfrontCosts: UpfrontCostsCalculator?,
        homeSaverMinimumDepositThreshold: Int?,
    ): Boolean {
        val deposit = upfrontCosts?.totalCostsCalculator?.deposit
        val price = upfrontCosts?.totalCostsCalculator?.price
        // Without both values the deposit counts as 0%
        val percentDeposit = if (deposit != null && price != null) {
            (deposit.toDouble() / price.toDouble()) * 100.0
        } else 0.0
        return homeSaverMinimumDepositThreshold != null && percentDeposit >= homeSaverMinimumDepositThreshold
    }

    /**
     * Throws IllegalArgumentException when the content has no threshold, so mapHomeSaverContent
     * fails instead of building a HomeSaver.
     */
    private fun mapHomeSaverMinimumDepositThreshold(homeSaverMinimumDepositThreshold: Int?) =
        requireNotNull(homeSaverMinimumDepositThreshold)

    /**
     * A missing repayment section gives null; a present one must carry total and amount, or
     * mapRepayment throws.
     */
    private fun mapHomeLoanRepayments(repaymentCalculator: RepaymentCalculator?) =
        if (repaymentCalculator != null) {
            mapRepayment(repaymentCalculator)
        } else null

    /**
     * getAmount parses total and amount as doubles, so a non-numeric string throws
     * NumberFormatException; frequency is the only field that may be null.
     */
    private fun mapRepayment(repaymentCalculator: RepaymentCalculator) = Repayments(
        amount = getAmount(requireNotNull(repaymentCalculator.total)),
        total = getAutoSaveCalculation(getAmount(requireNotNull(repaymentCalculator.amount))),
        frequency = getRepaymentFrequency(repaymentCalculator.frequency)
    )

    private fun mapUpfrontCostsCalculator(upfrontCosts: UpfrontCostsCalculator?) =
        if (upfrontCosts != null) {
            mapUpfrontCosts(upfrontCosts)
        } else null

    /**
     * Price and deposit pass through unformatted; only upfrontCosts is formatted and prefixed with
     * a dollar sign into totalCosts.
     */
    private fun mapUpfrontCosts(upfrontCosts: UpfrontCostsCalculator) = UpfrontCosts(
        price = requireNotNull(upfrontCosts.totalCostsCalculator?.price),
        deposit = requireNotNull(upfrontCosts.totalCostsCalculator?.deposit),
        totalCosts = getAutoSaveCalculation(getAmount(requireNotNull(upfrontCosts.upfrontCosts)))
    )

    private fun mapBorrowingCapacity(borrowingCalculator: BorrowingCalculator?) =
        if (borrowingCalculator != null) {
            mapBorrowingCalculator(borrowingCalculator)
        } else null

    private fun mapBorrowingCalculator(borrowingCalculator: BorrowingCalculator) = BorrowingCapacity(
        borrowingPower = getAutoSaveCalculation(getAmount(requireNotNull(borrowingCalculator.capacity)))
    )

    /**
     * The section itself may be null, but its title is required, so a null section still throws; a
     * null tile list becomes empty.
     */
    private fun mapHomeSaverCalculator(calculators: HomeSaverCalculators?) = HomeSaverCalculator(
        title = requireNotNull(calculators?.title),
        calculators = mapHomeSaverCalculatorTiles(calculators?.calculators)
    )

    private fun mapHomeSaverCalculatorTiles(calculators: List<HomeSaverCalculatorTile>?) = calculators?.map {
        mapHomeSaverCalculatorTile(it)
    } ?: emptyList()

    /**
     * Every nudge field is required, so a null nudge or any missing field makes the whole content
     * mapping fail.
     */
    private fun mapHomeSaverAppointmentNudge(homeSaverAppointmentNudge: HomeSaverAppointmentNudge?) =
        HomeSaverAppointmentNudgeInfo(
            title = requireNotNull(homeSaverAppointmentNudge?.title),
            description = requireNotNull(homeSaverAppointmentNudge?.description),
            bookAppointCardCTA = requireNotNull(homeSaverAppointmentNudge?.actionButtonText),
            url = requireNotNull(homeSaverAppointmentNudge?.url),
            iconURL = requireNotNull(homeSaverAppointmentNudge?.iconURL),
            darkIconURL = requireNotNull(homeSaverAppointmentNudge?.darkIconUrl),
            bookAppointmentInteractionKey = requireNotNull(homeSaverAppointmentNudge?.bookAppointmentInteractionKey),
            closeButtonInteractionKey = requireNotNull(homeSaverAppointmentNudge?.closeButtonInteractionKey),
        )

    /**
     * complianceTitle is the only field copied as nullable; calculatorType is converted to Int
     * before HomeSaverCalculatorType.findByValue resolves it.
     */
    private fun mapHomeSaverCalculatorTile(calculatorTile: HomeSaverCalculatorTile) = CalculatorTile(
        title = requireNotNull(calculatorTile.title),
        description = requireNotNull(calculatorTile.description),
        ctaText = requireNotNull(calculatorTile.ctaText),
        url = requireNotNull(calculatorTile.url),
        calculatorType = HomeSaverCalculatorType.findByValue(requireNotNull(calculatorTile.calculatorType?.toInt())),
        complianceTitle = calculatorTile.complianceTitle,
        interactionKey = requireNotNull(calculatorTile.interactionKey),
        interactedStateDescription = requireNotNull(calculatorTile.interactStateDescription),
        interactedStateCtaText = requireNotNull(calculatorTile.interactStateCtaText),
        interactedStateDateText = requireNotNull(calculatorTile.interactStateDateText),
        interactedStateInteractionKey = requireNotNull(calculatorTile.interactStateInteractionKey)
    )

    fun mapHomeSaverContent(homeSaverContent: HomeSaverContentResponse) = HomeSaver(
        homeSaverCalculator = mapHomeSaverCalculator(homeSaverContent.calculators),
        homeSaverAppointmentNudgeInfo = mapHomeSaverAppointmentNudge(homeSaverContent.appointmentNudge),
        homeSaverMinimumDepositThresholdInfo = mapHomeSaverMinimumDepositThreshold(
            homeSaverContent.minDepositThreshold
        )
    )

    /**
     * homeSaverContent must come from mapHomeSaverContent. Its calculator section is copied
     * through, and its threshold drives depositAchieved. A null upfront-costs section counts as a
     * 0% deposit.
     */
    fun mapHomeSaverCalculations(
        homeSaverCalculationsResponse: HomeSaverCalculationsResponse,
        homeSaverContent: HomeSaver
    ) = HomeSaverCalculations(
        borrowingCapacity = mapBorrowingCapacity(homeSaverCalculationsResponse.borrowingCalculators),
        repayments = mapHomeLoanRepayments(homeSaverCalculationsResponse.repaymentCalculator),
        upfrontCosts = mapUpfrontCostsCalculator(homeSaverCalculationsResponse.upfrontCostsCalculator),
        homeSaverCalculator = homeSaverContent.homeSaverCalculator,
        depositAchieved = mapToPercentDeposit(
            homeSaverCalculationsResponse.upfrontCostsCalculator,
            homeSaverContent.homeSaverMinimumDepositThresholdInfo
        )
    )

    /**
     * The first $ is literal, so "1,234" becomes "$1,234".
     */
    private fun getAutoSaveCalculation(homeSaverCalculation: String) = "$$homeSaverCalculation"

    /**
     * English symbols keep the grouping separator a comma whatever the device locale; the pattern
     * has no fraction digits, so amounts round to whole numbers.
     */
    private val inlineDecimalFormat = DecimalFormat("#,###", DecimalFormatSymbols(Locale.ENGLISH))

    /**
     * For example, "1234567.6" parses to 1234567.6 and formats as "1,234,568" under
     * DecimalFormat's default half-even rounding.
     */
    private fun getAmount(capacity: String) = inlineDecimalFormat.format(capacity.toDouble())

    /**
     * A null frequency becomes an empty string; "MONTHLY" becomes "monthly", and Locale.ROOT keeps
     * the lowercasing independent of device language.
     */
    private fun getRepaymentFrequency(frequency: String?) = frequency?.lowercase(Locale.ROOT) ?: ""
}
