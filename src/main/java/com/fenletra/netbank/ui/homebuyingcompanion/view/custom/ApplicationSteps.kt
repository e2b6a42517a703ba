package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

/**
 * The numbered steps of the application status tracker, in order. Each value is the step number
 * read out in a row's spoken label ("Step. 2. <title>. ...").
 */
enum class ApplicationSteps(val value: String) {
    STEP_ONE("1"),
    STEP_TWO("2"),
    STEP_THREE("3"),
    STEP_FOUR("4"),
    STEP_FIVE("5")
}
