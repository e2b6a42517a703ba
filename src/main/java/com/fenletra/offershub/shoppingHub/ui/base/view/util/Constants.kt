/*
 * Integer ids for the opt-out dialog and its two actions.
 */
package com.fenletra.offershub.shoppinghub.ui.base.view.util

object Constants {
    const val DIALOG_ID_OPT_OUT = 1
    const val DIALOG_ACTION_OPT_OUT_OK = 2
    const val DIALOG_ACTION_OPT_OUT_CANCEL = 3
}
