/*
 * Base class for the logic behind one money plan tile, identified by its cell type and a random
 * per-instance UUID. The host screen registers as delegate through weak references, so the
 * container never keeps the screen alive, and the dialog calls here do nothing once the screen is
 * gone. Loads report progress as LoadState through an onLoaded callback, via load or the coroutine
 * variant. Rx results arrive on the main thread, and their subscriptions stay in
 * compositeDisposable until cleanup. Dialogs opened here are tagged with the cell type, so
 * onDialogActionClicked passes a result on only to the container of the matching type.
 */
package com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell

import android.os.Bundle

import androidx.annotation.CallSuper

import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.dialog.datepicker.DialogDatePicker
import com.fenletra.honeycomb.dialog.picker.DialogPicker

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException

abstract class MoneyPlanCellContainer(
    /**
     * Type of the [MoneyPlanCell] that is hosted by this container
     */
    val moneyPlanCellType: MoneyPlanCellType
) {

    abstract var currentMoneyPlanCellEntity: MoneyPlanCellEntity

    /**
     * Random per instance, so two containers of the same cell type still get distinct ids.
     */
    val moneyPlanCellContainerUUID: UUID = UUID.randomUUID()

    val moneyPlanContainerDelegate: MoneyPlanContainerDelegate?
        get() = moneyPlanContainerDelegateWeakRef?.get()
    /**
     * Held weakly so the host is not kept alive; the getter yields null if it was never set or has
     * been collected.
     */
    private var moneyPlanContainerDelegateWeakRef: WeakReference<MoneyPlanContainerDelegate>? = null

    fun setMoneyPlanContainerDelegate(moneyPlanContainerDelegate: MoneyPlanContainerDelegate) {
        moneyPlanContainerDelegateWeakRef = WeakReference(moneyPlanContainerDelegate)
    }

    val moneyPlanSaveContainerDelegate: MoneyPlanSaveContainerDelegate?
        get() = moneyPlanSaveContainerDelegateWeakRef?.get()
    private var moneyPlanSaveContainerDelegateWeakRef: WeakReference<MoneyPlanSaveContainerDelegate>? =
        null

    fun setMoneyPlanSaveContainerDelegate(moneyPlanSaveContainerDelegate: MoneyPlanSaveContainerDelegate) {
        moneyPlanSaveContainerDelegateWeakRef = WeakReference(moneyPlanSaveContainerDelegate)
    }

    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Observed on the Android main thread; with no error handler, an error from the Single goes to
     * RxJava's global error handler.
     */
    fun <T> subscribe(single: Single<T>, onSuccess: (T) -> Unit) {
        val disposable = single
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result -> onSuccess(result) }
        // Kept so that cleanup can dispose it; otherwise onSuccess could still run after the tile
        // is gone.
        this.compositeDisposable.add(disposable)
    }

    fun <T> subscribe(
        single: Single<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val disposable = single
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onSuccess(result) },
                { error -> onError(error) }
            )
        this.compositeDisposable.add(disposable)
    }

    fun cleanup() {
        // clear disposes the current subscriptions but, unlike dispose, leaves the composite
        // usable, so subscribe still works after cleanup.
        compositeDisposable.clear()
    }

    /**
     * Returns true if the container should be enabled, false otherwise
     */
    open val isContainerEnabled: Boolean
        get() = true

    /**
     * False by default; an override returning true signals that loadWithCoroutines is supported.
     */
    open val isLoadWithCoroutineSupported: Boolean
        get() = false

    @CallSuper
    abstract fun load(onLoaded: (LoadState) -> Unit)

    abstract suspend fun loadWithCoroutines(scope: CoroutineScope, onLoaded: (LoadState) -> Unit)

    open fun onCellContainerDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // do nothing by default
    }

    fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Only bundles carrying CELL_TYPE_KEY are routed, and a null bundle or missing key is
        // ignored. valueOf throws IllegalArgumentException if the stored name matches no
        // MoneyPlanCellType.
        dialogBundle?.getString(CELL_TYPE_KEY)?.let { moneyPlanCellTypeName ->
            if (MoneyPlanCellType.valueOf(moneyPlanCellTypeName) == moneyPlanCellType) {
                onCellContainerDialogActionClicked(
                    dialogId,
                    dialogBundle,
                    actionId,
                    actionBundle
                )
            }
        }
    }

    /**
     * Runs block and hands its value to onSuccess or its failure to onError. Plain cancellation is
     * rethrown so the coroutine still stops. An exception thrown inside onSuccess is not caught
     * here.
     */
    suspend fun <T> CoroutineScope.runSuspendCatching(
        block: suspend () -> T,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        runCatching {
            block()
        }.onFailure {
            // TimeoutCancellationException is a subtype of CancellationException, so it must be
            // tested first; otherwise a timeout would be rethrown instead of reported.
            when (it) {
                is TimeoutCancellationException -> onError(it) // Handle timeout separately if needed
                is CancellationException -> throw it // Don't catch on coroutine cancellation
                else -> onError(it)
            }
        }.onSuccess {
            onSuccess(it)
        }
    }

    fun showDialogActions(
        dialogData: DialogActions.Data
    ) {
        // Passes the raw data and the cell type name, leaving the delegate to build and tag the
        // dialog.
        moneyPlanContainerDelegate?.showDialogActions(dialogData, moneyPlanCellType.name)
    }

    fun showDialogConfirmation(
        dialogData: DialogConfirmation.Data
    ) {
        // Tags the bundle with the cell type, creating a bundle when it is null. Example: a
        // PORTFOLIO container stores CELL_TYPE = "PORTFOLIO", which onDialogActionClicked later
        // matches.
        val updatedDialogConfirmationData = dialogData.copy(
            dialogBundle = (dialogData.dialogBundle
                ?: Bundle()).apply {
                putString(CELL_TYPE_KEY, moneyPlanCellType.name)
            }
        )
        val dialogConfirmation = DialogConfirmation.newInstance(
            data = updatedDialogConfirmationData
        )
        moneyPlanContainerDelegate?.showDialogConfirmation(dialogConfirmation)
    }

    fun showDialogDatePicker(
        dialogData: DialogDatePicker.Data
    ) {
        // Writes the cell type into the caller's existing bundle in place; the copy then shares
        // that same bundle object.
        val updatedDialogDatePickerData = dialogData.copy(
            dialogBundle = dialogData.dialogBundle
                .apply {
                    putString(CELL_TYPE_KEY, moneyPlanCellType.name)
                }
        )
        val dialogDatePicker = DialogDatePicker.newInstance(updatedDialogDatePickerData)
        moneyPlanContainerDelegate?.showDialogDatePicker(dialogDatePicker)
    }

    fun showDialogPicker(
        dialogData: DialogPicker.Data
    ) {
        // Same in-place tagging as for the date picker, so the picker result routes back to this
        // cell type.
        val updatedDialogPickerData = dialogData.copy(
            dialogBundle = dialogData.dialogBundle
                .apply {
                    putString(CELL_TYPE_KEY, moneyPlanCellType.name)
                }
        )
        val dialogPicker = DialogPicker.newInstance(updatedDialogPickerData)
        moneyPlanContainerDelegate?.showDialogPicker(dialogPicker)
    }

    companion object {
        /**
         * Bundle key under which the enum name of the hosting cell type is stored for dialog
         * routing.
         */
        const val CELL_TYPE_KEY = "CELL_TYPE"
    }
}
