/*
 * Describes one error dialog: its title, its message as a resource or as text, its button label
 * and the button action, DISMISS by default.
 */
package com.fenletra.netbank.ui.login.viewmodel

import androidx.annotation.StringRes
import com.fenletra.netbank.ui.login.model.ErrorDialogClickType

data class LoginError(
    @StringRes val titleRes: Int? = null,
    @StringRes val messageRes: Int? = null,
    val message: String? = null,
    @StringRes val buttonRes: Int? = null,
    val buttonClickType: ErrorDialogClickType = ErrorDialogClickType.DISMISS
)
