/*
 * Bullet label, info and talkback text; icon and step state default to null.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class BulletPoints(
    val label: String?,
    val info: String?,
    val infoTalkback: String?,
    val pictogramIcon: String? = null,
    val stepState: StepState? = null
)
