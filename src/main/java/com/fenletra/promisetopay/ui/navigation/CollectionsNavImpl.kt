/*
 * Turns collections navigation requests into Intents: each method hands the stored context and its
 * arguments unchanged to the matching activity's createIntent factory, so the activities decide
 * how the extras are stored and read.
 */
package com.fenletra.promisetopay.ui.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.helix.services.content.CollectionsPostPaymentOptions
import com.fenletra.netbank.feature.collections.data.CollectionsPostPaymentOptionsData
import com.fenletra.netbank.navigation.CollectionsNav
import com.fenletra.promisetopay.ui.view.CollectionsPostPaymentOptionsActivity
import com.fenletra.promisetopay.ui.view.PostPaymentGuidanceActivity

/**
 * Navigation implementation for the app
 *
 * @constructor
 *
 * @param context Application context
 */

class CollectionsNavImpl internal constructor(
	private val context: Context,
) : CollectionsNav {
	override fun createCollectionsPostPaymentOptionsIntent(
		collectionsPostPaymentOptionsData: CollectionsPostPaymentOptionsData,
		collectionsPostPaymentOptions: CollectionsPostPaymentOptions
	): Intent {
		// The factory's parameters are named fasPostPaymentData and fasPostPaymentContent; the
		// collections data and content map onto them in that order.
		return CollectionsPostPaymentOptionsActivity.createIntent(
			context = context,
			fasPostPaymentData = collectionsPostPaymentOptionsData,
			fasPostPaymentContent = collectionsPostPaymentOptions
		)
	}

	override fun createPostPaymentGuidanceIntent(
		collectionsPostPaymentOptions: CollectionsPostPaymentOptions
	): Intent {
		// Only the content is passed here, so the guidance screen gets no payment data.
		return PostPaymentGuidanceActivity.createIntent(context, collectionsPostPaymentOptions)
	}
}
