/*
 * Runs the PIN entry screen for the account number and card id that newInstance stores in the
 * arguments. In onViewCreated it either starts the presenter with them or, when the account number
 * is missing, asks the host for an error page. showContents fills the PIN view with texts and
 * input helpers chosen by product type, and the next button sends both entries to the presenter.
 * Step-up requests start activities for a result; on RESULT_OK the current PIN and its
 * confirmation are read back from the view and passed to the presenter. Navigation, titles,
 * results and page changes go to the host only when it implements SetPinCallback.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.securetextinputhelper.SecureTextInputHelper
import com.fenletra.honeycomb.securetextinputhelper.SecureTextInputHelperSetPin
import com.fenletra.honeycomb.securetextinputhelper.SecureTextInputHelperSetPinStepPay
import com.fenletra.honeycomb.securetextinputhelper.SecureTextInputHelperSetPinTravelMoney
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.databinding.CardSettingsFragmentSetpinBinding
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.SetPinPresenter
import com.fenletra.netbank.ui.cardsettings.setpin.products.ProductType
import com.fenletra.netbank.ui.cardsettings.setpin.view.SetPinView
import com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.listener.SetPinCallback
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.AnalyticsItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.ErrorViewItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SetPinViewItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SuccessPageArgs
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SuccessViewItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SetPinFragment : Hilt_SetPinFragment<SetPinView, SetPinPresenter>(),
    SetPinView,
    BackPressListener {

    companion object {
        private const val EXTRA_ACCOUNT_NUMBER = "accountNumber"
        private const val EXTRA_CARD_ID = "cardId"
        /**
         * onActivityResult matches these request codes, and both codes lead to the same presenter
         * call.
         */
        private const val NETCODE_STEPUP_REQUEST_CODE = 101
        private const val BIOMETRIC_STEPUP_REQUEST_CODE = 102

        /**
         * canonicalName can be null, so onBackPress has to handle a missing tag.
         */
        val FRAGMENT_TAG: String? = SetPinFragment::class.java.canonicalName

        @JvmStatic
        fun newInstance(accountNumber: String, cardId: Int): SetPinFragment =
            SetPinFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_ACCOUNT_NUMBER, accountNumber)
                    putInt(EXTRA_CARD_ID, cardId)
                }
            }
    }

    @Inject lateinit var setPinPresenter: SetPinPresenter
    /**
     * Set only while the fragment is attached to a host that implements SetPinCallback; when it is
     * null, forwarded calls do nothing.
     */
    private var callback: SetPinCallback? = null
    private var viewBinding: CardSettingsFragmentSetpinBinding by viewBinding()

    override fun createPresenter(): SetPinPresenter? = setPinPresenter

    /**
     * STEPPAY and TMC each get their own first line, and every other type gets the generic first
     * line; the second line is the same for all. showContents uses this list only when the view
     * item has no contents.
     */
    private fun getContentsByProduct(type: ProductType): List<String> = when (type) {
        ProductType.STEPPAY -> listOf(
            getString(CardSettingsResources.string.card_settings_set_pin_first_description_step_pay),
            getString(CardSettingsResources.string.card_settings_set_pin_second_description)
        )
        ProductType.TMC -> listOf(
            getString(CardSettingsResources.string.card_settings_set_pin_first_description_travel_money),
            getString(CardSettingsResources.string.card_settings_set_pin_second_description)
        )
        else -> listOf(
            getString(CardSettingsResources.string.card_settings_set_pin_first_description_generic),
            getString(CardSettingsResources.string.card_settings_set_pin_second_description)
        )
    }

    /**
     * Splits the same way as getContentsByProduct, and types other than STEPPAY and TMC get the
     * default set-PIN helper.
     */
    private fun getInputFromProduct(type: ProductType): SecureTextInputHelper = when (type) {
        ProductType.STEPPAY -> SecureTextInputHelperSetPinStepPay
        ProductType.TMC -> SecureTextInputHelperSetPinTravelMoney
        else -> SecureTextInputHelperSetPin
    }

    override fun gotoNextPage(type: ProductType, item: SuccessViewItem?, analytics: AnalyticsItem?) {
        // Copies each field of the optional success item; with a null item, only the product and
        // the analytics are set in the args.
        callback?.showSuccessPage(
            SuccessPageArgs(
                product = type,
                headerText = item?.headerText,
                bodyText = item?.bodyText,
                subtitleText = item?.subtitleText,
                actionButtonText = item?.actionButtonText,
                content = item?.contents,
                footerText = item?.footerText,
                analyticsItem = analytics
            )
        )
    }

    override fun initializeTitle() {
        callback?.updateTitle("")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled; a cancelled step-up or an unknown request code is ignored and
        // leaves the entered PIN in the view.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                NETCODE_STEPUP_REQUEST_CODE,
                BIOMETRIC_STEPUP_REQUEST_CODE -> presenter.onStepUpCompleted(
                    viewBinding.setPinView.getInput().toString(),
                    viewBinding.setPinView.getInputConfirm().toString()
                )
                else -> {}
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        callback = context as? SetPinCallback
    }

    override fun onBackPress(): Boolean {
        // Back is consumed only while this fragment is found by its tag and is added in the parent
        // manager; a null tag or a missing fragment returns false, so the caller handles back
        // itself.
        FRAGMENT_TAG?.let {
            if (!isFragmentInvalid(it)) {
                presenter.onBackPressed()
                return true
            }
        }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = CardSettingsFragmentSetpinBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val accountNumber = arguments?.getString(EXTRA_ACCOUNT_NUMBER)
        // getInt returns 0 for a missing key, and the elvis covers missing arguments. For example,
        // arguments that hold only cardId 5 lead to the error page, because the account number is
        // null.
        val cardId = arguments?.getInt(EXTRA_CARD_ID) ?: 0
        when {
            accountNumber != null ->
                presenter.onViewCreated(
                    accountNumber = accountNumber,
                    cardId = cardId
                )
            else -> callback?.showErrorPage()
        }
    }

    /**
     * Both the default and the failure report a cancelled result to the host; only success reports
     * a completed one.
     */
    override fun prepareResultForDefault() {
        callback?.prepareResultForCancelled()
    }

    override fun prepareResultForFailure() {
        callback?.prepareResultForCancelled()
    }

    override fun prepareResultForSuccess() {
        callback?.prepareResultForCompleted()
    }

    override fun requestBiometricStepUp() {
        // The intent comes from the app component, and the result returns to onActivityResult
        // under this request code.
        startActivityForResult(uiAppComponent.stepUpNav.createBiometricStepUpIntent(), BIOMETRIC_STEPUP_REQUEST_CODE)
    }

    override fun requestNetCodeStepUp() {
        startActivityForResult(uiAppComponent.stepUpNav.createNetcodeStepUpIntent(), NETCODE_STEPUP_REQUEST_CODE)
    }

    override fun showContents(type: ProductType, item: SetPinViewItem?) {
        viewBinding.setPinView.isVisible = true

        with(viewBinding.setPinView) {
            header(item?.headerText)
            subtitle(item?.subtitle)
            // The item's contents take priority; a null item or null contents falls back to the
            // product defaults.
            descriptions(item?.contents ?: getContentsByProduct(type))
            // The entry field and the confirmation field each look up the same helper for the
            // product.
            input(inputHelper = getInputFromProduct(type))
            inputConfirm(inputHelper = getInputFromProduct(type))
            // The click passes the entered PIN and its confirmation to the presenter.
            button(item?.actionButtonText) { pin, pinConfirm ->
                presenter.onNextButtonClicked(pin, pinConfirm)
            }
        }
    }

    override fun showErrorHandlingPage(item: ErrorViewItem?, analytics: AnalyticsItem?) {
        // Each field is null when the item is null, so the error page then shows its own generic
        // texts.
        callback?.showErrorPage(
            headerText = item?.headerText,
            bodyText = item?.bodyText,
            icon = item?.icon,
            actionButtonText = item?.actionButtonText,
            analyticsItem = analytics
        )
    }

    override fun showPinMismatchError() {
        // No dismiss listener: the dialog shows just the mismatch text from the view.
        showErrorDialog(
            title = viewBinding.setPinView.mismatchTitle,
            error = viewBinding.setPinView.mismatchDescription,
            dismissDialogListener = null
        )
    }

    override fun updateNavigationBackButton() {
        callback?.showBackButton()
    }

    override fun updateNavigationCloseButton() {
        callback?.showCloseButton()
    }

    override fun updateTitle() {
        callback?.updateTitle(getString(CardSettingsResources.string.card_settings_set_pin_header_title))
    }
}
