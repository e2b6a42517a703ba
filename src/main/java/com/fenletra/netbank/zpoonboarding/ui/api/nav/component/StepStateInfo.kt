/*
 * Describes one step: optional texts, including a talkback variant, plus progress.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.component

data class StepStateInfo(
    val label: String?,
    val info: String?,
    val infoTalkback: String?,
    val stepStateProgress: StepStateProgress
)
