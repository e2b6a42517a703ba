/*
 * Collects a PIN on a custom keypad and hands the result to the host activity. Key presses go to
 * PinPresenter, which drives the view back through the PinMvpView methods: setting or clearing the
 * field, shaking it, showing delayed errors and moving on. When the field reports an entered PIN,
 * the presenter validates it for this page's position. animateTowardNextStep and
 * navigateToNextPage both go through goToNextPage, which queues an analytics event and passes the
 * stored PIN to the host. The presenter is wired up in onCreateView, the keypad is built in
 * onActivityCreated, and both the stored and the presenter PIN are cleared in onResume.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.pin

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R
import com.fenletra.netbank.business.Validation
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.databinding.FragmentOriginationPinViewBinding
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationPageDetails
import com.fenletra.netbank.feature.origination.digitalactivation.activity.OriginationActivity
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.PinPresenter
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.newtodigital.R as NewToDigitalResources
import com.fenletra.netbank.ui.newtodigital.utils.PINKeyboard
import com.fenletra.netbank.utils.LooperProvider
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import com.fenletra.netbank.widget.CustomPinField
import com.fenletra.storage.DataStorage

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sets a new PIN for logging in.
 *
 * [PinFragment.OnNavigationListener] is how this individual fragment communicates with
 * its host activity.
 */
@AndroidEntryPoint
class PinFragment : Hilt_PinFragment(), PinMvpView
{
    interface OnNavigationListener
    {
        /**
         * Moves on from the PIN page.
         *
         * @param info The PIN the user has typed.
         * @param position The page position to navigate to.
         */
        fun onClickNext(info: Any?, position: Int, popFragment: Boolean)

        // Called from the delayed error block when showError is asked to pop the fragment.
        fun popFragment()
    }

    // Hilt injects this during onAttach, so it is ready by onCreateView, where it receives this
    // view and the unconfirmed PIN.
    @Inject
    lateinit var pinPresenter: PinPresenter

    @AppPreferencesStorage
    @Inject
    lateinit var appPreferences: DataStorage

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    private var viewBinding: FragmentOriginationPinViewBinding by viewBinding()

    // Runs the delayed view resets and error dialogs. Posted blocks can run after the view is
    // gone, so displayErrorMessage checks for the view before showing anything.
    private val handler = Handler(LooperProvider.getCurrentOrMainLooper())

    private var navigationListener: OnNavigationListener? = null

    private var pageDetails: OriginationPageDetails? = null

    // Created in onActivityCreated. The safe calls cover any use before that point.
    private var pinKeyboard: PINKeyboard? = null

    /** Position of this page */
    private var position: Int = 0

    /** PIN passed in when the fragment is created, handed on to the presenter */
    private var unconfirmedPin: String? = null

    /**
     * Last PIN set through [setPin]; passed on in [goToNextPage].
     */
    private var currentTypedPin: String = ""

    /***********************************************************************************************
     *   Implement interface <PinMvpView>
     **********************************************************************************************/

    override fun animateTowardNextStep()
    {
        // Passes the fixed position 18 with popFragment false, while navigateToNextPage passes 19
        // with true. Neither call counts as a skip, so both queue the valid-pin interaction.
        goToNextPage(18, false, false)
    }

    override fun getCurrentSetPin(): String
    {
        // Reads the field itself, which can differ from currentTypedPin after the two-argument
        // setPin.
        return viewBinding.customPinFieldSet.pin
    }

    override fun navigateToNextPage()
    {
        goToNextPage(19, true, false)
    }

    override fun resetPin()
    {
        // Clears only the stored copy. The field keeps its digits until resetPinView runs.
        currentTypedPin = ""
    }

    override fun resetPinView()
    {
        viewBinding.customPinFieldSet.setPin("")
    }

    override fun resetPinViewWithDelay(delay: Int)
    {
        // The shake starts at once while the clear waits delay milliseconds, so the wrong PIN
        // shakes before it empties.
        viewBinding.customPinFieldSet.startAnimation(
            AnimationUtils.loadAnimation(requireActivity(), R.anim.shake)
        )
        handler.postDelayed({ resetPinView() }, delay.toLong())
    }

    override fun setPin(newPin: String, reportToListeners: Boolean)
    {
        // Unlike the one-argument overload, this does not update currentTypedPin, so goToNextPage
        // still passes the earlier value.
        viewBinding.customPinFieldSet.setPin(newPin, reportToListeners)
    }

    override fun setPin(newPin: String)
    {
        // Keep a copy to pass on in goToNextPage
        currentTypedPin = newPin
        viewBinding.customPinFieldSet.setPin(newPin)
    }

    override fun setPinEnable()
    {
        authenticationManager.setLoginPinEnabled(true)
    }

    override fun showError(
        delay: Int,
        e: Validation.ValidationException,
        popFragment: Boolean
    )
    {
        displayErrorMessage(delay, e, popFragment)
    }

    /***********************************************************************************************
     *  Private methods
     **********************************************************************************************/

    /**
     * Displays the message of the given exception after the given delay
     */
    private fun displayErrorMessage(
        delay: Int,
        exception: Validation.ValidationException,
        popFragment: Boolean
    )
    {
        val errorMessage = exception.message
        handler.postDelayed(
            {
                // The delayed block may run after the view has been destroyed. In that case
                // neither the dialog nor the pop happens.
                if (view != null) {
                    DialogUtils.showOneButtonDialog(
                        activity,
                        null,
                        errorMessage,
                        BaseResources.string.btn_okay,
                        null,
                        null
                    )
                    if (popFragment) {
                        navigationListener?.popFragment()
                    }
                }
            },
            delay.toLong()
        )
    }

    /**
     * Hands the typed PIN to the host activity to move to the next page
     * @param position - The fragment position to navigate to
     * @param popFragment - Passed on to [OnNavigationListener.onClickNext]
     * @param isSkippingPin - Whether the PIN is being skipped
     */
    private fun goToNextPage(position: Int, popFragment: Boolean, isSkippingPin: Boolean)
    {
        // With no listener, for example after onDetach, nothing is tracked and nothing is sent.
        if (navigationListener != null) {
            // Don't track interaction if the skip button was tapped
            if (!isSkippingPin) {
                // Origination tracking
                OmnitureAnalyticsUtils.queueTrackPageInteraction(
                    "origination",
                    pageDetails?.pageTag,
                    "valid-pin"
                )
            }
            // Sends currentTypedPin rather than the field content. It is empty after onResume or
            // resetPin until setPin(String) stores a value.
            navigationListener?.onClickNext(currentTypedPin, position, popFragment)
        }
    }

    private fun setNumberPad()
    {
        // A missing system setting reads as 0 and so disables haptics; any non-zero value enables
        // them. The setting is read again on every onResume.
        val isHapticFeedbackEnabled = Settings.System.getInt(
            requireActivity().contentResolver,
            Settings.System.HAPTIC_FEEDBACK_ENABLED, 0
        ) != 0

        pinKeyboard?.setHapticEnabled(isHapticFeedbackEnabled)
        pinKeyboard?.setNumpadVisible(true)
    }

    private fun setOmnitureTag()
    {
        // If the host is not an OriginationActivity, the cast yields null, and null != true, so
        // the page is still tracked. Tracking is skipped only when the activity reports
        // isPopFragment as true.
        val activity: OriginationActivity? = requireActivity() as? OriginationActivity
        if (activity?.isPopFragment() != true) {
            OmnitureAnalyticsUtils.queueTrackPageByName(
                pageDetails?.pageTag,
                "origination"
            )
        }
    }

    /**
     * To set listeners and defaults
     */
    private fun setPageView()
    {
        // While fragment animations are disabled, the title keeps the text the layout defines.
        if (!OriginationActivity.sDisableFragmentAnimations) {
            viewBinding.title.text = pageDetails?.getTitle(context)
        }
        viewBinding.customPinFieldSet.setPinSizeMax(PIN_SIZE_MAX)
        setPinListener()
    }

    private fun setPinListener()
    {
        val pinListener = CustomPinField.PinEnteredListener {
            // Sends the entered PIN and this page's position to the presenter, which was given
            // this fragment as its view in onCreateView.
            pinPresenter.doValidation(it, requireActivity(), position)
        }
        viewBinding.customPinFieldSet.setPinEnteredListener(pinListener)
    }

    private fun showSkipDialog()
    {
        DialogUtils.showTwoButtonDialog(
            activity,
            getString(NewToDigitalResources.string.registration_page_4_skip_title),
            getString(NewToDigitalResources.string.registration_page_4_skip_content),
            BaseResources.string.btn_cancel,
            BaseResources.string.btn_okay,
            { _, buttonId ->
                when (buttonId) {
                    // Only the negative button acts here; any other button id falls through to the
                    // empty branch.
                    DialogInterface.BUTTON_NEGATIVE -> {
                        // Origination tracking
                        OmnitureAnalyticsUtils.queueTrackPageInteraction(
                            "origination",
                            pageDetails?.pageTag,
                            "skip-button"
                        )
                        // The receiver is true only when this page sits at position 19, and it is
                        // reused as popFragment below. Example: at position 18 the activity gets
                        // setSkippingUnConfirmedPin(true) and goToNextPage gets popFragment false;
                        // at 19 it gets false and true.
                        with(if (position == 19) true else false) {
                            if (position == 19) {
                                (requireActivity() as? OriginationActivity)?.setSkippingUnConfirmedPin(
                                    false
                                )
                            } else {
                                (requireActivity() as? OriginationActivity)?.setSkippingUnConfirmedPin(
                                    true
                                )
                            }
                            // Removes the stored login-PIN-enabled status before moving on.
                            // goToNextPage always targets 19 here with isSkippingPin true, so no
                            // valid-pin interaction is queued.
                            authenticationManager.removeLoginPinEnabledStatus()
                            goToNextPage(
                                position = 19,
                                popFragment = this,
                                isSkippingPin = true
                            )
                        }
                    }
                    else -> {}
                }
            },
            null
        )
    }

    /***********************************************************************************************
     *   Override methods
     **********************************************************************************************/

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        // Set up the PIN keyboard
        pinKeyboard = PINKeyboard(context, requireView().findViewById(
            R.id.numeric_keypad
        ),
            object : PINKeyboard.KeypadListener {
                override fun keyPressed(key: Int, label: String)
                {
                    // Codes 41 and 43 are the skip and delete keys, matching the left and right
                    // labels set below. Every other code is treated as a digit.
                    when (key) {
                        41 -> {
                            showSkipDialog()
                        } /* SKIP */
                        43 -> {
                            pinPresenter.onDeleteKey()
                        } /* DELETE */
                        else -> {
                            // PIN is at most 4 digits
                            if (viewBinding.customPinFieldSet.pin.length < PIN_SIZE_MAX) {
                                pinPresenter.onKeyClick(key)
                            }
                        }
                    }
                }

                override fun onTouchActionUp(event: MotionEvent)
                {}
            })

        // Labels the left key as skip and the right key as delete, for both display and
        // accessibility.
        with(pinKeyboard) {
            this?.setLeftButtonText(getString(NewToDigitalResources.string.pin_keyboard_skip))
            this?.setRightButtonText(getString(NewToDigitalResources.string.pin_keyboard_delete))
            this?.setRightContentDescription(getString(NewToDigitalResources.string.delete_button_accessibility))
            this?.setLeftContentDescription(getString(NewToDigitalResources.string.pin_keyboard_skip))
        }
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        navigationListener = if (context is OnNavigationListener) {
            context
        } else {
            // Failing here means the listener is non-null from onAttach until onDetach clears it.
            throw ClassCastException(context.toString() + " must implement OnNavigationListener")
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation?
    {
        // Returns a 0 duration animation while fragment animations are disabled
        return if (OriginationActivity.sDisableFragmentAnimations) {
            // An empty Animation subclass with zero duration makes enter and exit transitions
            // finish at once instead of using nextAnim.
            val animation = object : Animation() {}
            animation.duration = 0
            animation
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        val view = FragmentOriginationPinViewBinding.inflate(inflater, container, false)
        viewBinding = view

        // Initialise the fragment
        arguments?.run {
            // With no arguments, position stays 0 and the other fields stay null.
            position = this.getInt(POSITION)
            pageDetails = this.getSerializable(PAGES) as? OriginationPageDetails
            unconfirmedPin = this.getString(INFO)
        }

        // The presenter gets this view and the unconfirmed PIN before setPageView installs the
        // listener that calls doValidation.
        pinPresenter.setPageDetailsMvpView(this)
        pinPresenter.setUnconfirmedPin(unconfirmedPin)

        setOmnitureTag()
        setPageView()

        return view.root
    }

    override fun onDetach()
    {
        super.onDetach()
        // Clearing the listener makes later goToNextPage calls and delayed pops do nothing.
        navigationListener = null
    }

    override fun onResume()
    {
        super.onResume()
        // Runs on every resume, after onActivityCreated has built the keyboard.
        setNumberPad()
        // Each return to the page starts with an empty stored PIN and an empty presenter PIN.
        currentTypedPin = ""
        pinPresenter.initialisePin("")
    }

    companion object
    {
        private const val INFO = "info"
        private const val PAGES = "pages"
        // The limit set on the field and checked in keyPressed.
        private const val PIN_SIZE_MAX = 4
        private const val POSITION = "position"

        /**
         * @param position -  The position in overall page details
         * @param originationPageDetails - Title and analytics tag of this page.
         * @param pin - PIN handed to the presenter as the unconfirmed PIN.
         */
        @JvmStatic
        fun newInstance(position: Int, originationPageDetails: OriginationPageDetails?, pin: String?):
                PinFragment = PinFragment().apply {
            // These keys must match the ones read in onCreateView. The pin may be null; it becomes
            // unconfirmedPin for the presenter.
            arguments = Bundle().apply {
                putInt(POSITION, position)
                putString(INFO, pin)
                putSerializable(PAGES, originationPageDetails)
            }
        }
    }
}
