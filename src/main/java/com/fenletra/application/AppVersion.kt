/*
 * Models a dotted version of two to four integer parts and orders versions by packing them into
 * one Long. fromString fills a missing patch with 0 and a missing build with 1. compareTo, equals
 * and equalsWithSpecificity all compare that packed value, cut off at the chosen component.
 */
package com.fenletra.application

import java.util.Objects

class AppVersion(
    val major: Int,
    val minor: Int,
    val patch: Int = DEFAULT_PATCH_NUMBER,
    val build: Int = DEFAULT_BUILD_NUMBER
) : Comparable<AppVersion> {

    companion object {
        private const val MIN_NUM_COMPONENTS = 2
        private const val MAX_NUM_COMPONENTS = 4

        private const val MAJOR_VERSION_MULTIPLIER = 1000000000
        private const val MINOR_VERSION_MULTIPLIER = 1000000
        private const val PATCH_VERSION_MULTIPLIER = 1000

        private const val DEFAULT_PATCH_NUMBER = 0
        private const val DEFAULT_BUILD_NUMBER = 1

        @JvmStatic
        @Throws(NumberFormatException::class)
        fun fromString(version: String): AppVersion {
            // A non-numeric part such as "1.x" makes toInt throw NumberFormatException before the
            // count is checked; "1" or "1.2.3.4.5" fail at the size check instead.
            val components = version.split(".")
                .map { it.toInt() }

            val numComponents = components.size
            if (numComponents !in (MIN_NUM_COMPONENTS..MAX_NUM_COMPONENTS)) {
                throw NumberFormatException()
            }

            val major = components[0]
            val minor = components[1]

            val patch: Int = if (MIN_NUM_COMPONENTS < components.size) {
                components[MIN_NUM_COMPONENTS]
            } else {
                DEFAULT_PATCH_NUMBER
            }

            val build: Int = if (MIN_NUM_COMPONENTS + 1 < components.size) {
                components[MIN_NUM_COMPONENTS + 1]
            } else {
                DEFAULT_BUILD_NUMBER
            }

            return AppVersion(major, minor, patch, build)
        }
    }

    enum class Specificity {
        MAJOR, MINOR, PATCH, BUILD
    }

    override fun compareTo(other: AppVersion): Int {
        val specificity = Specificity.BUILD
        return getNumericRepresentation(specificity)
            .compareTo(other.getNumericRepresentation(specificity))
    }

    private fun getNumericRepresentation(specificity: Specificity): Long {
        return when (specificity) {
            Specificity.MAJOR -> major.toLong() * MAJOR_VERSION_MULTIPLIER
            Specificity.MINOR -> getNumericRepresentation(Specificity.MAJOR) + minor.toLong() * MINOR_VERSION_MULTIPLIER
            Specificity.PATCH -> getNumericRepresentation(Specificity.MINOR) + patch.toLong() * PATCH_VERSION_MULTIPLIER
            Specificity.BUILD -> getNumericRepresentation(Specificity.PATCH) + build
        }
    }

    override fun equals(other: Any?): Boolean {
        val specificity = Specificity.BUILD
        return other is AppVersion && getNumericRepresentation(specificity) == other.getNumericRepresentation(
            specificity
        )
    }

    fun equalsWithSpecificity(other: AppVersion, specificity: Specificity): Boolean {
        return getNumericRepresentation(specificity) == other.getNumericRepresentation(specificity)
    }

    override fun hashCode(): Int {
        return Objects.hash(major, minor, patch, build)
    }

    override fun toString() = "$major.$minor.$patch.$build"
}
