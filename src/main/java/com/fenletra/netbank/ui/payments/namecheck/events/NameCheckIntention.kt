/*
 * Closed set of user intentions for the name check screen; only ProceedWithPayee carries data, and
 * the others are stateless singletons.
 */
package com.fenletra.netbank.ui.payments.namecheck.events

import com.fenletra.core.viewmodel.Intention
import com.fenletra.helix.services.content.ScenarioIconType

sealed class NameCheckIntention: Intention {
	object Cancel : NameCheckIntention()
	object GoBack : NameCheckIntention()
	object ScamWarning: NameCheckIntention()
	/**
	 * Both the icon and the message may be null.
	 */
	class ProceedWithPayee (
		val nameCheckIcon: ScenarioIconType?,
		val nameCheckMessage: String?
	): NameCheckIntention()
	object LoadNameCheckDetails: NameCheckIntention()
}
