/*
 * Pairs the screen's fixed text with the list of applications to show.
 */
package com.fenletra.creditcard.myapplications.ui.model

data class ApplicationsContent(
    val screenContent: ScreenContent,
    val applications: List<Application>
)
