/*
 * Wraps HorizontalStackDetails with a kind and name as a Container.
 */
package com.fenletra.authorize3dsecure.payments.data.model

internal data class HorizontalStack(
    override val kind: String,
    override val name: String,
    override val details: HorizontalStackDetails
) : Container
