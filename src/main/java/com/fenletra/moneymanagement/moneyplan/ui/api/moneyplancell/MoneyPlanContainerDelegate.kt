package com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell

import android.content.Context
import android.content.Intent

import androidx.fragment.app.DialogFragment

import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.dialog.datepicker.DialogDatePicker
import com.fenletra.honeycomb.dialog.picker.DialogPicker

/**
 * Screen-side operations a container may call; context is nullable because the host may be
 * detached. getContext is a function, not a property, so the host fragment's own getContext()
 * implements it.
 */
interface MoneyPlanContainerDelegate {
    fun getContext(): Context?
    fun showErrorDialog(errorTitle: String?, errorMessage: String)
    fun showGenericErrorAlertDialog()
    fun showDialog(dialog: DialogFragment)
    fun showDialogActions(dialog: DialogActions)
    fun showDialogActions(dialogData: DialogActions.Data, containerName: String)
    fun showDialogConfirmation(dialog: DialogConfirmation)
    fun showDialogDatePicker(dialog: DialogDatePicker)
    fun showDialogPicker(dialog: DialogPicker)
    fun showBottomDialogue(view: BottomDialogueView)
    fun startActivity(intent: Intent)
    fun forceShowProgressDialog()
    fun hideProgressDialog()
    fun openDeepLink(link: String)
    /**
     * Lets a container replace its tile's entity after the first load.
     */
    fun updateCellEntity(cellEntity: MoneyPlanCellEntity)
}
