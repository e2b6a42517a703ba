package com.fenletra.netbank.ui.login.analytics

import android.net.Uri
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import java.util.regex.Pattern
import javax.inject.Inject

class BroadcastDialogAnalytics @Inject constructor(private val analytics: Analytics) {
    /**
     * Returns the trimmed content of the first HTML comment in the broadcast message if it
     * contains the tracking key, e.g. "tracking-key=registered-dashboard" for
     * "<!--tracking-key=registered-dashboard-->", otherwise null.
     */
    private fun getBroadcastMessageOmnitureFlag(message: String): String? {
        // Only the first comment in the message is checked; a later comment with the tracking key
        // is ignored. The lazy group stops at the nearest "-->".
        val pattern = Pattern.compile(COMMENTED_TRACKING_PATTERN)
        val matcher = pattern.matcher(message)
        return if (matcher.find()) {
            matcher.group(1)
                ?.takeIf { it.contains(TRACKING_KEY_QUERY) }
                ?.trim()
        } else {
            null
        }
    }

    fun trackBroadcastMessage(broadcastMessage: String?) {
        // A null message tracks nothing, not even the default section.
        broadcastMessage ?: return

        val omnitureFlag: String? = getBroadcastMessageOmnitureFlag(broadcastMessage)

        // With a tracking key the value after "=" is used as the section, otherwise
        // the registered dashboard section is tracked.
        if (omnitureFlag != null) {
            // For "tracking-key=registered-dashboard" the section is "registered-dashboard"; with
            // no "=" nothing is tracked, and the default section is not used either.
            omnitureFlag
                .split("=")
                .getOrNull(1)
                ?.also {
                    analytics.trackPageV2(
                        TrackPageV2Dto(
                            section = it,
                            page = PAGE_NAME,
                        )
                    )
                }
        } else {
            analytics.trackPageV2(
                TrackPageV2Dto(
                    section = REGISTERED_DASHBOARD_SECTION,
                    page = PAGE_NAME,
                )
            )
        }
    }

    fun trackClickButton(ssoUri: Uri) {
        // Each single whitespace character becomes a dash, so "Got it" gives "Got-it" and two
        // spaces give two dashes; with no parameter the action is "ok".
        val action = ssoUri.getQueryParameter(BUTTON_TEXT_QUERY)
            ?.replace(Regex(WHITE_SPACE), "-")
            ?: "ok"
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                page = PAGE_NAME,
                interaction = action,
            )
        )
    }

    fun trackClickLinkInWebView(url: String?) {
        url ?: return

        // The full url is sent in the action, after the "link " prefix.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                page = PAGE_NAME,
                interaction = "link $url"
            )
        )
    }

    fun trackClickLinkWithTrackingKeyInWebView(uri: Uri?) {
        uri ?: return

        // Links without the tracking key parameter are not tracked here.
        uri.getQueryParameter(TRACKING_KEY_QUERY)?.let {
            analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                    page = PAGE_NAME,
                    interaction = it
                )
            )
        }
    }
}

/**
 * Matches the content of an HTML comment in a broadcast message, which may carry the tracking key.
 *
 * Example:
 *
 * <!--tracking-key=registered-dashboard-->
 */
private const val COMMENTED_TRACKING_PATTERN = "<!--(.*?)-->"

/**
 * Part of broadcast message.
 * Example:
 * <!--tracking-key=registered-dashboard-->
 */
private const val TRACKING_KEY_QUERY = "tracking-key"

/**
 * Query parameter of the broadcast message uri holding the button text.
 */
private const val BUTTON_TEXT_QUERY = "ok-btn-txt"

/**
 * White Space REGEX.
 */
private const val WHITE_SPACE = "\\s"

/**
 * Shared by every page and interaction event in this class.
 */
private const val PAGE_NAME = "broadcast-message"
private const val REGISTERED_DASHBOARD_SECTION = "registered-dashboard"
