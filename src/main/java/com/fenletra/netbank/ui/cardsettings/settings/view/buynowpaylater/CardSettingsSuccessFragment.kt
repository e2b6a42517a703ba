/*
 * Shows the result of a lock or unlock: a title, body, button and Lottie animation, all read from
 * its arguments. The button tells the presenter whether a lock just happened, the sales product ID
 * and whether to follow up with the scam dialog. The presenter answers through
 * CardSettingsSuccessView, and both of those calls are forwarded to the host activity's
 * CardSettingsCallback. The callback is held only between onAttach and onDetach, so those calls do
 * nothing while detached.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.DigitalPlatformDrawerMvpFragment
import com.fenletra.netbank.ui.cardsettings.R
import com.fenletra.netbank.ui.cardsettings.databinding.BuyNowPayLaterFragmentCardSettingsSuccessBinding
import com.fenletra.netbank.ui.cardsettings.settings.presenter.buynowpaylater.CardSettingsSuccessPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CardSettingsSuccessFragment :
    Hilt_CardSettingsSuccessFragment(), CardSettingsSuccessView {

    @Inject
    lateinit var cardSettingsSuccessPresenter: CardSettingsSuccessPresenter

    /**
     * Null when the host activity does not implement CardSettingsCallback.
     */
    private var callback: CardSettingsCallback? =
        null
    private var viewBinding: BuyNowPayLaterFragmentCardSettingsSuccessBinding by viewBinding()

    override fun createPresenter() = cardSettingsSuccessPresenter

    override fun closeSuccessPage() {
        callback?.closeSuccessPage()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        callback =
            context as? CardSettingsCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BuyNowPayLaterFragmentCardSettingsSuccessBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()

        callback = null
    }

    override fun onResume() {
        super.onResume()

        // Focus moves to the title each time the page resumes, so the outcome is the first thing
        // reached.
        viewBinding.title.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.title.text = arguments?.getString(EXTRA_TITLE)
        // The content description wraps the title in a header template, so accessibility services
        // announce it as a heading.
        viewBinding.title.contentDescription =
            getString(
                R.string.buy_now_pay_later_settings_card_accessibility_header,
                viewBinding.title.text
            )
        viewBinding.description.text = arguments?.getString(EXTRA_BODY)
        // With no arguments, the animation resource falls back to 0.
        viewBinding.lottieView.setAnimation(arguments?.getInt(EXTRA_LOTTIE_RESID) ?: 0)
        viewBinding.button.text = arguments?.getString(EXTRA_BUTTON)
        viewBinding.button.setOnClickListener {
            val showScamDialog = arguments?.getBoolean(EXTRA_SHOW_SCAM_DIALOG) ?: false
            presenter.onLockUnlockSuccessDone(
                isLocked = (arguments?.getInt(EXTRA_LOTTIE_RESID) ==
                        R.raw.buy_now_pay_later_lottie_lock),
                salesProductId = arguments?.getString(EXTRA_SALES_PRODUCT_ID).orEmpty(),
                showScamDialog
            )
        }
    }

    override fun showScamDialog() {
        callback?.showScamDialog()
    }

    companion object {
        /**
         * The activity looks up this tag to tell whether a success page is already showing.
         */
        val FRAGMENT_TAG = CardSettingsSuccessFragment::class.java.canonicalName
        private const val EXTRA_TITLE = "tile"
        private const val EXTRA_BODY = "body"
        private const val EXTRA_BUTTON = "button"
        private const val EXTRA_LOTTIE_RESID = "lottieResId"
        private const val EXTRA_SALES_PRODUCT_ID = "salesProductId"
        private const val EXTRA_SHOW_SCAM_DIALOG = "showScamDialog"

        fun newInstance(
            title: String,
            body: String?,
            buttonText: String?,
            lottieResId: Int,
            salesProductId: String,
            showScamDialog: Boolean?,
        ): CardSettingsSuccessFragment {
            return CardSettingsSuccessFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TITLE, title)
                    putString(EXTRA_BODY, body)
                    putString(EXTRA_BUTTON, buttonText)
                    putInt(EXTRA_LOTTIE_RESID, lottieResId)
                    putString(EXTRA_SALES_PRODUCT_ID, salesProductId)
                    // A null scam-dialog flag is stored as false, so getBoolean never has to tell
                    // "absent" from "false".
                    putBoolean(EXTRA_SHOW_SCAM_DIALOG, showScamDialog ?: false)
                }
            }
        }
    }
}
