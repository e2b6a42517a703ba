/*
 * Container model for a vertical stack, carrying its kind, name and details.
 */
package com.fenletra.authorize3dsecure.payments.data.model

data class VerticalStack(
    override val kind: String,
    override val name: String,
    override val details: VerticalStackDetails
) : Container
