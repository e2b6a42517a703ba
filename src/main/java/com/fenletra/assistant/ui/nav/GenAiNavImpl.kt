/*
 * Builds launch intents for the host activity, each carrying one of the two navigation graphs, and
 * exposes a feature flag check. The dispute intent reads conversationId from the deep link query
 * and passes it as the graph's start id, using an empty id when the URI or parameter is absent.
 * The assistant intent does not read its URI, so it always starts at chat.
 */
package com.fenletra.assistant.ui.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.assistant.business.api.flag.DisputeAssistantFlag
import com.fenletra.assistant.ui.api.GenAiNav
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

class GenAiNavImpl @Inject constructor(
	private val disputeAssistantFlag: DisputeAssistantFlag,
) : GenAiNav {
	override fun createGenAiDisputeIntent(context: Context, deepLinkUri: Uri?) =
		ComposeNavigationHostActivity.createIntent(
			context,
			ComposeNavigationHostActivity.TypeSafeNavigationParameters(
				typeSafeComponentNavigation = ConversationManagerNavigation(
					deepLinkUri?.getQueryParameter("conversationId") ?: ""
				)
			),
			ComposeNavigationHostActivity.ConfigurationParameters()
		)

	override fun createGenAiIntent(context: Context, deepLinkUri: Uri?): Intent {
		return ComposeNavigationHostActivity.createIntent(
			context,
			ComposeNavigationHostActivity.TypeSafeNavigationParameters(typeSafeComponentNavigation = GenAiAssistanceNavigation()),
			ComposeNavigationHostActivity.ConfigurationParameters()
		)
	}

	/**
	 * The result is the flag's variation value as returned.
	 */
	override fun isConversationManagerEnabled() = disputeAssistantFlag.variation()
}
