/*
 * Data class of ten strings: a title and text, three sub-header and body pairs, and an example
 * heading and body.
 */
package com.fenletra.surepay.ui.onboardinguplift.content

data class SetUpFeeContent(
    val title: String,
    val text: String,
    val subHeaderOne: String,
    val bodyOne: String,
    val subHeaderTwo: String,
    val bodyTwo: String,
    val subHeaderThree: String,
    val bodyThree: String,
    val setUpExampleHeading: String,
    val setUpExampleBody: String,
)
