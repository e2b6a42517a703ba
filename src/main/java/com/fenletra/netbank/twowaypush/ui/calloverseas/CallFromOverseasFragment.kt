/*
 * Shows the overseas-call fraud screen either from a parcelable content object or, when none is
 * given, in a legacy layout. newInstance stores the object in the arguments, and onViewCreated
 * reads it back before starting the presenter, which calls setupView. setupView wires the OK
 * button and picks either the templated title and body or the legacy messages. An OK tap is
 * tracked by the presenter and then forwarded to the host listener.
 */
package com.fenletra.netbank.twowaypush.ui.calloverseas

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.twowaypush.ui.databinding.CallFromOverseasFragmentBinding
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudPageViewObject
import javax.inject.Inject

class CallFromOverseasFragment : Hilt_CallFromOverseasFragment<CallFromOverseasView, CallFromOverseasPresenter>(), CallFromOverseasView {

    private var listener: CallFromOverseasFragmentListener? = null
    private var viewBinding: CallFromOverseasFragmentBinding by viewBinding()
    /**
     * Null when the fragment was built by newInstanceLegacy or the arguments hold no CONTENT
     * entry. This value decides between the templated and legacy layouts.
     */
    private var contentTemplate: FraudPageViewObject? = null

    @Inject
    lateinit var callFromOverseasPresenter: CallFromOverseasPresenter

    override fun createPresenter() = callFromOverseasPresenter

    override fun confirmAndFinish() {
        listener?.onCallFromOverseasOkClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null if the host does not implement the listener, so OK taps are then only
        // tracked.
        listener = context as? CallFromOverseasFragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = CallFromOverseasFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before presenter.onCreate because setupView, called back from there, depends on it.
        contentTemplate = arguments?.let {
            BundleCompat.getParcelable(it, CONTENT, FraudPageViewObject::class.java)
        }

        presenter.onCreate()
    }

    private fun setupActions() {
        contentTemplate?.let {
            // The first button label replaces the layout's OK text, so buttons must hold at least
            // one entry.
            viewBinding.okButton.text = it.buttons[0]
        }
        viewBinding.okButton.setOnClickListener { presenter.onOkClicked() }
    }

    private fun setupViewLegacy() {
        //Show Legacy Text
        viewBinding.callOverseasMessage2Legacy.visibility = View.VISIBLE
        viewBinding.callOverseasMessage3Legacy.visibility = View.VISIBLE
    }

    override fun setupView() {
        setupActions()
        if (contentTemplate != null) {
            viewBinding.callOverseasTitle.text = contentTemplate?.title
            viewBinding.callOverseasMessage.text = contentTemplate?.body
        } else {
            setupViewLegacy()
        }
    }

    companion object {

        private const val CONTENT = "content"

        fun newInstance(viewObject: FraudPageViewObject): CallFromOverseasFragment {
            val fragment = CallFromOverseasFragment()
            val bundle = Bundle()
            bundle.putParcelable(CONTENT, viewObject)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstanceLegacy(): CallFromOverseasFragment {
            return CallFromOverseasFragment()
        }

    }

    interface CallFromOverseasFragmentListener {

        fun onCallFromOverseasOkClicked()
    }
}
