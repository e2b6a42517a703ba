/*
 * Hosts the set-PIN step of onboarding. It shows the PIN form, passes user input and lifecycle
 * events to a SetPinPresenter, and passes navigation, step-up requests and result pages to the
 * host through SetPinCallback. SetPinFactory builds the presenter with analytics tied to the
 * onboarding entry point and the set-PIN screen. The account number comes in as a fragment
 * argument, and without it the fragment shows the error page instead of starting the presenter.
 * callback is set only between onAttach and onDetach, so each callback call does nothing when the
 * host is not a SetPinCallback or the fragment is detached.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.buynowpaylater.ui.R.string
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalyticsFactory
import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterFragmentSetpinBinding
import com.fenletra.buynowpaylater.ui.extension.isFragmentInvalid
import com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.viewitem.PageType
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.screen.Screen
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewitem.AnalyticsItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.di.SetPinFactory
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.listener.SetPinCallback
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.listener.SetPinListener
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem.ErrorViewItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem.SetPinViewItem
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.securetextinputhelper.SecureTextInputHelperSetPinStepPay
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.netbank.ui.base.R as BaseResources
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SetPinFragment :
    Hilt_SetPinFragment<SetPinView, SetPinPresenter>(),
    SetPinView, BackPressListener, SetPinListener {

    @Inject
    lateinit var setPinFactory: SetPinFactory

    @Inject
    lateinit var analyticsFactory: BuyNowPayLaterAnalyticsFactory

    private var viewBinding by viewBinding<BuyNowPayLaterFragmentSetpinBinding>()

    private var callback: SetPinCallback? = null

    companion object {
        /**
         * Nullable because canonicalName can be null. onBackPress treats a null tag as not
         * handled.
         */
        val FRAGMENT_TAG: String? = SetPinFragment::class.java.canonicalName

        private const val EXTRA_ACCOUNT_NUMBER = "accountNumber"

        /**
         * A null account number is stored as it is, and onViewCreated then shows the error page.
         */
        @JvmStatic
        fun newInstance(accountNumber: String?): SetPinFragment =
            SetPinFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_ACCOUNT_NUMBER, accountNumber)
                }
            }
    }

    /**
     * Both injected factories must already be set when this runs, or the lateinit access throws.
     */
    override fun createPresenter(): SetPinPresenter =
        setPinFactory.create(
            analyticsFactory.create(
                entryPoint = EntryPoint.ONBOARDING,
                screen = Screen.SETPIN
            )
        )

    /**
     * Clears the host title with an empty string. updateTitle later sets the real set-PIN header.
     */
    override fun initializeTitle() {
        callback?.updateTitle("")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement SetPinCallback leaves callback null instead of throwing.
        callback = context as? SetPinCallback
    }

    /**
     * Returns true after handing the back press to the presenter, but only while isFragmentInvalid
     * reports false for the tag. Otherwise it returns false so the host handles back.
     */
    override fun onBackPress(): Boolean =
        FRAGMENT_TAG?.let { tag ->
            if (!isFragmentInvalid(tag)) {
                presenter.onBackPressed()
                true
            } else {
                false
            }
        } ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later use of viewBinding, including the show methods and onStepUpCompleted,
        // depends on this assignment.
        viewBinding = BuyNowPayLaterFragmentSetpinBinding
            .inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    /**
     * Reads the PIN and its confirmation from the input fields through toString, so the presenter
     * gets whatever the fields hold when step-up finishes.
     */
    override fun onStepUpCompleted() {
        presenter.onStepUpCompleted(
            pin = viewBinding.setPinView.input.toString(),
            pinConfirm = viewBinding.setPinView.inputConfirm.toString()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // let returns Unit here, so the elvis branch runs only when the argument is missing or
        // null.
        arguments?.getString(EXTRA_ACCOUNT_NUMBER)?.let {
            presenter.onViewCreated(accountNumber = it)
        } ?: callback?.showErrorPage()
    }

    override fun requestBiometricStepUp() {
        callback?.requestBiometricStepUp()
    }

    override fun requestNetCodeStepUp() {
        callback?.requestNetCodeStepUp()
    }

    /**
     * Each text falls back to a set-PIN activation string when the item or that field is null. For
     * example, a null item gives the activation header, the activation description and the
     * ok-got-it button text. icon has no fallback and may stay null.
     */
    override fun showActivationError(item: ErrorViewItem?, analytics: AnalyticsItem?) {
        callback?.showErrorPage(
            pageName = PageType.ERROR_PAGE.path,
            headerText = item?.headerText
                ?: getString(string.buy_now_pay_later_set_pin_error_activation_header),
            bodyText = item?.bodyText
                ?: getString(string.buy_now_pay_later_set_pin_error_activation_description),
            icon = item?.icon,
            actionButtonText = item?.actionButtonText
                ?: getString(BaseResources.string.ok_got_it),
            analyticsItem = analytics
        )
    }

    override fun showCardActivationCompleted() {
        callback?.showActivatedPage()
    }

    /**
     * Activation succeeded but the PIN was not changed, so the activated page also gets a warning
     * header and description.
     */
    override fun showCardActivationCompletedButPinNotChanged() {
        callback?.showActivatedPage(
            warningHeader = getString(string.buy_now_pay_later_set_pin_error_pin_change_header),
            warningDescription = getString(string.buy_now_pay_later_set_pin_error_pin_change_description)
        )
    }

    /**
     * Makes the form visible and gives both inputs the same secure input helper. Null item fields
     * are passed to the view unchanged. The button hands the entered pin and confirmation to
     * onNextButtonClicked.
     */
    override fun showContents(item: SetPinViewItem?) {
        with(viewBinding.setPinView) {
            visibility = View.VISIBLE
            header(item?.headerText)
            subtitle(item?.subtitle)
            descriptions(item?.contents)
            input(inputHelper = SecureTextInputHelperSetPinStepPay)
            inputConfirm(inputHelper = SecureTextInputHelperSetPinStepPay)
            button(text = item?.actionButtonText) { pin, pinConfirm ->
                presenter.onNextButtonClicked(pin, pinConfirm)
            }
        }
    }

    /**
     * Works like showActivationError, but the fallbacks are the generic error title and
     * description.
     */
    override fun showPageLoadError(item: ErrorViewItem?, analytics: AnalyticsItem?) {
        callback?.showErrorPage(
            pageName = PageType.ERROR_PAGE.path,
            headerText = item?.headerText
                ?: getString(BaseResources.string.generic_error_title),
            bodyText = item?.bodyText
                ?: getString(BaseResources.string.generic_error_description),
            icon = item?.icon,
            actionButtonText = item?.actionButtonText
                ?: getString(BaseResources.string.ok_got_it),
            analyticsItem = analytics
        )
    }

    /**
     * The dialog title and text are taken from the set-PIN view itself.
     */
    override fun showPinMismatchError() {
        showErrorDialog(
            viewBinding.setPinView.mismatchTitle,
            viewBinding.setPinView.mismatchDescription,
            null
        )
    }

    override fun updateNavigationBackButton() {
        callback?.showBackButton()
    }

    override fun updateNavigationCloseButton() {
        callback?.showCloseButton()
    }

    override fun updateTitle() {
        callback?.updateTitle(getString(string.buy_now_pay_later_set_pin_header_title))
    }
}
