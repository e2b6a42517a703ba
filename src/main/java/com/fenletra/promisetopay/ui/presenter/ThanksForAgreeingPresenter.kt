package com.fenletra.promisetopay.ui.presenter

import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.promisetopay.business.model.ThanksForAgreeingModel
import com.fenletra.promisetopay.ui.analytics.PromiseToPayAnalytics
import com.fenletra.promisetopay.ui.manager.ThanksForAgreeingManager
import com.fenletra.promisetopay.ui.view.ThanksForAgreeingView
import java.math.BigDecimal
import java.text.ParseException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Presenter for the ThanksForAgreeing screen
 */
class ThanksForAgreeingPresenter @Inject constructor(
    manager: ThanksForAgreeingManager,
    private val ptpAnalytics: PromiseToPayAnalytics
) : BaseContentManagedPresenter<ThanksForAgreeingView, ThanksForAgreeingModel, ThanksForAgreeingModel>(
    manager
) {
    companion object {
        /**
         * Format for displaying dates
         */
        val outputFormat: DateTimeFormatter = DateTimeFormatter.ofPattern(
            DateFormat.d_MMM_yyyy.pattern, Locale.ENGLISH
        )
    }

    /**
     * Placeholders in title and message are replaced with the view's amount and date; with either
     * value missing, formatting throws before the emptiness check in initialize runs.
     */
    override val mapper: (ThanksForAgreeingModel) -> ThanksForAgreeingModel = {
        it.copy(
            title = getFormattedValue(it.title),
            message = getFormattedValue(it.message),
        )
    }

    /**
     * Connect the presenter with the view and get all the details needed to populate the fields
     */
    override fun initialize() {
        ptpAnalytics.productCode = view.accountProductCode
        ptpAnalytics.trackThanksForAgreeingPageView()
        super.initialize()
        if (view.amount.isEmpty() || view.date.isEmpty()) {
            // Checked after super.initialize(), so page-view analytics are already sent even when
            // the view is missing amount or date.
            throw IllegalStateException("The view has not been initialized properly")
        }
    }

    /**
     * Handle a back press, tracking the back action
     */
    fun trackBackPress() {
        ptpAnalytics.trackThanksForAgreeingBackActionClick()
    }

    /**
     * Handle a manually press, showing the manual repayment screen
     */
    fun onManuallyPress() {
        ptpAnalytics.trackThanksForAgreeingManualActionClick()
        view.onManuallyPressed(view.date)
    }

    /**
     * Handle a schedule press, showing the scheduled transaction
     *
     * @param amount The amount scheduled
     * @param date The date of the scheduled transaction
     */
    fun onSchedulePress(amount: String, date: String) {
        ptpAnalytics.trackThanksForAgreeingScheduleActionClick()
        try {
            // A parse returning null and a ParseException both end in the generic error dialog;
            // BigDecimal(amount) throws NumberFormatException for a non-numeric amount and that is
            // not caught.
            DateFormatter.MYSPEND_DATE_SECTION_FORMAT.parse(date)?.let { parsedDate ->
                view.onSchedulePressed(BigDecimal(amount), parsedDate)
            } ?: view.showGenericErrorAlertDialog()
        } catch (e: ParseException) {
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * Get the formatted amount
     *
     * @return The formatted amount
     */
    private fun getFormattedAmount(): String = CurrencyFormatter.builder()
        .format(BigDecimal(view.amount))

    /**
     * Get the formatted date for display
     *
     * @param date The date passed in
     * @return The formatted date
     */
    private fun getFormattedDate(date: String): String {
        val inputFormat: DateTimeFormatter = DateTimeFormatter.ofPattern(
            DateFormat.EEE_dd_MMM_yyyy.pattern
        )
        // The input is read with the EEE_dd_MMM_yyyy pattern and re-rendered as d MMM yyyy in
        // English; LocalDate.parse throws on any other shape.
        return LocalDate.parse(date, inputFormat).format(outputFormat)
    }

    /**
     * Get the formatted value from model with replaced values
     * @param value The value from the model containing variables to replace
     * @return The formatted value
     */
    private fun getFormattedValue(value: String?): String? =
        value?.replace("\${amount}", getFormattedAmount())
            ?.replace("\${date}", getFormattedDate(view.date))
}
