/*
 * Lists the actions sent into the activation result flow; each is a data-free object, so it is
 * matched by identity alone.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.event

import com.fenletra.core.viewmodel.Intention

sealed class ResultIntention : Intention {

  object ProcessPrimaryAction : ResultIntention()

  object CheckForProvisioningStatus : ResultIntention()

  object GoToRegularPayment : ResultIntention()

  object GoBack : ResultIntention()

  object CompleteActivation : ResultIntention()
}
