/*
 * Shows a confirmation page in a two-way push fraud flow and turns its taps into presenter calls,
 * which answer through the NoActionRequiredView callbacks. The companion factories store content,
 * flags and indicators in the arguments bundle. onViewCreated reads them and calls
 * presenter.onCreate, which calls back setupActions. setupActions wires the buttons and picks
 * either the legacy layout or one filled from a FraudPageViewObject. Navigation, link opening and
 * feedback go to the hosting Context when it implements NoActionRequiredFragmentListener;
 * otherwise they do nothing.
 */
package com.fenletra.netbank.twowaypush.ui.noactionrequired

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.twowaypush.ui.R as TwoWayPushUiResources
import com.fenletra.netbank.twowaypush.ui.databinding.NoActionRequiredFragmentBinding
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.ActivityType
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudPageViewObject
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import javax.inject.Inject

/**
 * [Fragment] for the no action required page
 */
class NoActionRequiredFragment : Hilt_NoActionRequiredFragment<NoActionRequiredView, NoActionRequiredPresenter>(),
    NoActionRequiredView {

    /**
     * Assigned in onCreateView and read by every setup method; presenter.onCreate runs from
     * onViewCreated, so the binding already exists when setupActions is called back.
     */
    private var viewBinding: NoActionRequiredFragmentBinding by viewBinding()

    @Inject
    lateinit var noActionRequiredPresenter: NoActionRequiredPresenter

    /**
     * Non-null only between onAttach and onDetach, and only when the host implements the
     * interface; each forwarding callback returns Unit without acting when it is null.
     */
    private var listener: NoActionRequiredFragmentListener? = null

    /**
     * Read from the CONTENT argument in onViewCreated; legacy instances have no CONTENT, so it
     * stays null, setupUIActions draws nothing, and a declined OK tap passes an empty URI.
     */
    private var contentTemplate: FraudPageViewObject? = null

    override fun callChangePassword() =
        listener?.onChangePasswordOnNoActionRequiredPage() ?: Unit

    override fun confirmAndFinish() =
        listener?.onNoActionRequiredOkClicked() ?: Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that lacks the interface leaves listener null instead of
        // throwing.
        listener = context as? NoActionRequiredFragmentListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = NoActionRequiredFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so later presenter callbacks do not reach a detached host.
        listener = null
    }

    override fun createPresenter() = noActionRequiredPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before presenter.onCreate, because that call runs setupActions, which reads
        // this content.
        contentTemplate = arguments?.let { BundleCompat.getParcelable(it, CONTENT, FraudPageViewObject::class.java) }

        // A missing request type becomes "", so the ignore-case "declined" checks simply fail;
        // detailEventInd stays nullable because the presenter's feedback lookup accepts null.
        val requestType = arguments?.getString(REQUEST_TYPE) ?: ""
        val detailEventInd = arguments?.getString(DETAIL_EVENT_IND)

        presenter.onCreate(detailEventInd, requestType)
    }

    override fun openUrlActionLink(actionUri: String) =
        listener?.openUrlLink(actionUri) ?: Unit

    override fun setupActions() {
        viewBinding.changePasswordButton.setOnClickListener {
            presenter.onChangePasswordClicked()
        }

        val requestType = arguments?.getString(REQUEST_TYPE) ?: ""

        viewBinding.okButton.setOnClickListener {
            // Only a declined request passes the content's actionUri; the presenter opens it when
            // non-empty and otherwise finishes, e.g. reqType "Declined" with actionUri "" still
            // ends in confirmAndFinish.
            when {
                (requestType.equals(REQUEST_TYPE_DECLINED, true)) ->
                    presenter.onOkClicked(contentTemplate?.actionUri ?: "")
                else -> presenter.onOkClicked()
            }
        }

        // Only an explicit true selects the legacy layout; missing arguments fall through to
        // setupUIActions, which then does nothing because there is no content.
        if (arguments?.getBoolean(LEGACY) == true) {
            setupActionsLegacy()
        } else {
            setupUIActions()
        }
    }

    override fun showFeedback(feedbackType: FeedbackType) =
        listener?.showFeedbackOnNoActionRequiredPage(feedbackType) ?: Unit

    /**
     * Exact, case-sensitive comparison; an empty or other indicator gives false.
     */
    private fun isButtonChangePasswordByFlow(detailEventInd: String) =
        detailEventInd == "RAS"

    private fun setUIActionsForFraud5X(content: FraudPageViewObject) {
        // Here content and contentTemplate are the same object; this layout expects at least two
        // labels, with index 1 used for the info link and index 0 for OK.
        viewBinding.scamInfo.text = contentTemplate?.buttons?.get(1) ?: ""
        viewBinding.scamInfo.setOnClickListener {
            // An empty learnMore makes the presenter ignore the tap.
            presenter.onInfoClick(contentTemplate?.learnMore ?: "")
        }
        viewBinding.okButton.text = content.buttons[0]
        viewBinding.thanksMessage.text = content.body
        viewBinding.okButton.visibility = View.VISIBLE
        viewBinding.scamInfo.visibility = View.VISIBLE
        viewBinding.changePasswordButton.visibility = View.GONE
    }

    private fun setUIActionsForWalletRegistration(content: FraudPageViewObject) {
        val requestType = arguments?.getString(REQUEST_TYPE) ?: ""
        viewBinding.pictogramConfirm.setImageResource(R.drawable.pictogram_security64)
        // Wallet registration expects three labels: index 0 for OK normally, index 1 for OK when
        // declined, index 2 for the info link.
        viewBinding.scamInfo.text = contentTemplate?.buttons?.get(2) ?: ""
        viewBinding.scamInfo.setOnClickListener {
            // Passing requestType lets the presenter log the tap under the wallet-declined page
            // name.
            presenter.onInfoClick(contentTemplate?.learnMore ?: "", requestType)
        }
        if (requestType.equals(REQUEST_TYPE_DECLINED, true)) {
            viewBinding.thanksMessage.text = content.declinedBody
            viewBinding.okButton.text = content.buttons[1]
        } else {
            viewBinding.okButton.text = content.buttons[0]
            viewBinding.thanksMessage.text = content.body
        }
        viewBinding.okButton.visibility = View.VISIBLE
        viewBinding.scamInfo.visibility = View.VISIBLE
        viewBinding.changePasswordButton.visibility = View.GONE
    }

    private fun setupActionsLegacy() {
        // API 33 and later use the typed getSerializable; older versions cast the untyped result,
        // and a missing value stays null.
        val activityType = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ACTIVITY_TYPE, ActivityType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ACTIVITY_TYPE) as ActivityType?
            }
        }
        // Any value other than TRANSFER, null included, shows the card message.
        viewBinding.thanksMessage.text = getString(
            if (activityType == ActivityType.TRANSFER) {
                TwoWayPushUiResources.string.authorised_thanks_message_account
            } else {
                TwoWayPushUiResources.string.authorised_thanks_message_card
            }
        )
        viewBinding.okButton.visibility = View.VISIBLE
        viewBinding.changePasswordButton.visibility = View.GONE
    }

    private fun setupUIActions() {
        // Missing indicators become "", so none of the specific branches below match.
        val detailEventInd = arguments?.getString(DETAIL_EVENT_IND) ?: ""
        val rttmTemplateId = arguments?.getString(RTTM_TEMPLATE_ID) ?: ""
        contentTemplate?.let { content ->
            viewBinding.thanksTitle.text = content.title
            // Branch order decides conflicts: detailEventInd "DWR" with rttmTemplateId
            // "2WAY_CARDS_5X" takes the wallet branch, and "RAS" wins over both.
            when {
                (isButtonChangePasswordByFlow(detailEventInd)) -> {
                    viewBinding.thanksMessage.text = content.body
                    // In this flow only the change-password button shows, labelled with the first
                    // button text.
                    viewBinding.okButton.visibility = View.GONE
                    viewBinding.changePasswordButton.text = content.buttons[0]
                    viewBinding.changePasswordButton.visibility = View.VISIBLE
                }
                (detailEventInd == "DWR") -> {
                    setUIActionsForWalletRegistration(content)
                }
                (rttmTemplateId == FRAUD5X_RTTM_TEMPLATE_ID) -> {
                    setUIActionsForFraud5X(content)
                }
                else -> {
                    viewBinding.thanksMessage.text = content.body
                    viewBinding.okButton.text = content.buttons[0]
                    viewBinding.okButton.visibility = View.VISIBLE
                    viewBinding.changePasswordButton.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Implemented by the hosting Context and looked up in onAttach.
     */
    interface NoActionRequiredFragmentListener {
        fun onNoActionRequiredOkClicked()
        fun onChangePasswordOnNoActionRequiredPage()
        fun openUrlLink(actionUri: String)
        fun showFeedbackOnNoActionRequiredPage(feedbackType: FeedbackType)
    }

    companion object {
        /**
         * Bundle keys written by the factories and read back during the view lifecycle.
         */
        private const val CONTENT = "content"
        private const val REQUEST_TYPE = "reqType"
        private const val DETAIL_EVENT_IND = "detailEventInd"
        private const val LEGACY = "legacy"
        private const val ACTIVITY_TYPE = "activityType"
        /**
         * Compared ignoring case wherever it is used.
         */
        private const val REQUEST_TYPE_DECLINED = "declined"
        private const val RTTM_TEMPLATE_ID = "rttmTemplateId"
        // This is for fraud 5.X template id handling in the client
        private const val FRAUD5X_RTTM_TEMPLATE_ID = "2WAY_CARDS_5X"

        /**
         * Null indicators are not written, so later reads return null and fall back to ""
         * defaults; LEGACY is stored as false explicitly.
         */
        fun newInstance(
            viewObject: FraudPageViewObject,
            detailEventInd: String?,
            rttmTemplateId: String?,
            requestType: String?
        ): NoActionRequiredFragment {
            val fragment = NoActionRequiredFragment()
            val bundle = Bundle()
            bundle.putBoolean(LEGACY, false)
            bundle.putParcelable(CONTENT, viewObject)
            detailEventInd?.let {
                bundle.putString(DETAIL_EVENT_IND, it)
            }
            rttmTemplateId?.let {
                bundle.putString(RTTM_TEMPLATE_ID, it)
            }
            requestType?.let { // For fraud confirm wallet created but declined
                bundle.putString(REQUEST_TYPE, it)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Stores no CONTENT, so the page uses only the string resources chosen from activityType.
         */
        fun newInstanceLegacy(activityType: ActivityType): NoActionRequiredFragment {
            val fragment = NoActionRequiredFragment()
            val bundle = Bundle()
            bundle.putBoolean(LEGACY, true)
            bundle.putSerializable(ACTIVITY_TYPE, activityType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
