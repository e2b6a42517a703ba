/*
 * Supplies the text content for the intelligent friction payment screens and forwards the user's
 * choice on a payment intent. Each get method loads the whole content set for the payment type,
 * BSB account or PayID, from the repository. It then picks one section and hands it to the mapper
 * to build the business model. The post methods pass the intent string straight to the repository.
 * Nothing is cached in this class, so each get call loads the content again.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business

import com.fenletra.netbank.intelligentfrictionpayments.business.mapper.IntelligentFrictionPaymentsContentMapper
import com.fenletra.netbank.intelligentfrictionpayments.business.model.PaymentCancelledContent
import com.fenletra.netbank.intelligentfrictionpayments.business.model.PaymentIntentContent
import com.fenletra.netbank.intelligentfrictionpayments.business.model.PaymentType
import com.fenletra.netbank.intelligentfrictionpayments.business.model.PaymentWarningContent
import com.fenletra.netbank.intelligentfrictionpayments.business.model.Risk
import com.fenletra.netbank.intelligentfrictionpayments.data.model.IntelligentFrictionPaymentsContent
import com.fenletra.netbank.intelligentfrictionpayments.data.repository.IntelligentFrictionPaymentsRepository
import javax.inject.Inject

class IntelligentFrictionPaymentsModel @Inject constructor(
    private val intelligentFrictionPaymentsRepository: IntelligentFrictionPaymentsRepository,
    private val intelligentFrictionPaymentsContentMapper: IntelligentFrictionPaymentsContentMapper
) {

    /**
     * The when has no else branch, so it must cover every PaymentType, and adding a type forces a
     * new branch here.
     */
    private suspend fun getIntelligentFrictionPaymentsContent(
        paymentType: PaymentType
    ): IntelligentFrictionPaymentsContent {
        return when (paymentType) {
            PaymentType.BSB_ACCOUNT -> {
                intelligentFrictionPaymentsRepository.getIntelligentFrictionPaymentsBsbAccountContent()
            }
            PaymentType.PAY_ID -> {
                intelligentFrictionPaymentsRepository.getIntelligentFrictionPaymentsPayIdContent()
            }
        }
    }

    /**
     * Any exception from the repository or the mapper reaches the caller, because nothing in this
     * class catches it.
     */
    @Throws(Exception::class)
    suspend fun getPaymentCancelledContent(paymentType: PaymentType): PaymentCancelledContent {
        val intelligentFrictionPaymentsContent = getIntelligentFrictionPaymentsContent(paymentType)
        return intelligentFrictionPaymentsContentMapper.mapPaymentCancelledContent(
            intelligentFrictionPaymentsContent.paymentCancelledContent
        )
    }

    @Throws(Exception::class)
    suspend fun getPaymentIntentContent(paymentType: PaymentType): PaymentIntentContent {
        val intelligentFrictionPaymentsContent = getIntelligentFrictionPaymentsContent(paymentType)
        return intelligentFrictionPaymentsContentMapper.mapPaymentIntentContent(
            intelligentFrictionPaymentsContent.paymentIntentContent
        )
    }

    @Throws(Exception::class)
    suspend fun getPaymentWarningContent(
        risk: Risk,
        intentId: String,
        paymentType: PaymentType
    ): PaymentWarningContent {
        val intelligentFrictionPaymentsContent = getIntelligentFrictionPaymentsContent(paymentType)
        // The inner requireNotNull throws IllegalArgumentException when the whole warning section
        // is missing. The outer one throws the same when that section has no entry for intentId or
        // the chosen risk's entry is null. For example, an intentId absent from the content fails
        // here before the mapper runs.
        val paymentWarningRiskContent = requireNotNull(
            requireNotNull(intelligentFrictionPaymentsContent.paymentWarningContent)[intentId]
                ?.let { paymentWarningContent ->
                    when (risk) {
                        // risk only chooses which of the two entries stored under the intent is
                        // mapped.
                        Risk.HIGH -> {
                            paymentWarningContent.highRisk
                        }
                        Risk.LOW -> {
                            paymentWarningContent.lowRisk
                        }
                    }
                }
        )
        return intelligentFrictionPaymentsContentMapper.mapPaymentWarningContent(
            paymentWarningRiskContent
        )
    }

    /**
     * The three post methods differ only in which repository call receives the intent string.
     */
    suspend fun postIntentAndCancelPayment(paymentIntent: String) {
        intelligentFrictionPaymentsRepository.postIntentAndCancelPayment(paymentIntent)
    }

    suspend fun postIntentAndProceedPayment(paymentIntent: String) {
        intelligentFrictionPaymentsRepository.postIntentAndProceedPayment(paymentIntent)
    }

    suspend fun postIntentAndReportAScam(paymentIntent: String) {
        intelligentFrictionPaymentsRepository.postIntentAndReportAScam(paymentIntent)
    }
}
