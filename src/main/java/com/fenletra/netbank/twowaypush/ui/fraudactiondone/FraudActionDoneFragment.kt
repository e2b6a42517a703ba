/*
 * Shows the closing screen of a fraud response flow. It fills the title, message and up to two
 * buttons from a FraudPageViewObject stored in the arguments. onViewCreated hands the detail
 * indicator and fraud flag to the presenter, which calls back into setupActions and possibly
 * showFeedback. Button clicks pass through the presenter for tracking and return as view
 * callbacks, which are forwarded to the hosting context.
 */
package com.fenletra.netbank.twowaypush.ui.fraudactiondone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.twowaypush.ui.databinding.FraudActionDoneFragmentBinding
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudPageViewObject
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FraudActionDoneFragment : FraudActionDoneView, Hilt_FraudActionDoneFragment<
        FraudActionDoneView, FraudActionDonePresenter>() {

    interface FraudActionDoneFragmentListener {
        fun onFraudActionDoneOkClicked()
        fun onContactUsClick()
        fun showFeedbackOnFraudActionDonePage(feedbackType: FeedbackType)
    }

    /**
     * Set in onAttach and cleared in onDetach. It is null when the host does not implement the
     * interface, and then every forwarded callback is skipped.
     */
    private var listener: FraudActionDoneFragmentListener? = null

    @Inject
    lateinit var fraudActionDonePresenter: FraudActionDonePresenter

    private var viewBinding: FraudActionDoneFragmentBinding by viewBinding()

    private var contentTemplate: FraudPageViewObject? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        viewBinding = FraudActionDoneFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? FraudActionDoneFragmentListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before presenter.onCreate, because that call runs setupActions
        // synchronously and would otherwise find contentTemplate still null and leave the layout
        // untouched.
        contentTemplate = arguments?.let {
            BundleCompat.getParcelable(it, CONTENT, FraudPageViewObject::class.java)
        }
        val detailEventInd = arguments?.getString(DETAIL_EVENT_IND)
        // getBoolean returns false when the key is absent, so isFraud is null only when arguments
        // is null, and then the presenter offers no feedback.
        val isFraud = arguments?.getBoolean(IS_FRAUD)

        presenter.onCreate(detailEventInd, isFraud)
    }

    override fun setupActions() {
        val detailEventInd = arguments?.getString(DETAIL_EVENT_IND)
        // Any other indicator, including a missing one, leaves the texts and buttons as the layout
        // defines them.
        if (detailEventInd == "FTL" || detailEventInd == "RAS") {
            contentTemplate?.also { pageViewObject ->
                viewBinding.fraudActionDoneTitle.text = pageViewObject.title
                viewBinding.fraudActionDoneMessage.text = pageViewObject.body
                // The first label drives the OK button. With an empty list both buttons end up
                // hidden.
                pageViewObject.buttons.firstOrNull()?.also { buttonConfig ->
                    viewBinding.okButton.text = buttonConfig
                    viewBinding.okButton.visibility = View.VISIBLE
                    viewBinding.okButton.setOnClickListener { presenter.onOkClicked() }
                } ?: run {
                    viewBinding.okButton.gone()
                }
                // Contact us appears only when three things hold: the indicator is RAS, the remote
                // switch is on and a second label exists. For example, RAS with labels [Done]
                // shows only OK, and FTL with two labels still hides contact us.
                if (detailEventInd == "RAS" &&
                    presenter.isContactUsSwitchEnabled() &&
                    pageViewObject.buttons.size >= 2
                ) {
                    viewBinding.contactUsButton.text = pageViewObject.buttons[1]
                    viewBinding.contactUsButton.visibility = View.VISIBLE
                    viewBinding.contactUsButton.setOnClickListener { presenter.onContactUsClicked() }
                } else {
                    viewBinding.contactUsButton.gone()
                }
            }
        }
    }

    private fun View.gone() {
        visibility = View.GONE
    }

    override fun confirmAndFinish() {
        listener?.onFraudActionDoneOkClicked()
    }

    override fun onContactUs() {
        listener?.onContactUsClick()
    }

    override fun showFeedback(feedbackType: FeedbackType) {
        listener?.showFeedbackOnFraudActionDonePage(feedbackType)
    }

    override fun createPresenter() = fraudActionDonePresenter

    companion object {
        private const val CONTENT = "content"
        private const val DETAIL_EVENT_IND = "detailEventInd"
        private const val IS_FRAUD = "isFraud"
        /**
         * The indicator is stored only when it is non-null. In that case getString later returns
         * null and setupActions changes nothing.
         */
        fun newInstance(
                viewObject: FraudPageViewObject,
                detailEventInd: String?,
                isFraud: Boolean
        ) =
                FraudActionDoneFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(CONTENT, viewObject)
                        detailEventInd?.let { putString(DETAIL_EVENT_IND, it) }
                        putBoolean(IS_FRAUD, isFraud)
                    }
                }
    }
}
