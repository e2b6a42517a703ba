package com.fenletra.partnerships.ui.viewmodel.linknewservice

import com.fenletra.core.viewmodel.Intention

/**
 * An intention to propagate a user action to the view model.
 */
internal sealed class LinkNewServiceIntention : Intention {

    /**
     * A button click interaction.
     *
     * @param productId The associated product ID for the interaction.
     * @param interaction The type of interaction.
     */
    internal data class ButtonClickIntention(
        val productId: String,
        val interaction: String
    ) : LinkNewServiceIntention()
}
