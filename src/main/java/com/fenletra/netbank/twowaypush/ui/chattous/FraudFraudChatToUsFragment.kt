/*
 * Shows a fraud-confirmed screen with a title, a body and at most one chat button, all taken from
 * a parcelable page object passed in the arguments. The fragment reads that object in
 * onViewCreated and then starts the presenter, which calls back into setupActions to fill the
 * views. A tap goes to the presenter for tracking and comes back through chatToUs. chatToUs passes
 * the URI to the host activity if the host implements the listener.
 */
package com.fenletra.netbank.twowaypush.ui.chattous

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.twowaypush.ui.databinding.FraudChatToUsFragmentBinding
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudPageViewObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class FraudFraudChatToUsFragment :
    Hilt_FraudFraudChatToUsFragment<FraudChatToUsView, FraudChatToUsPresenter>(),
    FraudChatToUsView {

    private var viewBinding: FraudChatToUsFragmentBinding by viewBinding()

    @Suppress("UnsafeCallOnNullableType")
    override fun createPresenter(): FraudChatToUsPresenter = chatToUsPresenter

    private var listener: FraudChatToUsFragmentListener? = null
    private var contentTemplate: FraudPageViewObject? = null

    @Suppress("LateinitUsage")
    @Inject
    lateinit var chatToUsPresenter: FraudChatToUsPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe cast: a host that does not implement the listener leaves it null, and chatToUs then
        // does nothing.
        listener = context as? FraudChatToUsFragmentListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FraudChatToUsFragmentBinding.inflate(inflater, container, false).also {
            viewBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before presenter.onCreate, because that call reaches setupActions, which
        // reads contentTemplate. With no CONTENT argument the value stays null, and setupActions
        // leaves the layout as inflated.
        contentTemplate = arguments?.let {
            BundleCompat.getParcelable(it, CONTENT, FraudPageViewObject::class.java)
        }
        presenter.onCreate()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to a detached host.
        listener = null
    }

    override fun setupActions() {
        contentTemplate?.also {
            with(viewBinding) {
                chatToUsTitle.text = it.title
                chatToUsMessage.text = it.body

                // Only the first label is used. One label shows the button with that text, and an
                // empty list hides it.
                it.buttons.firstOrNull()?.also { button ->
                    chatButton.text = button
                    chatButton.isVisible = true
                    chatButton.setOnClickListener {
                        // actionUri is read from contentTemplate when the button is tapped, not
                        // when the listener is set.
                        presenter.onChatToUsClicked(contentTemplate?.actionUri)
                    }
                } ?: run {
                    chatButton.isVisible = false
                }
            }
        }
    }

    override fun chatToUs(uri: String?) {
        // A null URI is dropped here, so the listener only ever receives a non-null value.
        uri?.run { listener?.onChatToUsClicked(uri) }
    }


    internal interface FraudChatToUsFragmentListener {
        fun onChatToUsClicked(actionUri: String)
    }

    companion object {
        private const val DETAIL_EVENT_IND = "detailEventInd"
        private const val CONTENT = "content"

        fun newInstance(viewObject: FraudPageViewObject, detailEventInd: String?) =
            FraudFraudChatToUsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CONTENT, viewObject)
                    detailEventInd?.let { putString(DETAIL_EVENT_IND, it) }
                }
            }
    }
}
