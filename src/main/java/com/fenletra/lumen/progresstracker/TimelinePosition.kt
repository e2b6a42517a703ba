/*
 * Marks a step's place along a timeline: none, first, middle or last.
 */
package com.fenletra.lumen.progresstracker

sealed interface TimelinePosition {

    data object NoTimeline : TimelinePosition

    data object First : TimelinePosition

    data object Middle : TimelinePosition

    data object Last : TimelinePosition
}
