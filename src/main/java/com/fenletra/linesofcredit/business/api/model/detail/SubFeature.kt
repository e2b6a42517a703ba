/*
 * One sub-feature: its type, description, optional button text and Limit sub-properties.
 */
package com.fenletra.linesofcredit.business.api.model.detail

data class SubFeature ( val type: SubFeatureType, val description: String, val buttonText: String?, val subProperties: List<Limit>)
