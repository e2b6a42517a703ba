package com.fenletra.core.location

/** Durations passed to the location request, in milliseconds. */
typealias Milliseconds = Long

/** Distances passed to the location request, in meters. */
typealias Meters = Float
