/*
 * Supplies rationale dialog texts; the affirmative label depends on whether the decline was
 * temporary.
 */
package com.fenletra.qrcardless.ui.view.common

/**
 * Permission Rationale Text Provider
 */
sealed interface PermissionRationaleTextProvider {
    val title: String
    val message: String
    fun getAffirmativeActionText(isTemporaryDeclined: Boolean): String
}
