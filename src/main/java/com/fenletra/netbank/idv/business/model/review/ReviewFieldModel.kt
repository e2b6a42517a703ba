/*
 * Holds one labelled field value for the review screen. The secondary constructor derives the
 * error by validating the value.
 */
package com.fenletra.netbank.idv.business.model.review

import androidx.annotation.Keep

/**
 * Review field model to be shown in a review field.
 */
@Keep
data class ReviewFieldModel(
    val type: ReviewFieldType,
    val label: String,
    val value: String,
    val displayText: String,
    val error: String?,
    val isEditable: Boolean = false
) {
    /**
     * displayText defaults to value, and error is whatever validate returns when the Validator and
     * message pairs are run on value.
     */
    constructor(
        type: ReviewFieldType,
        label: String,
        value: String,
        displayText: String = value,
        validators: List<Pair<Validator, String>> = emptyList(),
        isEditable: Boolean = false
    ) : this(
        type,
        label,
        value,
        displayText,
        validators.validate(value),
        isEditable
    )
}
