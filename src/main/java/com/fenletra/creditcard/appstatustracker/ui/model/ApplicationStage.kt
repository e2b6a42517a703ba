/*
 * Holds one stage's display text, its categories and where the stage sits among its siblings.
 */
package com.fenletra.creditcard.appstatustracker.ui.model

import com.fenletra.creditcard.appstatustracker.business.model.State

/**
 * Because position and state have defaults but come before expandDescription and
 * collapseDescription, a caller that omits either default must pass the two descriptions by name.
 */
data class ApplicationStage(
    val name: String,
    val stateDescription: String,
    val actions: List<StageCategory>,
    val position: Position = Position.MIDDLE,
    val state: State = State.NOT_STARTED,
    val expandDescription: String,
    val collapseDescription: String
)
