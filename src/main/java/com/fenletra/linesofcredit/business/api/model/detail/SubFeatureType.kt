/*
 * Enumerates the three kinds a SubFeature's type field can take.
 */
package com.fenletra.linesofcredit.business.api.model.detail

/**
 * Sub-feature types
 */
enum class SubFeatureType {
    CAP,
    POD,
    TOD
}
