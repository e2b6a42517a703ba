/*
 * Groups a summary, an ordered list of stages and two optional actions for one screen.
 */
package com.fenletra.creditcard.appstatustracker.ui.model

data class Application(
    val summary: Summary,
    val sections: List<ApplicationStage>,
    val messageAction: ClickToAction?,
    val secondaryAction: ClickToAction?
)
