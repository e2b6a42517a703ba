/*
 * Builds tokenisation screen content from Android string resources, so the texts follow the device
 * locale at the moment each method is called. Both methods create new objects on every call and
 * keep no state beyond the Context they read from.
 */
package com.fenletra.netbank.feature.tokenisation.provider.impl

import android.content.Context
import com.fenletra.netbank.data.tokenisation.service.model.PaymentOptions
import com.fenletra.netbank.data.tokenisation.service.model.PaymentOptionsContent
import com.fenletra.netbank.data.tokenisation.service.model.PaymentOptionsContentDocument
import com.fenletra.netbank.feature.tokenisation.model.RemoveWakeAndTapCvmInterceptorContent
import com.fenletra.netbank.feature.tokenisation.provider.TokenisationContentProvider
import com.fenletra.netbank.ui.tokenisation.R

/**
 * The Context must resolve both this module's strings and the shared yes/no button strings from
 * the base UI module.
 */
class TokenisationContentProviderImpl(private val context: Context) : TokenisationContentProvider {

    /**
     * The two rows differ only in their values. For overseas use, pending transactions and cash
     * out, the primary scheme reads Yes, No, No and the secondary reads No, Yes, Yes.
     */
    override fun getPaymentOptionsLocalContent(): PaymentOptionsContentDocument {
        val heading = context.getString(R.string.tokenisation_payment_options_default_heading)
        val body = context.getString(R.string.tokenisation_payment_options_default_body_lcr)
        // Each scheme row: name, then label/value pairs for overseas use, pending transactions and cash out
        val options =
            listOf(
                PaymentOptionsContent(
                    context.getString(R.string.tokenisation_scheme_primary),
                    context.getString(R.string.tokenisation_available_overseas),
                    context.getString(com.fenletra.netbank.ui.base.R.string.btn_yes),
                    context.getString(R.string.tokenisation_no_pending_transaction),
                    context.getString(com.fenletra.netbank.ui.base.R.string.btn_no),
                    context.getString(R.string.tokenisation_cash_out_with_tap_and_pay),
                    context.getString(com.fenletra.netbank.ui.base.R.string.btn_no)
                ),
                PaymentOptionsContent(context.getString(R.string.tokenisation_scheme_secondary),
                    context.getString(R.string.tokenisation_available_overseas),
                    context.getString(com.fenletra.netbank.ui.base.R.string.btn_no),
                    context.getString(R.string.tokenisation_no_pending_transaction),
                    context.getString(com.fenletra.netbank.ui.base.R.string.btn_yes),
                    context.getString(R.string.tokenisation_cash_out_with_tap_and_pay),
                    context.getString(com.fenletra.netbank.ui.base.R.string.btn_yes)
                )
            )
        // Heading and body are both strings, so swapping them here would still compile but show
        // the texts in the wrong places.
        val paymentOptions = PaymentOptions(heading, body, options)
        return PaymentOptionsContentDocument(paymentOptions)
    }

    override fun getRemoveWakeAndTapInterceptorLocalContent(): RemoveWakeAndTapCvmInterceptorContent {
        val iconName = context.getString(R.string.interceptor_remove_wake_and_tap_icon_name)
        val heading = context.getString(R.string.interceptor_remove_wake_and_tap_heading)
        val body = context.getString(R.string.interceptor_remove_wake_and_tap_body)
        val primaryButtonText = context.getString(R.string.interceptor_remove_wake_and_tap_primary_button_text)
        val secondaryButtonText = context.getString(R.string.interceptor_remove_wake_and_tap_secondary_button_text)
        // All five arguments are strings passed by position, so their order must stay icon name,
        // heading, body, primary button text, then secondary button text.
        return RemoveWakeAndTapCvmInterceptorContent(iconName, heading, body, primaryButtonText, secondaryButtonText)
    }
}
