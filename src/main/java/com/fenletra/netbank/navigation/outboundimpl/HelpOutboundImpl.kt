package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.contactus.ui.R
import com.fenletra.contactus.ui.navigation.ClickToCallInbound
import com.fenletra.helpandsupport.help.ui.main.HelpActivity
import com.fenletra.helpandsupport.help.ui.navigation.HelpOutbound
import com.fenletra.netbank.feature.termsandconditions.view.TnCSectionViewActivity
import javax.inject.Inject

private const val PAGE_NAME = "help"
private const val SECTION_NAME = "terms-and-conditions"
private const val TERMS_AND_COND_DEEPLINK = "cba.fenletra.phone://help/termsandconditions"
private const val PLIA_TOPIC_ID = "pliaTopicId"
private const val HELP_TYPE = "type"

/**
 * Builds intents for the help feature's outbound navigation
 */
class HelpOutboundImpl @Inject constructor(
    private val appContext: Context,
    private val clickToCallInbound: ClickToCallInbound
) : HelpOutbound {

    /**
     * Uses the application context, so the returned intent outlives the calling screen.
     */
    override fun createC2CPliaIntent(topicName: String, topicId: String): Intent {
        return clickToCallInbound.createIntentForPLIA(appContext, topicName, topicId)
    }

    /**
     * Only an exact string match on the terms and conditions link opens that page; a link with a
     * help type (help?type=home) opens the help page for it, and any other link falls through to
     * click to call.
     */
    override fun createIntentForHelpDeepLink(
        activityContext: Context,
        uri: Uri
    ): Intent = when (uri?.toString()) {
        TERMS_AND_COND_DEEPLINK -> handleTermsAndConditionLink(activityContext)
        else -> uri.getQueryParameter(HELP_TYPE)?.let { HelpActivity.createIntent(activityContext, it) }
            ?: handleContactUsDeepLink(activityContext, uri)
    }

    /**
     * A missing pliaTopicId becomes an empty topic id, and the topic name is always the empty
     * string resource.
     */
    private fun handleContactUsDeepLink(activityContext: Context, uri: Uri?): Intent {
        val topicId: String? = uri?.getQueryParameter(PLIA_TOPIC_ID)
        return clickToCallInbound.createIntentForPLIA(
            appContext,
            activityContext.getString(R.string.empty_string),
            topicId.orEmpty(), true
        )
    }

    /**
     * Opens the terms-and-conditions section of the help page; the null and boolean arguments are
     * passed positionally, so their order must match createIntent.
     */
    private fun handleTermsAndConditionLink(activityContext: Context): Intent {
        return TnCSectionViewActivity.createIntent(
            activityContext,
            SECTION_NAME,
            null,
            PAGE_NAME,
            false,
            true
        )
    }
}
