/*
 * Shows the fraud-confirmed contact screen in one of three layouts, chosen from the fragment
 * arguments. If the page object lists a contact method whose id matches the passed id, a single
 * button opens that method's link. Otherwise up to three buttons take their labels from the page
 * object by position. With no page object at all, a legacy layout shows a lock message chosen by
 * activity type. Each tap goes through the presenter, which tracks it and calls back into a view
 * method that forwards to the host's listener.
 */
package com.fenletra.netbank.twowaypush.ui.contactus

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.twowaypush.ui.R
import com.fenletra.netbank.twowaypush.ui.databinding.FraudContactUsFragmentBinding
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.ActivityType
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudPageViewObject
import com.fenletra.netbank.twowaypush.ui.switches.DigitalFraudResponseSwitch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class FraudContactUsFragment :
    Hilt_FraudContactUsFragment<FraudContactUsView, FraudContactUsPresenter>(),
    FraudContactUsView {

    private var viewBinding: FraudContactUsFragmentBinding by viewBinding()

    @Inject
    lateinit var fraudContactUsPresenter: FraudContactUsPresenter

    @Inject
    lateinit var fraudResponseSwitch: DigitalFraudResponseSwitch

    private var listener: FraudContactUsFragmentListener? = null

    override fun createPresenter(): FraudContactUsPresenter = fraudContactUsPresenter

    private var contentTemplate: FraudPageViewObject? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe cast: if the host does not implement the listener, the forwarding methods below do
        // nothing.
        listener = context as? FraudContactUsFragmentListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FraudContactUsFragmentBinding.inflate(inflater, container, false).also {
            viewBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is read before presenter.onCreate, which calls setupActions. The legacy factory
        // stores no CONTENT, so on that path the value stays null.
        contentTemplate = arguments?.let {
            BundleCompat.getParcelable(it, CONTENT, FraudPageViewObject::class.java)
        }
        presenter.onCreate()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun setupActions() {
        // Picks the first contact method whose id equals the passed id. No match, no list or no
        // page object falls through to setupActionWithoutContactMethod. On a match only the
        // call-now button is configured, and the ok and overseas buttons are not touched here.
        contentTemplate?.contactMethods?.firstOrNull {
            arguments?.getString(CONTACT_METHOD_ID) == it.id
        }?.also { contactMethod ->
            with(viewBinding) {
                contactUsTitle.text = contentTemplate?.title
                contactUsMessage.text = contentTemplate?.body

                callNowButton.isVisible = true
                callNowButton.text = contactMethod.label
                callNowButton.contentDescription = contactMethod.accessibilityLabel
                callNowButton.setOnClickListener {
                    presenter.onContactMethodClicked(contactMethod)
                }
            }
        } ?: run {
            setupActionWithoutContactMethod()
        }
    }

    private fun setupActionWithoutContactMethod() {
        when {
            // A detailEventInd of "FTL" or "RAS" makes the call-now button start change-password.
            // Any other value, including null, keeps call now.
            isButtonChangePasswordForFlow(arguments?.getString(DETAIL_EVENT_IND)) ->
                viewBinding.callNowButton.setOnClickListener {
                    presenter.onChangePasswordClicked()
                }
            else -> viewBinding.callNowButton.setOnClickListener {
                presenter.onCallNowClicked()
            }
        }
        viewBinding.overseasButton.setOnClickListener {
            presenter.onCallFromOverseasClicked()
        }
        // The ok click is wired only when a page object exists. Without one, setupActionsLegacy
        // binds okButton to call later and leaves the button visibility as inflated.
        contentTemplate?.also {
            viewBinding.okButton.setOnClickListener {
                presenter.onOkClicked()
            }
            with(viewBinding) {
                contactUsTitle.text = it.title
                contactUsMessage.text = it.body
                // Labels map by position: index 0 is call now, 1 is ok and 2 is overseas. For
                // example, two labels show the first two buttons and hide overseas, and any labels
                // past the third are ignored.
                val buttons = arrayOf(callNowButton, okButton, overseasButton)
                for (i in 0..2) {
                    if (i < it.buttons.size) {
                        buttons[i].text = it.buttons[i]
                        buttons[i].isVisible = true
                    } else {
                        buttons[i].isVisible = false
                    }
                }
            }
        } ?: setupActionsLegacy()
    }

    private fun isButtonChangePasswordForFlow(detailEventInd: String?): Boolean {
        return detailEventInd == "FTL" || detailEventInd == "RAS"
    }

    private fun setupActionsLegacy() {
        with(viewBinding) {
            okButton.text = getString(R.string.btn_call_later)
            okButton.setOnClickListener {
                presenter.onCallLaterClicked()
            }

            cardLockedMessageLegacy.isVisible = true
            // checkNotNull throws IllegalStateException when no activity type was stored, so this
            // path relies on arguments built by newInstanceLegacy.
            val activityType =
                checkNotNull(
                    arguments?.let {
                        // API 33 added the typed getSerializable, and older versions cast the
                        // untyped result.
                        if (Build.VERSION.SDK_INT >= 33) {
                            it.getSerializable(ACTIVITY_TYPE, ActivityType::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getSerializable(ACTIVITY_TYPE) as ActivityType?
                        }
                    }
                )
            cardLockedMessageLegacy.text =
                getString(
                    if (activityType == ActivityType.TRANSFER) {
                        R.string.fraud_account_locked_message
                    } else {
                        R.string.fraud_card_locked_message
                    }
                )
        }
    }

    override fun callNow() {
        // Each forwarder below does nothing while the fragment is detached or when the host lacks
        // the listener.
        listener?.callNowSelected()
    }

    override fun callFromOverseas() {
        listener?.callFromOverseasSelected()
    }

    override fun onOkClicked() {
        listener?.onContactUsOkClicked()
    }

    override fun callChangePassword() {
        listener?.onChangePassword()
    }

    override fun callLater() {
        listener?.callLaterSelected()
    }

    override fun navigateToDeeplink(url: String) {
        // The presenter calls this with the url of the tapped contact method.
        openLink(url)
    }

    internal interface FraudContactUsFragmentListener {
        fun onContactUsOkClicked()
        fun callFromOverseasSelected()
        fun callNowSelected()
        fun callLaterSelected()
        fun onChangePassword()
    }

    companion object {
        private const val DETAIL_EVENT_IND = "detailEventInd"
        private const val CONTENT = "content"
        private const val CONTACT_METHOD_ID = "contactMethodId"
        private const val ACTIVITY_TYPE = "activityType"

        fun newInstance(
            viewObject: FraudPageViewObject,
            detailEventInd: String?,
            contactMethodId: String?
        ) =
            FraudContactUsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CONTENT, viewObject)
                    detailEventInd?.let { putString(DETAIL_EVENT_IND, it) }
                    // This is written even when null, unlike detailEventInd. getString reads a
                    // stored null the same as a missing key.
                    putString(CONTACT_METHOD_ID, contactMethodId)
                }
            }

        @Suppress("DEPRECATION")
        fun newInstanceLegacy(activityType: ActivityType) =
            FraudContactUsFragment().apply {
                arguments = Bundle().apply {
                    // Only the activity type is stored, so contentTemplate stays null and
                    // setupActions ends in setupActionsLegacy.
                    putSerializable(ACTIVITY_TYPE, activityType)
                }
            }
    }
}
