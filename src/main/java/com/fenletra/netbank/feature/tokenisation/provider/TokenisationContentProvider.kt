/*
 * Supplies locally built content for the payment options screen and the remove wake-and-tap
 * interceptor; each implementation decides where the text comes from.
 */
package com.fenletra.netbank.feature.tokenisation.provider

import com.fenletra.netbank.data.tokenisation.service.model.PaymentOptionsContentDocument
import com.fenletra.netbank.feature.tokenisation.model.RemoveWakeAndTapCvmInterceptorContent

interface TokenisationContentProvider {
    fun getPaymentOptionsLocalContent(): PaymentOptionsContentDocument
    fun getRemoveWakeAndTapInterceptorLocalContent(): RemoveWakeAndTapCvmInterceptorContent
}
