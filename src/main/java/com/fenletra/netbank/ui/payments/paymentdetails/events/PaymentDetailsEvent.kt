/*
 * Declares the closed set of events for the payment details flow, each a PaymentDetailsEvent and
 * so an Event. Objects carry no data and act as bare signals. Data classes carry what the receiver
 * needs, such as the chosen account with the full account list, or a PaymentScheduleType paired
 * with its PaymentValidationData. Because the class is sealed, a when over it can be exhaustive,
 * so adding a subtype forces every such when to handle it. Data classes compare by value, so two
 * events built from equal fields are equal.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.events

import com.fenletra.core.viewmodel.Event
import com.fenletra.netbank.business.payments.model.TwentyFourHourHoldWarningPopUpContent
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentValidationData

sealed class PaymentDetailsEvent : Event {
	object ShowNoEligibleAccountsError : PaymentDetailsEvent()
	data class ShowPaymentDetailsPage(
		val account: Account,
		val accountsList: List<Account>
	) : PaymentDetailsEvent()

	data object SetupOptionalDescription : PaymentDetailsEvent()

	object ShowPinPasswordValidationStepUp : PaymentDetailsEvent()
	object ShowNetCodeValidationStepUp : PaymentDetailsEvent()
	object ProcessNextClick : PaymentDetailsEvent()
	data class ProcessPayNowNextClick(
		val isOptionalNppDescriptionEnabled: Boolean
	) : PaymentDetailsEvent()

	data class ShowDuplicatePaymentWarningDialog(
		val paymentScheduleType: PaymentScheduleType,
		val paymentValidationData: PaymentValidationData
	) : PaymentDetailsEvent()

	data class ShowWarningDialog(
		val paymentScheduleType: PaymentScheduleType,
		val paymentValidationData: PaymentValidationData
	) : PaymentDetailsEvent()

	/**
	 * The warning content is nullable, so a receiver must cope with this dialog being requested
	 * without any content.
	 */
	data class Show24HourHoldWarningDialog(
		val paymentScheduleType: PaymentScheduleType,
		val paymentValidationData: PaymentValidationData,
		val twentyFourHourHoldWarningContent: TwentyFourHourHoldWarningPopUpContent?
	) : PaymentDetailsEvent()

	data class CheckFirstTimePaymentStatus(
		val paymentScheduleType: PaymentScheduleType,
		val paymentValidationData: PaymentValidationData
	) : PaymentDetailsEvent()

	/**
	 * isIntelligentFrictionCompleted defaults to false, so a caller that omits it reports the
	 * friction step as not done.
	 */
	data class NavToConfirmation(
		val paymentScheduleType: PaymentScheduleType,
		val paymentValidationData: PaymentValidationData,
		val isIntelligentFrictionCompleted: Boolean = false
	) : PaymentDetailsEvent()

	/**
	 * Risk and payment type travel as plain strings, and this subtype and the PayId one below have
	 * identical fields, so only the subtype tells them apart.
	 */
	data class IntelligentFrictionAccountPaymentsEvent(
		val risk: String,
		val shouldShowFirstTimePaymentDialog: Boolean,
		val paymentType: String
	) : PaymentDetailsEvent()

	data class IntelligentFrictionPayIdPaymentsEvent(
		val risk: String,
		val shouldShowFirstTimePaymentDialog: Boolean,
		val paymentType: String
	) : PaymentDetailsEvent()

	data class ShowPaymentErrorDialog(val message: String? = null) : PaymentDetailsEvent()
	object OnPayLaterSelected : PaymentDetailsEvent()
	object OnRecurringPaymentSelected : PaymentDetailsEvent()
	data class OnPayNowSelected(
		val isOptionalNppDescriptionEnabled: Boolean
	) : PaymentDetailsEvent()

	/**
	 * Unlike ShowPaymentErrorDialog, message has no default here, so every caller must pass it,
	 * though null is still allowed.
	 */
	data class ShowPaymentLimitErrorDialog(val message: String?) : PaymentDetailsEvent()

	object ShowPaymentLimitsUpdate : PaymentDetailsEvent()

	object ShowInDoubtPaymentDialog : PaymentDetailsEvent()
	object ShowDashboard : PaymentDetailsEvent()
	object ClosePaymentDetailsPage : PaymentDetailsEvent()
	object NavigateBack : PaymentDetailsEvent()

	data class SetSuggestedDescriptions(
		val descriptions: ArrayList<String>,
		val isOptionalNppDescriptionEnabled: Boolean
	) : PaymentDetailsEvent()

	data class SetContentVisibility(val isVisible: Boolean) : PaymentDetailsEvent()
	data class SetFromAccountView(val account: Account, val accountsList: List<Account>) :
		PaymentDetailsEvent()
	data class ShowAccountPicker(val account: Account, val accountsList: List<Account>) :
		PaymentDetailsEvent()

	data class SetDescriptionInputHelper(
		val isOptionalNppDescriptionEnabled: Boolean
	) : PaymentDetailsEvent()

	/**
	 * Both texts default to null, so the event can be sent with neither a message nor a heading.
	 */
	data class ShowAbusiveDescriptionErrorDialog(
		val message: String? = null,
		val heading: String? = null
	) : PaymentDetailsEvent()

	/**
	 * Only isNppEligible is required, and the optional description flag is false when omitted.
	 */
	data class SetNppEligibility(
		val isNppEligible: Boolean,
		val isOptionalNppDescriptionEnabled: Boolean = false
	) : PaymentDetailsEvent()
}
