/*
 * Divider component; DividerDetails must implement ComponentDetails for this override to compile.
 */
package com.fenletra.authorize3dsecure.payments.data.model

data class Divider(
    override val kind: String,
    override val name: String,
    override val details: DividerDetails
) : Component
