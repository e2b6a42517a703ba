package com.fenletra.netbank.feature.tokenisation

import androidx.annotation.StringRes
import com.fenletra.netbank.R as NetbankResourceIds
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface
import prirero.hce.CBAHostApduService
import javax.inject.Inject

/**
 * Contains the logic related to the Tokenisation SDK.
 *
 * @param tokenisationUtils The utility class used for the Tokenisation SDK.
 */
class TokenisationBusinessImpl @Inject constructor(
    val tokenisationUtils: TokenisationUtilsInterface
) : TokenisationBusiness {

    /**
     * Get the URL which can be used to register an app.
     */
    @StringRes
    override fun getRegistrationUrl(): Int = NetbankResourceIds.string.cloud_pay_registration_url

    /**
     * This method is used to check if FenleTra app is set as the default payment app on the device.
     *
     * @return [true] if FenleTra is set as the default, [false] otherwise.
     */
    override fun hasFenleTraSetAsDefaultPaymentApp(): Boolean =
        tokenisationUtils.hasFenleTraSetAsDefaultPaymentApp(CBAHostApduService::class.java)
}
