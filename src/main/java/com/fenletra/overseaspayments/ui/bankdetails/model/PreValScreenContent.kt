/*
 * Title, message and optional primary button shown on a pre-validation result screen.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.overseaspayments.business.model.FieldContent

data class PreValScreenContent(
    val title: FieldContent,
    val message: FieldContent,
    val primaryButton: FieldContent?
)
