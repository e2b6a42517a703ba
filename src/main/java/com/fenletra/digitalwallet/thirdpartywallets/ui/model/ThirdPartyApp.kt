package com.fenletra.digitalwallet.thirdpartywallets.ui.model

import androidx.core.util.Pair

import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.PaymentAppResources
import com.fenletra.digitalwallet.thirdpartywallets.ui.AppResources

/**
 * Static Data format example. Representing Third Party apps.
 * This Present:
 * - The supported Third Party apps using the service.
 * - The package name is used for validation purposes to double-check the package
 * name called against the package name returned.
 * - Information used for card verification:
 * - App icon and app name or App icon URL and app name for dynamic.
 */
sealed class ThirdPartyApp(
    /**
     * Used to Verify the app that is calling the wallet service
     */
    val packageName: String? = null,

    /**
     * Presentation and information
     */
    val resources: PaymentAppResources = PaymentAppResources.GENERIC,

    /**
     * Value used to pass back to the external application during Verification
     * That the Verification has completed
     */
    val okActivityResult: Pair<String, String>? = null
) {

    /**
     * Other has no package name and no activity result, so it matches no caller.
     */
    object Other : ThirdPartyApp()

    /**
     * Google Pay sends no OK result pair, so the caller gets null as the result.
     */
    object GooglePay : ThirdPartyApp(
        packageName = "com.google.android.gms",
        resources = PaymentAppResources.ValidPaymentAppResources.IconResource(
            "Google Pay",
            AppResources.drawable.icon_third_party_verification_google_pay
        )
    )

    /**
     * Only Samsung Pay has an OK result pair, which is passed back to the caller when verification
     * completes.
     */
    object SamsungPay : ThirdPartyApp(
        packageName = "com.samsung.android.spay",
        resources = PaymentAppResources.ValidPaymentAppResources.IconResource(
            "Samsung Pay",
            AppResources.drawable.icon_third_party_verification_samsung_pay
        ),
        okActivityResult = Pair("STEP_UP_RESPONSE", "accepted")
    )
}
