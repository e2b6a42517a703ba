package com.fenletra.promisetopay.ui.presenter

import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.digitalplatform.services.promisetopay.PromiseServiceRequestModel
import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.promisetopay.data.model.DoYouAgreeToPayModel
import com.fenletra.promisetopay.ui.analytics.PromiseToPayAnalytics
import com.fenletra.promisetopay.ui.extensions.formatWithLocalTimeZone
import com.fenletra.promisetopay.ui.extensions.parseWithLocalTimeZone
import com.fenletra.promisetopay.ui.manager.DoYouAgreeToPayManager
import com.fenletra.promisetopay.ui.view.contracts.DoYouAgreeToPayView
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Presenter for the Do You Agree To Pay view.
 *
 * @property toPayManager The [DoYouAgreeToPayManager] used for getting required data from the
 * content.
 * @property ptpAnalytics The [PromiseToPayAnalytics] used for setting up analytics page names
 * and setting IA data.
 *
 * @constructor
 *
 * @param toPayManager The content manager to get data.
 * @param ptpAnalytics The analytics used for the page.
 */
class DoYouAgreeToPayPresenter @Inject constructor(
	private val toPayManager: DoYouAgreeToPayManager,
	private val ptpAnalytics: PromiseToPayAnalytics
) : BaseContentManagedPresenter<DoYouAgreeToPayView, DoYouAgreeToPayModel, DoYouAgreeToPayModel>(
	toPayManager
) {

	/**
	 * Number of days from today to the last date that can be selected. It stays 14 until content
	 * arrives, then the mapper replaces it with promiseMaxDays.
	 */
	var dateIncrement = 14
		private set

	companion object {
        /**
         * The English locale keeps month abbreviations the same whatever the device language is.
         */
        val outputFormat: DateTimeFormatter = DateTimeFormatter.ofPattern(DateFormat.d_MMM_yyyy.pattern, Locale.ENGLISH)
    }

	/**
	 * Builds a [PromiseServiceRequestModel] from view data.
	 *
	 * @param date Calendar
	 * @return PromiseServiceRequestModel
	 */
	private fun buildPromiseModel(date: Calendar): PromiseServiceRequestModel {
		// toPlainString keeps the amount free of exponent notation, so 1E+3 is sent as "1000".
		return PromiseServiceRequestModel(
			accountNumberHash = view.accountHash,
			date = DateFormatter.toIsoDateString(date.time),
			promiseAmount = view.arrearAmount.toPlainString(),
			productCode = view.accountProductCode
		)
	}

	/**
	 * Gets the data from the manager and sets to the view.
	 */
	private fun onContentReceived() {
		view.setTitle(
			toPayManager.getTitle().replace(
				"{amount}",
				CurrencyFormatter.builder().format(view.arrearAmount)
			)
		)

		// All three dates start from the current device time. Start and selected are both
		// tomorrow. Max is today plus dateIncrement, so the default of 14 gives today plus 14
		// days.
		val startDate = Calendar.getInstance()
		val oneToTwoWeeks = Calendar.getInstance()
		val nextFourWeeks = Calendar.getInstance()

		startDate.add(Calendar.DATE, 1)

		nextFourWeeks.add(Calendar.DATE, dateIncrement)
		oneToTwoWeeks.add(Calendar.DATE, 1)

		view.setDates(
			startDate = startDate,
			defaultDate = oneToTwoWeeks,
			endDate = nextFourWeeks
		)
	}

	/**
	 * Initialises the presenter
	 */
	override fun initialize() {
		// The product code is set before the page view is tracked so that event carries it.
		// super.initialize then starts loading content.
		ptpAnalytics.productCode = view.accountProductCode
		ptpAnalytics.trackDoYouAgreeToPayPageView()
		super.initialize()
	}

	fun trackDialogCancel() {
		ptpAnalytics.trackDoYouAgreeToPayGreyAreaActionClick()
	}

	fun trackBackPress() {
		ptpAnalytics.trackDoYouAgreeToPayBackActionClick()
		ptpAnalytics.trackDateSelectionExitPageView()
	}

	/**
	 * Handles the cancel action of the need-more-time dialog.
	 */
	fun onCancel() {
		ptpAnalytics.trackDoYouAgreeToPayCancelActionClick()
	}

	fun trackNeedMoreTimeClick() {
		ptpAnalytics.trackDoYouAgreeToPayNeedMoreTimeActionClick()
		ptpAnalytics.trackNeedMoreTimePageView()
	}

	/**
	 * dateIncrement is updated before onContentReceived so the date range uses the server maximum.
	 */
	override val mapper: (DoYouAgreeToPayModel) -> DoYouAgreeToPayModel = {
		dateIncrement = it.promiseMaxDays.toInt()
		onContentReceived()
		it
	}

	/**
	 * Handles agree button click.
	 * Shows or hides error views based on the date validity and makes a promise to pay request if
	 * necessary.
	 */
	fun onAgree(date: Calendar?) {
		// A missing date only tracks the event and prompts the user. No request is sent.
		if (date == null) {
			ptpAnalytics.trackDateNotEnteredInteraction()
			view.onDateNotEntered()
		} else {
			ptpAnalytics.trackDoYouAgreeToPayConfirmActionClick()
			view.showProgressDialog()
			// doOnTerminate hides the progress dialog after both success and error.
			val disposable =
				toPayManager.savePromise(buildPromiseModel(date))
					.doOnTerminate { view.hideProgressDialog() }
			subscribe(
				completable = disposable,
				action = {
					view.onDateEntered(
						amount = view.arrearAmount.toPlainString(),
						date = DateFormatter.MYSPEND_DATE_SECTION_FORMAT.formatWithLocalTimeZone(date.time)
					)
				},
				onError = {
					view.onPromiseSaveError()
				}
			)
		}
	}

	/**
	 * Handles disagree button click.
	 */
	fun onDisagree() {
		ptpAnalytics.trackDateSelectionNotNowActionClick()
		view.onDisagree()
	}

	/**
	 * Handles message us button clicks
	 *
	 * @param url message us url
	 */
	fun onMessageUs(url: String) {
		ptpAnalytics.trackDoYouAgreeToPayMessageUsActionClick()
		// An empty url shows the save error instead of opening anything.
		if (url.isEmpty()) {
			ptpAnalytics.trackGenericErrorPageView()
			view.onPromiseSaveError()
		} else {
			view.onMessageUs(url)
		}
	}

	fun trackAgree() {
		ptpAnalytics.trackDateSelectionContinueActionClick()
	}

	fun trackClosePress() {
		ptpAnalytics.trackClosePressActionClick()
	}

	/**
	 * This text uses the "${amount}" and "${date}" placeholders, unlike the "{amount}" in the
	 * title. The date is today plus dateIncrement, shown in the local time zone.
	 */
	fun getPromiseDateSelectionDescription(promiseDateSelectionDescription: String): String {
		val nextFourWeeks = Calendar.getInstance()

		nextFourWeeks.add(Calendar.DATE, dateIncrement)

		return promiseDateSelectionDescription.replace(
			"\${amount}",
			CurrencyFormatter.builder().format(view.arrearAmount)
		).replace(
			"\${date}",
			LocalDateTime.ofInstant(nextFourWeeks.toInstant(), ZoneId.systemDefault())
				.format(outputFormat)
		)
	}

	fun onDateChanged(value: Calendar?, accountNumber: String, productCode: String) {
		// A null date does nothing: nothing is tracked and no request is sent.
		if (value != null) {
			ptpAnalytics.trackDateSelected()
			view.showProgressDialog()
			val disposable =
				toPayManager.getPostPaymentGuidanceData(
					accountNumber = accountNumber,
					productCode = productCode
				)
			// The progress dialog is hidden on every path. The reminder shows only if the call
			// succeeds, a due date exists and parses, and content has already arrived. Otherwise
			// it is hidden.
			subscribe(
				single = disposable,
				onSuccess = { result ->
					view.hideProgressDialog()
					if (result.isSuccessful) {
						result.data?.paymentOptionsData?.dueDate?.let { date ->
							DateFormatter.DATE_FORMAT_ISO_TIMEZONE.parseWithLocalTimeZone(date)?.let {
								content?.let { model ->
									view.setDueDateReminder(model.promiseDateSelectionInfoDescription.replace(
										"\${date}",
										LocalDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault())
											.format(outputFormat)
									))
								} ?: view.hideDueDateReminder()
							} ?: view.hideDueDateReminder()
						} ?: view.hideDueDateReminder()
					} else {
						view.hideDueDateReminder()
					}
				},
				onError = {
					view.hideProgressDialog()
					view.hideDueDateReminder()
				}
			)
		}
	}
}
