/*
 * A tracker target is either achieved, with an image and labels, or in progress, with rows and a
 * footer.
 */
package com.fenletra.yello.business.models

sealed class Target {

    data class AchievedTarget(
        val image: Image,
        val title: Label,
        val disclosure: Label,
    ) : Target()

    data class InProgressTarget(
        val footer: Label,
        val rows: List<TrackerRow>,
    ) : Target()
}
