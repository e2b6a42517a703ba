package com.fenletra.honeycomb.colordetector

/**
 *  Enum to set aspect ratio for foreground content
 *  The ratios defined below follow the AA and AAA contrast standards.
 */
enum class AspectRatio(val ratio: Double) {
    /**
     * The ratio is a contrast ratio as computed by ColorUtils.calculateContrast, ranging from 1 to
     * 21.
     */
    AA_STANDARD(4.5),
    AAA_STANDARD(7.0)
}
