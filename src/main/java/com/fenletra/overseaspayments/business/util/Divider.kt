/*
 * Divider component holding only the id and type every Component has.
 */
package com.fenletra.overseaspayments.business.util

data class Divider(
    override val id: String,
    override val type: String
) : Component
