/*
 * Builds Intents for NavigationHostActivity that start c2c_plia_nav_graph without a toolbar and
 * with edge-to-edge on. The topic name, topic id and deep-link flag go into the argument bundle
 * under the keys from ClickToCallInboundImplKt. The deep-link method reads the topic id from the
 * URI and delegates to the topic method.
 */
package com.fenletra.contactus.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.fenletra.contactus.ui.R
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import javax.inject.Inject

/**
 * Query parameter on an incoming deep-link URI that carries the topic id.
 */
private const val PLIA_TOPIC_ID = "pliaTopicId"

class ClickToCallInboundImpl @Inject constructor() :
    ClickToCallInbound {

    override fun createIntentForPLIA(
        appContext: Context,
        topicName: String,
        topicId: String,
        isFromDeepLink: Boolean,
    ): Intent =
        NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.c2c_plia_nav_graph,
                args = bundleOf(
                    TOPIC_NAME to topicName,
                    TOPIC_ID to topicId,
                    IS_FROM_DEEPLINK to isFromDeepLink,
                ),
                theme = Theme.NO_TOOLBAR,
                enableEdgeToEdge = true,
            ),
        )

    override fun createIntentDeepLinkIntent(activityContext: Context, uri: Uri?): Intent {
        // A null URI or a missing parameter gives an empty topic id through orEmpty. The topic
        // name comes from the empty_string resource rather than the URI, and the deep-link flag is
        // always true here.
        return createIntentForPLIA(
            appContext = activityContext,
            topicName = activityContext.getString(R.string.empty_string),
            topicId = uri?.getQueryParameter(PLIA_TOPIC_ID).orEmpty(),
            isFromDeepLink = true,
        )
    }
}
