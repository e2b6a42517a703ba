/*
 * Shows one card lock setting as a switch, sends the user's switch changes and dialog choices to
 * the injected presenter, and lets the presenter drive the switch, dialogs, time display and
 * screen result through the CardSecurityLockView methods. createInstance packs the card details
 * into the arguments Bundle, and onViewCreated unpacks them into presenter.onViewVisible. Answers
 * from the confirmation and picker dialogs come back through onDialogActionClicked, routed by
 * dialog id. The isProgrammaticLockChange flag is shared by the listener and every method that
 * sets the switch from code, so those changes are not reported back to the presenter.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.dialog.picker.DialogPicker
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.cardsettings.databinding.FragmentCardSecurityLockBinding
import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSecurityLockFragmentCopy
import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSecurityLockPresenter
import com.fenletra.netbank.ui.cardsettings.settings.view.CardSecurityLockView
import dagger.hilt.android.AndroidEntryPoint
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class CardSecurityLockFragment :
    Hilt_CardSecurityLockFragment<CardSecurityLockView, CardSecurityLockPresenter>(),
    CardSecurityLockView, DialogHandler {

    companion object {
        const val CARD_LOCK_TYPE = "CardLockType"

        /**
         * The three dialog ids tell onDialogActionClicked which dialog is answering, and 4 and 5
         * are the action ids given to the Yes and Cancel buttons of both confirmation dialogs.
         */
        private const val DIALOG_UNLOCK_CONFIRM = 1
        private const val DIALOG_UNLOCK_CONFIRM_TIME = 2
        private const val DIALOG_LOCK_CONFIRM = 3
        private const val DIALOG_ACTION_CONFIRM = 4
        private const val DIALOG_ACTION_CANCEL = 5

        /**
         * The Bundle keys written here must match those read in onViewCreated, and lockType is
         * read back there as a String.
         */
        fun createInstance(
            cardNumberHash: String?,
            accountNumber: String?,
            lockTypeId: String?,
            lockType: Serializable,
            isPrimaryHolder: Boolean,
            isCreditCard: Boolean,
            hasAdditionalHolder: Boolean,
            cardDeviceId: String?,
        ): CardSecurityLockFragment {
            val fragment = CardSecurityLockFragment()
            val args = Bundle()
            args.putString("lockTypeId", lockTypeId)
            args.putString("cardNumberHash", cardNumberHash)
            args.putString("accountNumber", accountNumber)
            args.putSerializable("lockType", lockType)
            args.putBoolean("isPrimaryHolder", isPrimaryHolder)
            args.putBoolean("isCreditCard", isCreditCard)
            args.putBoolean("hasAdditionalHolder", hasAdditionalHolder)
            args.putString("cardDeviceId", cardDeviceId)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Set while the switch is changed from code, so that the change listener ignores that change.
     * This is not exposed to presenter.
     */
    private var isProgrammaticLockChange = false

    @Inject
    lateinit var cardSecurityLockPresenter: CardSecurityLockPresenter

    /**
     * Assigned in onCreateView, so the view methods below rely on being called only after the view
     * is created.
     */
    private var viewBinding: FragmentCardSecurityLockBinding by viewBinding()

    override fun createPresenter() = cardSecurityLockPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentCardSecurityLockBinding.inflate(layoutInflater, container, false)
        // A checked switch means unlocked: setupLockStatusView sets it to !locked, and
        // onLockStatusChange maps checked to onSwitchUnlocked.
        viewBinding.mainSwitch.onCheckedChangeListener = { _, isChecked ->
            onLockStatusChange(isChecked)
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to defaults: isPrimaryHolder and hasAdditionalHolder default
        // to true and isCreditCard to false, while the nullable strings are passed on as null.
        presenter.onViewVisible(
            arguments?.getString("accountNumber"),
            arguments?.getString("cardNumberHash"),
            arguments?.getString("lockTypeId"),
            requireNotNull(
                arguments?.let {
                    // API 33 has the typed getSerializable overload; older versions use the
                    // untyped call with a cast.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializable("lockType", String::class.java)
                    } else {
                        it.getSerializable("lockType") as String?
                    }
                }
            ),
            arguments?.getBoolean("isPrimaryHolder", true) ?: true,
            arguments?.getBoolean("isCreditCard", false) ?: false,
            arguments?.getBoolean("hasAdditionalHolder", true) ?: true,
            arguments?.getString("cardDeviceId"))
    }

    override fun closeView() {
        activity?.finish()
    }

    /**
     * The result is set before finishing, so the calling activity receives RESULT_OK with the lock
     * type under CARD_LOCK_TYPE.
     */
    override fun closeViewWithSuccess(cardLockType: String) {
        val intent = Intent()
        intent.putExtra(CARD_LOCK_TYPE, cardLockType)
        activity?.setResult(Activity.RESULT_OK, intent)
        closeView()
    }

    override fun hideSwitch() {
        viewBinding.mainSwitch.visibility = View.GONE
        viewBinding.dividerMiddle.visibility = View.GONE
        viewBinding.dividerBottom.visibility = View.GONE
    }

    override fun hideTimeSettings() {
        viewBinding.timeInformation.visibility = View.GONE
    }

    /**
     * The flag is raised around the change, so the listener does not call onSwitchLocked back into
     * the presenter.
     */
    override fun lockSwitch() {
        isProgrammaticLockChange = true
        viewBinding.mainSwitch.isChecked = false
        isProgrammaticLockChange = false
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        when (dialogId) {

            // The confirm and cancel buttons of the unlock dialog map to the presenter's confirm
            // and cancel handlers; other action ids are ignored.
            DIALOG_UNLOCK_CONFIRM -> {
                when (actionId) {
                    DIALOG_ACTION_CONFIRM -> presenter.onConfirmUnlock()
                    DIALOG_ACTION_CANCEL -> presenter.onCancelConfirmUnlock()
                }
            }

            DIALOG_UNLOCK_CONFIRM_TIME -> {
                when (actionId) {
                    // The picker's chosen row is read from the dialog bundle and passed on, or
                    // null when there is no bundle.
                    7 -> presenter.onConfirmUnlockForTime(
                        dialogBundle?.getInt("dialogPickerSelectedOptionPosition")
                    )
                }
            }

            // Same routing as the unlock dialog, for the lock confirmation.
            DIALOG_LOCK_CONFIRM -> {
                when (actionId) {
                    DIALOG_ACTION_CONFIRM -> presenter.onConfirmLock()
                    DIALOG_ACTION_CANCEL -> presenter.onCancelConfirmLock()
                }
            }
        }
    }

    /**
     * Forwards to DialogHandler's own behaviour with nothing added here.
     */
    override fun onDialogCancelled(dialogId: Int, dialogArguments: Bundle?) {
        super<DialogHandler>.onDialogCancelled(dialogId, dialogArguments)
    }

    override fun onDialogDismissed(dialogId: Int, dialogArguments: Bundle?) {
        super<DialogHandler>.onDialogDismissed(dialogId, dialogArguments)
    }

    /**
     * Reports only user changes: when the flag is set, the presenter is not called. The flag is
     * then cleared either way, so a skipped change cannot suppress the next user change.
     */
    fun onLockStatusChange(enabled: Boolean) {
        if (!isProgrammaticLockChange) {
            if (enabled) {
                presenter.onSwitchUnlocked()
            } else {
                presenter.onSwitchLocked()
            }
        }
        isProgrammaticLockChange = false
    }

    /**
     * Used to undo a user's switch change, for example after a cancelled dialog, without reporting
     * the undo as a new change.
     */
    override fun setSwitchBackOff() {
        isProgrammaticLockChange = true
        viewBinding.mainSwitch.isChecked = false
        isProgrammaticLockChange = false
    }

    override fun setSwitchBackOn() {
        isProgrammaticLockChange = true
        viewBinding.mainSwitch.isChecked = true
        isProgrammaticLockChange = false
    }

    /**
     * Inverted: locked true leaves the switch off, and locked false turns it on.
     */
    override fun setupLockStatusView(locked: Boolean) {
        isProgrammaticLockChange = true
        viewBinding.mainSwitch.isChecked = !locked
        isProgrammaticLockChange = false
    }

    /**
     * The flag covers the whole block, so resetting the switch to off here does not reach the
     * presenter.
     */
    override fun setupView(copy: CardSecurityLockFragmentCopy) {
        with(viewBinding) {
            isProgrammaticLockChange = true
            mainSwitch.isChecked = false
            mainImage.contentDescription = getString(copy.featureActionBarTitle)
            mainImage.setImageResource(copy.lockImage)
            timeSettingValue.setLabel(CardSettingsResources.string.card_settings_time_settings_title)
            mainTitle.setText(copy.featureHeading)
            subTitle.setText(copy.featureSubheading)
            mainSwitch.setLabel(copy.lockLabel)

            // Clear any disclaimer if no resource is passed in.
            val disclaimer = copy.disclaimer
            // A resource id of 0 or below means no disclaimer, and the text is cleared so a
            // previous copy's disclaimer does not stay on screen.
            if (disclaimer > 0) {
                disclaimerText.setText(disclaimer)
            } else {
                disclaimerText.text = ""
            }

            isProgrammaticLockChange = false

            // The same string is used as the image's content description above.
            val currentActionBarTitle = getString(copy.featureActionBarTitle)

            setActivityTitle(currentActionBarTitle)
        }
    }

    /**
     * Dismissing the error dialog returns control to the presenter through onErrorDialogDismissed.
     */
    override fun showCardLockError() {
        showErrorDialog(
            getString(HoneycombR.string.error),
            getString(BaseResources.string.generic_error_message),
        ) {
            presenter.onErrorDialogDismissed()
        }
    }

    /**
     * The lock type is stored in the dialog bundle, but onDialogActionClicked does not read it
     * back for this dialog.
     */
    override fun showLockDialog(lockDialogTitle: Int, cardLockType: String) {
        DialogConfirmation.newInstance(
            dialogId = DIALOG_LOCK_CONFIRM,
            dialogBundle = Bundle().apply { putString("lockType", cardLockType) },
            title = getString(lockDialogTitle),
            confirmationAction = DialogAction(DIALOG_ACTION_CONFIRM, label = getString(BaseResources.string.btn_yes)),
            cancellationAction = DialogAction(DIALOG_ACTION_CANCEL, label = getString(BaseResources.string.btn_cancel)),
        ).show(this)
    }

    override fun showSettings() {
        viewBinding.mainSwitch.visibility = View.VISIBLE
    }

    override fun showTimeLeftToLock(timeLeftToLock: String) {
        viewBinding.timeSettingValue.value = timeLeftToLock
    }

    override fun showTimeSettings() {
        viewBinding.timeInformation.visibility = View.VISIBLE
    }

    override fun showUnlockDialog(title: Int, cardLockType: String) {
        DialogConfirmation.newInstance(
            dialogId = DIALOG_UNLOCK_CONFIRM,
            dialogBundle = Bundle().apply { putString("lockType", cardLockType) },
            title = getString(title),
            confirmationAction = DialogAction(DIALOG_ACTION_CONFIRM, label = getString(BaseResources.string.btn_yes)),
            cancellationAction = DialogAction(DIALOG_ACTION_CANCEL, label = getString(BaseResources.string.btn_cancel)),
        ).show(this)
    }

    override fun showUnlockTimeConfirmationDialog(
        title: Int,
        timeStrings: ArrayList<String>,
        cardLockType: String,
    ) {
        // The picker opens on the first option. Cancelling it calls onCancelConfirmUnlock, the
        // same path as cancelling the plain unlock dialog. When show returns null, no cancel
        // listener is attached.
        DialogPicker.newInstance(
            dialogId = DIALOG_UNLOCK_CONFIRM_TIME,
            title = getString(title),
            options = timeStrings,
            selectedPosition = 0,
        ).show(this)?.setOnCancelListener {
            presenter.onCancelConfirmUnlock()
        }
    }

    /**
     * Same guarded change as setSwitchBackOn, used when the presenter sets the unlocked state
     * itself.
     */
    override fun unlockSwitch() {
        isProgrammaticLockChange = true
        viewBinding.mainSwitch.isChecked = true
        isProgrammaticLockChange = false
    }

    /**
     * Sets the title on the activity and on its support action bar, and gives the action bar
     * the background colour.
     */
    private fun setActivityTitle(title: String) {
        // Does nothing when the fragment has no activity, and sets only the activity title when
        // the activity is not an AppCompatActivity.
        activity?.title = title
        (activity as? AppCompatActivity)?.let { appCompatActivity ->
            appCompatActivity.supportActionBar?.title = title
            // The colour is resolved from the activity's base context and wrapped in a
            // ColorDrawable, since the action bar takes a drawable.
            appCompatActivity.supportActionBar?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        appCompatActivity.baseContext,
                        HoneycombR.color.background
                    )
                )
            )
        }
    }
}
