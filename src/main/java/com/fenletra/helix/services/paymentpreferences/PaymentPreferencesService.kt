package com.fenletra.helix.services.paymentpreferences

import io.reactivex.Single
import retrofit2.http.POST

/**
 * Helix payment preferences service: the customer's daily payment limits (updates go through
 * PaymentsPreferencesService's UpdatePaymentLimits request).
 */
interface PaymentPreferencesService {
    @POST("/Neon/Apps/ESD.Payments.Preferences/v1/App/GetPaymentLimits")
    fun retrievePaymentLimits(): Single<PaymentsLimits>
}
