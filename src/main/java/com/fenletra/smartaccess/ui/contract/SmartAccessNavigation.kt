/*
 * Defines the closed set of navigation destinations and one-off actions for the smart access flow
 * as a sealed interface, so a `when` over it can be exhaustive without an else branch. Object
 * cases carry no data, while class cases carry the arguments, launchers or callbacks their handler
 * needs.
 */
package com.fenletra.smartaccess.ui.contract

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress
import com.fenletra.smartaccess.ui.nav.CardAddressArgs

sealed interface SmartAccessNavigation {
    data object Dashboard : SmartAccessNavigation
    /**
     * Carries the launcher itself, so the handler starts the biometric intent and the result comes
     * back to that launcher's registered callback; data class equality also compares the launcher.
     */
    data class ShowBiometricStepUp(val launcher: ActivityResultLauncher<Intent>) : SmartAccessNavigation
    data object OnBiometricsFailed : SmartAccessNavigation
    data object ShowPinAuthentication : SmartAccessNavigation
    data class CRS(val launcher: ActivityResultLauncher<Intent>) : SmartAccessNavigation
    /**
     * The handler answers by calling retry with the choice instead of returning a value.
     */
    data class GetShouldRetry(val retry: (Boolean) -> Unit) : SmartAccessNavigation
    data class MasterCardNewAddressLookup(
        val launcher: ActivityResultLauncher<Intent>,
        val selectedAddress: MultilineAddress? = null
    ) : SmartAccessNavigation

    data class MasterCardNewAddress(
        val isPopupBackStack: Boolean = false,
    ) : SmartAccessNavigation

    data class SsoDeeplink(
        val url: String,
        val isFinished: Boolean = false
    ) : SmartAccessNavigation

    /**
     * All text fields may be null; errorType and bodyType are stored as the string codes of the
     * enum defaults.
     */
    data class Error(
        val errorTitle: String? = null,
        val errorBody: String? = null,
        val primaryButtonText: String? = null,
        val tertiaryButtonText: String? = null,
        val errorType: String = ErrorType.OK.type,
        val bodyType: String = BodyType.DEFAULT.type
    ) : SmartAccessNavigation

    data object StreamlineBasic : SmartAccessNavigation
    data object TransactionAccountsProxy : SmartAccessNavigation
    /**
     * cardAddressArgs may be null here, unlike DebitMastedCardDefaultAddress below, which requires
     * it.
     */
    data class DebitMastedCardOption(
        val cardAddressArgs: CardAddressArgs?,
        val isPopupBackStack: Boolean = false
    ) : SmartAccessNavigation

    data class DebitMastedCardDefaultAddress(
        val cardAddressArgs: CardAddressArgs,
        val isPopupBackStack: Boolean = false
    ) : SmartAccessNavigation

    data object FenleTraTncScreen : SmartAccessNavigation
    data object ConcessionCard : SmartAccessNavigation
    data object SettingUpAccountsScreen : SmartAccessNavigation
    data class AccountReady(val formattedAccountNumber: String) : SmartAccessNavigation
    data object OnAccountCreationFailed : SmartAccessNavigation
    data object MainTermsAndConditionsScreen : SmartAccessNavigation
    data object OnFinishActivity : SmartAccessNavigation
    data class Deeplink(val url: String, val isSSOStepUp: Boolean = false) : SmartAccessNavigation
    data class ShareIntent(val intent: Intent) : SmartAccessNavigation
}
