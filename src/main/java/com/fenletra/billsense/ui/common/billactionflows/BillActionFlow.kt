package com.fenletra.billsense.ui.common.billactionflows

import android.content.Context
import android.os.Bundle

import com.fenletra.billsense.ui.BillType
import com.fenletra.honeycomb.dialog.actions.DialogActions

/**
 * An abstract class used to indicate the flows that can be followed for different action types.
 *
 * @property appContext application context taken from the given context
 */
abstract class BillActionFlow(context: Context) {
    /**
     * The application context is kept so a flow never holds on to an Activity.
     */
    val appContext = context.applicationContext

    abstract val billType: BillType
    abstract fun createActionSheet(): DialogActions.Data

    /**
     * The dialog ID tells which sheet produced the action, because action IDs repeat across
     * dialogs.
     */
    abstract fun handleAction(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    )
}
