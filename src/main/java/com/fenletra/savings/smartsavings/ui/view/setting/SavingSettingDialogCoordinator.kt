package com.fenletra.savings.smartsavings.ui.view.setting

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.savings.smartsavings.business.models.StopSavingContent
import com.fenletra.savings.smartsavings.data.services.SettingKey

/**
 * Reason and confirm dialog ids must differ, since onDialogActionClicked routes on them alone.
 */
private const val REASON_DIALOG_ID = 0
private const val CONFIRM_DIALOG_ID = 1
private const val CONTENT_KEY = "content"
private const val STOP_REASON_KEY = "reason"
/**
 * Confirm and cancel ids are only compared within the confirm dialog, so they may reuse the reason
 * dialog's index values.
 */
private const val CONFIRM_ACTION_ID = 0
private const val CANCEL_ACTION_ID = 1

interface SavingSettingDialogCoordinator {

  /**
   * Build stop reason dialog.
   *
   * @param stopSavingContent given content.
   *
   * @return dialog actions.
   */
  fun buildStopReasonDialog(stopSavingContent: StopSavingContent): DialogActions {
    val dialogTitle = stopSavingContent.reasonTitle
    // The content travels in the dialog bundle so the click callback can rebuild the confirm
    // dialog without holding state.
    val args = Bundle().apply { putParcelable(CONTENT_KEY, stopSavingContent) }
    // Each reason's action id is its list index, for example 0, 1 and 2 for three reasons; the
    // reason text itself is read back from the action bundle.
    val actions = stopSavingContent.reasons.mapIndexed { index, reason ->
      DialogAction(index, Bundle().apply { putString(STOP_REASON_KEY, reason) }, reason)
    }
    return DialogActions.newInstance(
      REASON_DIALOG_ID,
      args,
      dialogTitle,
      actions = ArrayList(actions)
    )
  }

  /**
   * Callback to handle dialog action clicked.
   *
   * @param dialogId      given dialog id.
   * @param dialogBundle  given dialog extras.
   * @param actionId      given action id.
   * @param actionBundle  given action extras.
   * @param onCancelRsnSelection  callback after set cancel reason.
   * @param onStopCancel  callback after stop cancelled.
   * @param onReasonActionClicked callback when reason action clicked.
   * @param onStopConfirmed       callback after stop confirmed.
   */
  fun onDialogActionClicked(
    dialogId: Int,
    dialogBundle: Bundle?,
    actionId: Int,
    actionBundle: Bundle?,
    onCancelRsnSelection: (stopReason: String) -> Unit,
    onStopCancel: () -> Unit,
    onReasonActionClicked: (dialogAlert: DialogAlert?) -> Unit,
    onStopConfirmed: (reasonKey: SettingKey, stopReason: String, stopSetting: Pair<SettingKey, String>) -> Unit,
  ) {
    // Content is null when the dialog bundle is missing or holds no content; the confirm step then
    // builds no dialog and skips the stop callback.
    val content = dialogBundle?.let {
      BundleCompat.getParcelable(it, CONTENT_KEY, StopSavingContent::class.java)
    }
    when (dialogId) {
      REASON_DIALOG_ID -> {
        // Any action in the reason dialog counts as a selection; a missing reason becomes an empty
        // string.
        val stopReason = actionBundle?.getString(STOP_REASON_KEY).orEmpty()
        onCancelRsnSelection.invoke(stopReason)
        // The selected reason is stored first, then a confirm dialog is requested, which may be
        // null if content is absent.
        onReasonActionClicked.invoke(buildStopConfirmDialog(content, stopReason))
      }
      CONFIRM_DIALOG_ID -> {
        when (actionId) {
          CONFIRM_ACTION_ID -> {
            // The reason comes from the confirm dialog's own bundle, where buildStopConfirmDialog
            // placed it.
            val stopReason = dialogBundle?.getString(STOP_REASON_KEY).orEmpty()
            content?.let {
              // Stopping always sends the stop setting as the string "true" together with the
              // content's reason key.
              onStopConfirmed.invoke(it.reasonSettingKey, stopReason, SettingKey.STOP_SAVING to "true")
            }
          }
          CANCEL_ACTION_ID -> {
            onStopCancel.invoke()
          }
        }
      }
      else -> {}
    }
  }

  /**
   * Build stop confirm dialog.
   *
   * @param stopSavingContent given stop saving content.
   * @param stopReason        given stop reason.
   *
   * @return build dialog.
   */
  private fun buildStopConfirmDialog(
    stopSavingContent: StopSavingContent?,
    stopReason: String
  ): DialogAlert? {
    return stopSavingContent?.let {
      // The reason is carried forward into the confirm dialog so it is still known when the user
      // confirms.
      val args = Bundle().apply {
        putParcelable(CONTENT_KEY, stopSavingContent)
        putString(STOP_REASON_KEY, stopReason)
      }
      DialogAlert.newInstance(
        CONFIRM_DIALOG_ID,
        args,
        title = it.confirmTitle,
        message = it.confirmDesc,
        dismissiveAction = DialogAction(CANCEL_ACTION_ID, label = it.confirmNegativeText),
        affirmativeAction = DialogAction(CONFIRM_ACTION_ID, label = it.confirmPositiveText)
      )
    }
  }
}
