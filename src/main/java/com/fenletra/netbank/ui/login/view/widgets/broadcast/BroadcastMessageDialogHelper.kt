/*
 * Drives a broadcast dialog that shows queued messages one at a time and turns clicks into deep
 * links. The UI observes the message and deepLink state flows. clickButton and clickWebViewLink
 * classify URIs through the parser, publish a deep link and advance the message. clearDeepLink
 * resets the published link to null. onResume closes a dialog that was held open after a deep-link
 * button ran out of messages.
 */
package com.fenletra.netbank.ui.login.view.widgets.broadcast

import android.net.Uri
import androidx.core.net.toUri
import com.fenletra.netbank.ui.login.analytics.BroadcastDialogAnalytics
import com.fenletra.netbank.ui.login.model.BroadcastMessages
import com.fenletra.netbank.ui.login.view.widgets.broadcast.BroadcastDeepLink.ArrearsLink
import com.fenletra.netbank.ui.login.view.widgets.broadcast.BroadcastDeepLink.General
import kotlinx.coroutines.flow.MutableStateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

internal class BroadcastMessageDialogHelper @AssistedInject constructor(
    @Assisted messages: BroadcastMessages,
    private val analytics: BroadcastDialogAnalytics,
    private val uriParser: BroadcastMessageUriParser,
) {
    /**
     * One shared cursor over the messages. Each advance consumes a message, so messages are never
     * revisited.
     */
    private val messageIterator = messages.messages.iterator()
    /**
     * Starts on the first message, or null when the list is empty.
     */
    private val _message: MutableStateFlow<String?> = MutableStateFlow(
        if (messageIterator.hasNext()) messageIterator.next() else null,
    )
    private val _deepLink: MutableStateFlow<BroadcastDeepLink?> = MutableStateFlow(null)
    /**
     * Set when a deep-link button click finds no further message. The last message then stays
     * shown until onResume.
     */
    private var blockDialogWhenNoMsg = false

    val message: StateFlow<String?>
        get() = _message
    val deepLink: StateFlow<BroadcastDeepLink?>
        get() = _deepLink

    init {
        // Runs once on creation and reports the first message, which is null when there are none.
        analytics.trackBroadcastMessage(_message.value)
    }

    fun onResume() {
        if (blockDialogWhenNoMsg) nextMessage()
    }

    /**
     * The SSO check is tried before the arrears check. A button with neither kind of link still
     * advances the dialog, and at the end of the list it closes it by setting null.
     */
    fun clickButton(broadcastMessage: String?) {
        val ssoUri = uriParser.getSsoUriFromMessage(broadcastMessage)?.toString()?.toUri()
        var hasUriSsoDeepLink = false

        if (ssoUri != null) {
            trackButtonClick(ssoUri)
            if (uriParser.isUriSsoDeepLink(ssoUri)) {
                uriParser.getSsoUrl(ssoUri)?.let { setGeneralDeepLink(it, true) }
                hasUriSsoDeepLink = true
            } else if (uriParser.isUriFinancialAssistanceServicesDeepLink(ssoUri)) {
                setArrearsLink(uriParser.getSsoUrl(ssoUri))
                hasUriSsoDeepLink = true
            }
        }
        // Once a deep link was published, running out of messages keeps the current message
        // instead of nulling it.
        nextMessage(hasUriSsoDeepLink)
    }

    fun clearDeepLink() {
        _deepLink.value = null
    }

    fun clickWebViewLink(uri: Uri?) {
        trackClickLinkInWebView(uri?.toString())
        // Only URIs whose sso-url starts with the SSO scheme count here. Any other non-null URI
        // becomes a general link without step-up and leaves the message unchanged.
        if (uriParser.isUriSsoDeepLink(uri)) {
            trackClickLinkWithTrackingKeyInWebView(uri)
            // isUriSsoDeepLink returned true, so uri is non-null here.
            val ssoUrl = uriParser.getSsoUrl(requireNotNull(uri))
            if (ssoUrl != null) setGeneralDeepLink(ssoUrl, true)
            nextMessage()
        } else {
            uri?.let { setGeneralDeepLink(it.toString(), false) }
        }
    }

    fun getButtonTextFromMessage(message: String?): String? =
        uriParser.getButtonText(uriParser.getSsoUriFromMessage(message))

    private fun trackClickLinkInWebView(url: String?) = analytics.trackClickLinkInWebView(url)

    private fun trackClickLinkWithTrackingKeyInWebView(uri: Uri?) =
        analytics.trackClickLinkWithTrackingKeyInWebView(uri)

    private fun trackButtonClick(ssoUri: Uri) = analytics.trackClickButton(ssoUri)

    private fun setArrearsLink(url: String?) {
        _deepLink.value = ArrearsLink(url)
    }

    private fun setGeneralDeepLink(url: String, isSsoStepUp: Boolean) {
        _deepLink.value = General(deepLink = url, isSsoStepUp)
    }

    /**
     * Shows the next message if there is one. Otherwise it sets null, unless blocking was asked
     * for, in which case it leaves the flag for onResume.
     */
    private fun nextMessage(blockDialogWhenNoMsg: Boolean = false) {
        if (messageIterator.hasNext()) _message.value = messageIterator.next()
        else if (!blockDialogWhenNoMsg) _message.value = null
        else this.blockDialogWhenNoMsg = true
    }
}
