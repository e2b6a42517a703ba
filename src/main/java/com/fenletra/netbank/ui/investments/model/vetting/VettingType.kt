/*
 * Vetting severity, with each value mapped to the template state that styles the screen.
 */
package com.fenletra.netbank.ui.investments.model.vetting

import com.fenletra.honeycombposables.honeycomb.templates.TemplateState

enum class VettingType(
    val state: TemplateState
) {
    SOFT_VETTING(state = TemplateState.INFO),
    HARD_VETTING(state = TemplateState.ERROR),
}
