/*
 * Component variant whose details are typed as TextComponentDetails.
 */
package com.fenletra.authorize3dsecure.payments.data.model

data class Text(
    override val kind: String,
    override val name: String,
    override val details: TextComponentDetails
) : Component
