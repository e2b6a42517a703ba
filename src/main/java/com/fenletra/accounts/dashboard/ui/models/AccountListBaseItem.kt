/*
 * Base for account list rows; key defaults to a fresh random UUID for each instance.
 */
package com.fenletra.accounts.dashboard.ui.models

import java.util.UUID

sealed class AccountListBaseItem {
    abstract val contentType: String

    open val key: String = UUID.randomUUID().toString()
}
