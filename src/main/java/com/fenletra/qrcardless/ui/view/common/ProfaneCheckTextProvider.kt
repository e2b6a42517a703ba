/*
 * Maps a ProfaneCheckDialogType to the strings a GenericErrorTextProvider dialog needs, reading
 * each string from resources through the held context on every access. Title and message each
 * single out two types and fall back to a default for the rest. The confirm label is always the
 * shared okay text, and only the address book error dialog gets a cancel label.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Context
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.common.ProfaneCheckDialogType

/**
 * ProfaneCheckTextProvider provides necessary texts to be used for profane check dialog.
 */
class ProfaneCheckTextProvider(
    val context: Context,
    private val dialogType: ProfaneCheckDialogType
): GenericErrorTextProvider {
    override val title: String
        get() {
            return when (dialogType) {
                ProfaneCheckDialogType.ProfaneDialog -> {
                    return context.getString(R.string.non_offensive_title)
                }
                ProfaneCheckDialogType.AddressBookErrorDialog -> {
                    context.getString(R.string.title_account_not_saved)
                }
                else -> context.getString(R.string.title_error_on_our_end)
            }
        }

    override val message: String
        get() {
            // The fallback here is the non_offensive_message text, so every type other than
            // failure and address book shows it, whereas the title's fallback is the generic error
            // title.
            return when (dialogType) {
                ProfaneCheckDialogType.FailureDialog -> {
                    return context.getString(R.string.api_try_again_later)
                }
                ProfaneCheckDialogType.AddressBookErrorDialog -> {
                    context.getString(R.string.system_error)
                }
                else -> context.getString(R.string.non_offensive_message)
            }
        }

    override val affirmativeActionText: String
        get() {
            return context.getString(BaseR.string.btn_okay)
        }

    override val dismissiveActionText: String?
        get() {
            return when (dialogType) {
                ProfaneCheckDialogType.AddressBookErrorDialog -> {
                    context.getString(R.string.label_cancel)
                }
                else -> null
            }
        }
}
