/*
 * Pairs a rolling key's encrypted form with its plain form.
 */
package com.fenletra.core.kiasecurity

data class RollingKey(
    val encryptedRollingKey: String,
    val plainRollingKey: String
)
