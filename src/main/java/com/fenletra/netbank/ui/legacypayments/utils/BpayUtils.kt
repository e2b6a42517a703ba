/*
 * The contract for turning legacy BPAY screen data into payment API requests and back. A caller
 * first builds a validate request from legacy account, biller and schedule data. The validate
 * response then feeds the process-request, dialog-data and last-payment-date builders. Finally,
 * the process response is mapped back to the legacy PayAccount model.
 */
package com.fenletra.netbank.ui.legacypayments.utils

import com.fenletra.netbank.data.services.payments.dto.Message
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayProcessPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayProcessPaymentResponse
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayValidatePaymentRequest
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayValidatePaymentResponse
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Biller
import com.fenletra.netbank.feature.payments.model.PayAccount
import com.fenletra.netbank.feature.payments.model.Schedule
import com.fenletra.netbank.ui.legacypayments.model.ScheduleBpayDialogData

interface BpayUtils {

    fun buildBpayValidatePaymentRequestFromLegacyData(account: Account?,
                                                      biller: Biller?,
                                                      amountDue: String?,
                                                      description: String?,
                                                      schedule: Schedule?,
                                                      addToAddressBook: Boolean?,
                                                      modifyInAddressBook: Boolean?,
                                                      newBiller: Boolean?,
                                                      billId: String?): BpayValidatePaymentRequest

    /**
     * The signature and echoed request metadata of the validate response are carried over, so the
     * input must be the response of a validation call.
     */
    fun buildBpayProcessPaymentRequestFromValidationData(
            response: BpayValidatePaymentResponse): BpayProcessPaymentRequest

    fun buildScheduleBpayDialogData(response: BpayValidatePaymentResponse): ScheduleBpayDialogData

    /**
     * The implementation returns an empty string when the date is missing or cannot be parsed.
     */
    fun getLastPaymentDate(response: BpayValidatePaymentResponse): String

    /**
     * Message descriptions are joined with a blank line between them; a null list gives an empty
     * string.
     */
    fun buildBpayWarningInfoMessages(messages: List<Message>?): String

    /**
     * Explicit mapping for bpay process payment response to legacy PayAccount model.
     */
    fun mapBpayProcessResponseToLegacyPayAccount(response: BpayProcessPaymentResponse): PayAccount
}
