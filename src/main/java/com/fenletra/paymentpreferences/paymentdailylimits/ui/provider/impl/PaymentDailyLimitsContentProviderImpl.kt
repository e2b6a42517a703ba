/*
 * Supplies the localized text for the payment daily limits screens, reading every string from the
 * injected Context's resources on each call with nothing cached. The overview content is a fixed
 * set of strings. In the update content only the title varies, and getTitle picks it from the
 * payment type. The success message reuses the update content's success template and fills it with
 * that same title and the limit prefixed with a currency symbol.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.provider.impl

import android.content.Context

import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsContent
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsType
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.UpdateDailyLimitsContent
import com.fenletra.paymentpreferences.paymentdailylimits.ui.R
import com.fenletra.paymentpreferences.paymentdailylimits.ui.extension.prependCurrencySymbol
import com.fenletra.paymentpreferences.paymentdailylimits.ui.provider.PaymentDailyLimitsContentProvider
import javax.inject.Inject

class PaymentDailyLimitsContentProviderImpl @Inject constructor(
    private val context: Context
) : PaymentDailyLimitsContentProvider {
    /**
     * Returns the payment daily limits content for the Payment Daily Limits screen.
     */
    override fun getPaymentDailyLimitsContent(): PaymentDailyLimitsContent {
        return PaymentDailyLimitsContent(
            title = context.getString(R.string.payment_daily_limits_title),
            description = context.getString(R.string.payment_daily_limits_description),
            bannerTitle = context.getString(R.string.payment_daily_limits_banner_title),
            bannerDescription = context.getString(R.string.payment_daily_limits_banner_description),
            cardWithdrawalLimitsMessage = context.getString(R.string.payment_daily_limits_card_withdrawal_limits_message),
            openBankingName = context.getString(R.string.payment_daily_limits_open_banking_name),
            billPaymentsName = context.getString(R.string.payment_daily_limits_bill_payment_name),
            imtName = context.getString(R.string.payment_daily_limits_imt_name),
            editLimitsButtonText = context.getString(R.string.payment_daily_limits_edit_button_text)
        )
    }

    /**
     * Gets the content required for update payment daily limits, title, description, save button and more.
     */
    override fun getUpdatePaymentDailyLimitsContent(limitsType: PaymentDailyLimitsType): UpdateDailyLimitsContent {
        // Title is the only field that depends on limitsType; the other strings are the same for
        // every payment type.
        val title = getTitle(limitsType)
        return UpdateDailyLimitsContent(
            title = title,
            description = context.getString(R.string.update_payment_daily_limits_description),
            saveButtonText = context.getString(R.string.save_button_text),
            currentLimitText = context.getString(R.string.current_limit_text),
            updateProgressMessage = context.getString(R.string.update_payment_limit_progress_text),
            updateSuccessMessage = context.getString(R.string.update_payment_limit_success_text),
            updateSuccessButtonText = context.getString(R.string.update_payment_limit_success_button_text)
        )
    }

    private fun getTitle(limitsType: PaymentDailyLimitsType): String {
        // The when is used as an expression, so it must cover every PaymentDailyLimitsType, and
        // adding a type fails to compile here until it is given a title. OpenPayments maps to
        // bsb_text, ImtPayments to imt_text and BillPayments to bpay_text.
        return when (limitsType) {
            PaymentDailyLimitsType.OpenPayments -> context.getString(R.string.bsb_text)
            PaymentDailyLimitsType.ImtPayments -> context.getString(R.string.imt_text)
            PaymentDailyLimitsType.BillPayments -> context.getString(R.string.bpay_text)
        }
    }

    /**
     * Gets the success message required for update payment daily limits
     * @param limitsType The payment type to show the success message for
     * @param currentLimit The current limit to display
     */
    override fun getUpdatePaymentDailyLimitSuccessMessage(
        limitsType: PaymentDailyLimitsType,
        currentLimit: String
    ): String {
        // Builds the whole update content only to read updateSuccessMessage, so getTitle runs
        // twice. format uses the default locale and fills the template's specifiers in order with
        // the title, then the limit. For BillPayments and "500" the arguments are the bpay_text
        // string and "500".prependCurrencySymbol(). A template with more than two specifiers makes
        // format throw.
        return getUpdatePaymentDailyLimitsContent(limitsType).updateSuccessMessage.format(
            getTitle(limitsType),
            currentLimit.prependCurrencySymbol()
        )
    }
}
