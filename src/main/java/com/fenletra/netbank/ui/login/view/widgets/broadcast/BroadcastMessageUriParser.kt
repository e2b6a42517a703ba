/*
 * Finds an SSO link in broadcast message text and reads its query parameters. Those parameters
 * supply the button text and decide whether the link is an SSO step-up or an arrears link.
 */
package com.fenletra.netbank.ui.login.view.widgets.broadcast

import android.net.Uri
import androidx.core.net.toUri
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Matches lazily from an http or https scheme up to the next double quote, so only URLs followed
 * by a quote are found.
 */
private const val HTTP_URL_PATTERN = "(http|https)://(.*?)\""

private const val SSO_URL_QUERY = "sso-url"

private const val BUTTON_TEXT_QUERY = "ok-btn-txt"

private const val SSO_DEEPLINK = "netbank://"

private const val IN_APP_DEEPLINK = "cba.fenletra.phone://"

private const val ARREARS_PATH = "accounts/arrears"

internal class BroadcastMessageUriParser @Inject constructor() {
    fun getSsoUriFromMessage(message: String?): Uri? {
        if (message.isNullOrBlank()) return null
        val httpUrl = Pattern.compile(HTTP_URL_PATTERN).matcher(message)
        while (httpUrl.find()) if (httpUrl.group().contains(SSO_URL_QUERY) &&
            (httpUrl.group().contains(SSO_DEEPLINK) ||
                httpUrl.group().contains(IN_APP_DEEPLINK))
        ) {
            return httpUrl.group().replace("\"", "").toUri()
        }
        return null
    }

    fun getSsoUrl(uri: Uri): String? = uri.getQueryParameter(SSO_URL_QUERY)

    /**
     * Blank button text counts as absent.
     */
    fun getButtonText(ssoUri: Uri?): String? =
        ssoUri?.getQueryParameter(BUTTON_TEXT_QUERY)?.takeIf { it.isNotBlank() }

    fun isUriSsoDeepLink(rawUri: Uri?) =
        rawUri != null && getSsoUrl(rawUri)?.startsWith(SSO_DEEPLINK) == true

    /**
     * Matches the arrears path anywhere in sso-url, whatever the scheme.
     */
    fun isUriFinancialAssistanceServicesDeepLink(rawUri: Uri?) =
        rawUri != null && getSsoUrl(rawUri)?.contains(ARREARS_PATH) == true
}
