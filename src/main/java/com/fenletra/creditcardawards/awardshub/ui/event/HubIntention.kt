/*
 * User actions sent to the hub; a clicked item carries an optional tag and url.
 */
package com.fenletra.creditcardawards.awardshub.ui.event

import com.fenletra.core.viewmodel.Intention

sealed class HubIntention : Intention {
    data class ItemClicked(val interactionTag: String?, val url: String?) : HubIntention()
}
