/*
 * Defines the closed set of intentions that a payment details screen can send, each one
 * implementing the core Intention type. Because the class is sealed, a `when` over it can be
 * exhaustive, so a new subtype has to be handled by every exhaustive handler. Cases with no data
 * are singletons, and cases with data are data classes that compare by value. Several cases carry
 * a PaymentScheduleType together with PaymentValidationData: the two are non-null in the check
 * cases and nullable in the dialog-result cases.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.events

import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.data.services.payments.dto.Schedule
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentRequest
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentValidationData
import java.math.BigDecimal

sealed class PaymentDetailsIntention : Intention {

    /**
     * The payee BSB is required here, but the payee account number can be null.
     */
    data class OnLoadBsbPayment(
        val selectedAccountIdHash: String,
        val payeeAccountBsb: String,
        val payeeAccountNumber: String?
    ) : PaymentDetailsIntention()

    /**
     * Unlike the BSB case, this one carries only the selected account hash and no payee fields.
     */
    data class OnLoadPayIdPayment(val selectedAccountIdHash: String) : PaymentDetailsIntention()
    data class OnFromAccountClicked(
        val fromAccount: Account,
        val accountsList: List<Account>
    ) : PaymentDetailsIntention()

    /**
     * The schedule type here is a raw nullable Int, not the PaymentScheduleType that the other
     * cases use.
     */
    data class OnFromAccountChanged(val account: Account, val paymentScheduleType: Int?) : PaymentDetailsIntention()
    /**
     * As a data object, this case gets a readable toString. The plain objects below keep the
     * default toString. All of them are singletons, so `is` checks behave the same for both kinds.
     */
    data object Show24HourHoldDialog : PaymentDetailsIntention()
    data class Load24HourHoldWarningDialog(
        val paymentScheduleType: PaymentScheduleType,
        val paymentValidationData: PaymentValidationData
    ) : PaymentDetailsIntention()

    object On24HourHoldDialogCancelClicked : PaymentDetailsIntention()
    /**
     * Both values are nullable, so whatever handles the OK result has to cope with either one
     * being missing.
     */
    data class On24HourHoldDialogOkClicked(
        val paymentScheduleType: PaymentScheduleType?,
        val paymentValidationData: PaymentValidationData?
    ) : PaymentDetailsIntention()

    object OnNoEligibleAccountsDismissed : PaymentDetailsIntention()
    object OnPaymentLimitsUpdate : PaymentDetailsIntention()

    data class OnPayNowNextClicked(val isPayIdPayment: Boolean) : PaymentDetailsIntention()
    object OnPayLaterNextClicked : PaymentDetailsIntention()
    object OnPayRecurringNextClicked : PaymentDetailsIntention()
    object OnPayLaterStartDateSelected : PaymentDetailsIntention()
    object OnPayRecurringStartDateSelected : PaymentDetailsIntention()
    object OnNumberOfPaymentsOptionSelected : PaymentDetailsIntention()
    object OnSpecificEndDateOptionSelected : PaymentDetailsIntention()
    object OnNoEndDateOptionSelected : PaymentDetailsIntention()
    object OnPayRecurringSpecificEndDateSelected : PaymentDetailsIntention()
    data class ShowPaymentTypeFields(val paymentScheduleType: PaymentScheduleType?) : PaymentDetailsIntention()
    object OnSuggestedDescriptionSelected : PaymentDetailsIntention()
    object OnSuggestedDescriptionKeyboardButtonPressed : PaymentDetailsIntention()
    /**
     * Both values are non-null. The same pair is passed on to
     * ContinuePaymentForNonFirstTimePayment.
     */
    data class CallFirstTimePaymentCheck(
        val paymentScheduleType: PaymentScheduleType,
        val paymentValidationData: PaymentValidationData
    ) : PaymentDetailsIntention()

    data class ContinuePaymentForNonFirstTimePayment(
        val paymentScheduleType: PaymentScheduleType,
        val paymentValidationData: PaymentValidationData
    ) : PaymentDetailsIntention()

    /**
     * Only description has a default, so a caller can leave it out. Unlike the BSB request, this
     * case also carries modifyInAddressBook and payeeId, and it names the payee by alias name, id
     * and type.
     */
    data class CreateValidatePayIdPaymentRequest(
        val isNppPayment: Boolean,
        val fromAccountNumber: String?,
        val toAccountAliasName: String?,
        val toAccountAliasId: String?,
        val toAccountAliasType: String?,
        val addToAddressBook: Boolean?,
        val modifyInAddressBook: Boolean,
        val payeeId: String?,
        val amount: BigDecimal,
        val description: String? = null,
        val reference: String?,
        val schedule: Schedule,
        val paymentType: Int?
    ) : PaymentDetailsIntention()

    /**
     * The payee is named by account name, BSB and number, and this case has no modifyInAddressBook
     * or payeeId fields.
     */
    data class CreateValidateBsbPaymentRequest(
        val isNppPayment: Boolean,
        val fromAccountNumber: String?,
        val toAccountName: String?,
        val toAccountBsb: String?,
        val toAccountNumber: String?,
        val addToAddressBook: Boolean?,
        val amount: BigDecimal,
        val description: String? = null,
        val reference: String?,
        val schedule: Schedule,
        val paymentType: Int?
    ) : PaymentDetailsIntention()

    /**
     * Carries a request that has already been built, so no payment fields are gathered at this
     * step.
     */
    data class ValidatePayment(val validatePaymentRequest: ValidatePaymentRequest) : PaymentDetailsIntention()
    object OnBackPressed : PaymentDetailsIntention()
    data class OnPaymentWarningDismissed(
        val paymentScheduleType: PaymentScheduleType?,
        val paymentValidationData: PaymentValidationData?
    ) : PaymentDetailsIntention()

    object OnPaymentInDoubtDismissed : PaymentDetailsIntention()
    data class OnDuplicatePaymentWarningConfirmed(
        val paymentScheduleType: PaymentScheduleType?,
        val paymentValidationData: PaymentValidationData?
    ) : PaymentDetailsIntention()

    /**
     * The frequency is a nullable String, so a selection can be absent.
     */
    data class OnPaymentFrequencySelected(val selectedFrequency: String?) : PaymentDetailsIntention()

    data class OnIsNppDescriptionChanged(val isNppDescription : Boolean) : PaymentDetailsIntention()

    /**
     * The boolean records whether the friction step was completed. It is not a flag for whether
     * the step was shown.
     */
    data class OnIntelligentFrictionPaymentsContinue(val isIntelligentFrictionCompleted : Boolean) : PaymentDetailsIntention()
}
