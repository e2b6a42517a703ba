/*
 * Runs a device check before an unsafe action: the user asks for a NetCode by SMS, types the
 * six-digit code, and the code is verified before the host is told it may go ahead. The companion
 * object builds the dialog, and initialise wires the button and back-key callbacks into the base
 * dialog's Config. onAttach then pulls dependencies from the application component and resolves
 * the handler, and prepareLayout binds the child views when the custom view is supplied. The send
 * path (request, then onSendNetCodeSuccess or onSendNetCodeError) unlocks the code field, and the
 * continue path (verify, then netCodeVerified, enableStp, enableStpSuccess) notifies the handler
 * and dismisses. All requests share compositeDisposable, which onDetach disposes together with
 * dropping the handler.
 */
package com.fenletra.netbank.dialogs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.helix.services.registration.RegistrationService
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.inject.HasUiAppComponent
import com.fenletra.netbank.services.HelixServiceExceptionHandler
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.legacywidgets.CommonDialog
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.DataStorage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * A [DialogFragment] presented to the user before performing an 'unsafe' action. It verifies that
 * the user has control of their device by requesting a NetCode by SMS and verifying it before
 * continuing
 */
class UnsafeActionDialog : CommonDialog() {

    /**
     * Holds every pending request so onDetach can cancel them all at once.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Resolved in onAttach from the parent fragment or the context and cleared in onDetach, so
     * callbacks arriving after detach notify nobody.
     */
    private var handler: UnsafeActionDialogHandler? = null

    // Injected dependencies
    private lateinit var authenticationManager: AuthenticationManager
    private lateinit var appPreferences: DataStorage
    private lateinit var uiAuthTools: UiAuthTools
    private lateinit var registrationService: RegistrationService
    private lateinit var helixServiceExceptionHandler: HelixServiceExceptionHandler

    // Child views
    private lateinit var netcode: EditText
    private lateinit var sendNetCodeButton: Button
    private lateinit var continueButton: Button
    private lateinit var resendNetCodeLink: TextView
    private lateinit var helpLink: TextView
    private lateinit var mobileNumberConfirmation: TextView

    companion object {
        /**
         * The same tag is used for lookup and for show, so one FragmentManager holds at most one
         * instance found by this tag.
         */
        private val FRAGMENT_TAG = UnsafeActionDialog::class.java.name + "._UnsafeDialog"

        /**
         * Create a new unsafe action dialog and show it attached to the given activity, if an active
         * instance of it is not already shown
         *
         * @param fragmentManager  the FragmentManager for the target host activity
         * @param activity         the target host activity (the one that will be associated with the
         * dialog as its host)
         * @param mobileNumberText A custom text for the mobile number confirmation. If null or empty,
         * a default message with the stored customer mobile number is shown.
         * @return The `UnsafeActionDialog` instance that was found or created that has been
         * added to the provided activity and shown to the user
         */
        @JvmStatic
        fun createAndShowInstance(fragmentManager: FragmentManager, activity: FragmentActivity, mobileNumberText: String? = null): UnsafeActionDialog {
            // When an instance already exists it is returned unchanged, and the mobileNumberText
            // passed in is ignored.
            var instance = getInstance(fragmentManager)
            if (instance == null) {
                instance = newInstance(mobileNumberText)
                instance.show(activity, FRAGMENT_TAG)
            }
            return instance
        }

        fun getInstance(fragmentManager: FragmentManager): UnsafeActionDialog? {
            val fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
            // Returns null when no fragment has the tag or when the tagged fragment is of another
            // type.
            return fragment as? UnsafeActionDialog
        }

        /**
         * Create a new UnsafeActionDialog instance but do not attach it to any Activity or initiate
         * it from the user as yet
         *
         * @param mobileNumberText A custom text for the mobile number confirmation.
         *
         * @return The new `UnsafeActionDialog` instance
         */
        private fun newInstance(mobileNumberText: String?): UnsafeActionDialog {
            // Only stores configuration; the lateinit view fields stay unset until the custom-view
            // callback runs prepareLayout, and reading them earlier throws.
            return UnsafeActionDialog().apply {
                initialise(mobileNumberText)
            }
        }
    }

    /**
     * Notify the handler and dismiss self if the user is registered once STP has been enabled
     */
    private fun enableStpSuccess() {
        getBaseMvpActivity()?.hideProgressDialog()
        // Registration is checked again here, so the handler is notified and the dialog dismissed
        // only for a registered customer; otherwise the dialog stays open.
        if (uiAuthTools.userIsRegisteredAsNetBankCustomer()) {
            // The handler is only notified when the context is a BaseMvpActivity, because the call
            // sits inside this apply block.
            getBaseMvpActivity()?.apply {
                handler?.onNetCodeVerificationSuccessful()
            }
            dismiss()
        }
    }

    /**
     * Null when the dialog is detached or hosted by another kind of activity, so every progress or
     * error call through it is silently skipped.
     */
    private fun getBaseMvpActivity(): BaseMvpActivity<*, *>? = context as? BaseMvpActivity<*, *>

    private fun onUnsafeActionSendNetCodeClicked() {
        getBaseMvpActivity()?.apply {
            showProgressDialog()
        }

        // The progress dialog shown above is hidden in both onSendNetCodeSuccess and
        // onSendNetCodeError.
        compositeDisposable.add(authenticationManager.requestNetCode()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSendNetCodeSuccess, this::onSendNetCodeError))
    }

    private fun onUnsafeActionContinueClicked(netCode: String) {
        // doOnSubscribe shows progress and doFinally hides it whether verification succeeds, fails
        // or is disposed.
        compositeDisposable.add(authenticationManager.verifyNetCode(netCode)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _ -> getBaseMvpActivity()?.apply { showProgressDialog() } }
                .doFinally { getBaseMvpActivity()?.apply { hideProgressDialog() } }
                .subscribe({ result ->
                    when (result.isSuccessful) {
                        true -> netCodeVerified()
                        else -> {
                            // Errors take priority over warnings, and if the reason has neither
                            // the message is null.
                            val errorMessage = result.reason.run {
                                when {
                                    hasErrors() -> firstError.text
                                    hasWarning() -> firstWarning.text
                                    else -> null
                                }
                            }

                            // A null or blank message falls back to the generic legacy error
                            // rather than an empty dialog.
                            when (errorMessage.isNullOrBlank()) {
                                true -> getBaseMvpActivity()?.apply { showGenericErrorLegacy() }
                                else -> getBaseMvpActivity()?.apply {
                                    showErrorDialog(null, errorMessage, null)
                                }
                            }
                        }
                    }
                }, { getBaseMvpActivity()?.apply { showGenericErrorLegacy() } }))
    }

    private fun netCodeVerified() {
        // For a customer who is not registered, a verified code does nothing further and the
        // dialog stays open.
        if (uiAuthTools.userIsRegisteredAsNetBankCustomer()) {
            compositeDisposable.add(registrationService.enableStp()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({ _ ->
                        getBaseMvpActivity()?.hideProgressDialog()
                        enableStpSuccess()
                    }, { error ->
                        getBaseMvpActivity()?.hideProgressDialog()
                        // Only when the exception handler reports false is the server-failure
                        // message shown; when it reports true, nothing more is shown here.
                        when (helixServiceExceptionHandler.postExceptionEventIfRequired(error)) {
                            false -> getBaseMvpActivity()?.apply {
                                showErrorDialog(null,
                                        getString(R.string.failed_server_response),
                                        null)
                            }
                            else -> {
                            }
                        }
                    }))
        }
    }

    internal fun onSendNetCodeError(throwable: Throwable) {
        getBaseMvpActivity()?.hideProgressDialog()
        // Same rule as in netCodeVerified: the failure dialog appears only when the handler
        // returns false.
        when (helixServiceExceptionHandler.postExceptionEventIfRequired(throwable, null, false)) {
            false -> getBaseMvpActivity()?.apply {
                showErrorDialog("", getString(R.string.failed_server_response), null)
            }
            else -> { // No need to do anything
            }
        }
    }

    internal fun onSendNetCodeSuccess(response: Result<Unit, ReasonMessages>) {
        getBaseMvpActivity()?.hideProgressDialog()

        when {
            // The code field is unlocked only when the request succeeded and the user is
            // registered; a successful response for an unregistered user falls into the error
            // branch.
            response.isSuccessful && uiAuthTools.userIsRegisteredAsNetBankCustomer() ->
                netcode.isEnabled = true
            else -> {
                val reason = response.reason
                // Message order is first error, then first warning, then the generic
                // server-failure text, so this branch always shows some message.
                val errorMessage = when {
                    reason.hasErrors() -> reason.firstError.text
                    reason.hasWarning() -> reason.firstWarning.text
                    else -> getString(R.string.failed_server_response)
                }
                getBaseMvpActivity()?.apply {
                    showErrorDialog("", errorMessage, null)
                }
            }
        }
    }

    private fun onUnsafeActionCancelled() {
        handler?.onNetCodeVerificationCancelled()
    }

    /**
     * Set up this dialog's initial configuration
     *
     * @param mobileNumberText the custom text for the mobile number confirmation
     */
    private fun initialise(mobileNumberText: String?) {
        // Built before attach; the click and key callbacks below run later, after prepareLayout
        // has bound the views they touch.
        val config = Config(false)
        config
                .setCustomView(R.layout.dialog_unsafe_action) { _, view ->
                    prepareLayout(view, mobileNumberText)
                }
                .setViewClickListener(R.id.get_netcode_sms, {
                    onUnsafeActionSendNetCodeClicked()
                    // After the first request the send button is disabled, and further requests go
                    // through the resend link, which calls the same method.
                    sendNetCodeButton.isEnabled = false
                    resendNetCodeLink.isEnabled = true
                }, false)
                .setViewClickListener(R.id.continue_button, {
                    onUnsafeActionContinueClicked(netcode.text.toString())
                    // Clearing the field fires afterTextChanged with length 0, which disables
                    // continue until six digits are typed again.
                    netcode.setText(null)
                }, false)
                .setViewClickListener(R.id.resendNetCodeLink, { onUnsafeActionSendNetCodeClicked() }, false)
                .setOnKeyListener { dialogInterface, keyCode, event ->
                    when {
                        // Reacting only to ACTION_UP makes one back press cancel once; returning
                        // true consumes the key, while other keys return false and keep their
                        // default handling.
                        keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP -> {
                            onUnsafeActionCancelled()
                            dialogInterface.dismiss()
                            true
                        }
                        else -> false
                    }
                }
        // Hands the fully chained config to the base dialog.
        super.initialise(config)
    }

    private fun prepareLayout(view: View, mobileNumberText: String?) {
        sendNetCodeButton = view.findViewById(R.id.get_netcode_sms)
        netcode = view.findViewById(R.id.netcode)
        resendNetCodeLink = view.findViewById(R.id.resendNetCodeLink)
        continueButton = view.findViewById(R.id.continue_button)
        helpLink = view.findViewById(R.id.help)
        mobileNumberConfirmation = view.findViewById(R.id.mobileNumberConfirmation)
        // Stays disabled until onSendNetCodeSuccess confirms a code was sent to a registered
        // customer.
        netcode.isEnabled = false

        netcode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Continue is enabled only at exactly six characters, so 5 or 7 characters keep it
                // disabled.
                continueButton.isEnabled = s.length == 6
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        val mobileNumber = appPreferences["CustomerMobileNumber", ""]
        // A null or empty custom text falls back to the formatted default message with the stored
        // mobile number; any other text is shown as given.
        mobileNumberConfirmation.text = when (mobileNumberText.isNullOrEmpty()) {
            true -> getString(R.string.unsafe_action_dialog_content, mobileNumber)
            else -> mobileNumberText
        }

        helpLink.setOnClickListener {
            handler?.onContactUsOnNetCodeVerificationClicked()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Get references to the objects we need from the application dependency graph
        if (context.applicationContext !is HasUiAppComponent) {
            // The dependency fields are lateinit, so attaching without the component fails here
            // instead of at first use.
            throw IllegalStateException("Application context should implement HasUiAppComponent interface")
        }

        (context.applicationContext as? HasUiAppComponent)?.let {
            appPreferences = it.appComponent.appPreferences
            uiAuthTools = it.appComponent.authTools
            registrationService = it.appComponent.registrationService
            helixServiceExceptionHandler = it.appComponent.helixServiceExceptionHandler
            authenticationManager = it.appComponent.authenticationManager
        }

        // The parent fragment is checked before the activity, so a handler fragment wins over a
        // handler activity; if neither implements the interface, attach fails.
        handler = if (parentFragment is UnsafeActionDialogHandler) {
            parentFragment as UnsafeActionDialogHandler
        } else if (context is UnsafeActionDialogHandler) {
            context
        } else {
            throw IllegalArgumentException("Please make sure your activity/fragment implements UnsafeActionDialogHandler")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels in-flight requests so their callbacks cannot reach views or the handler after
        // detach.
        compositeDisposable.dispose()
        handler = null
    }
}
