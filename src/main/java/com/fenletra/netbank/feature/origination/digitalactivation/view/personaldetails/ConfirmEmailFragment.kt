/*
 * Shows an email address for the user to confirm or change, and passes the choice on to the host.
 * newInstance puts the email and page details into the arguments. onCreateView reads them back to
 * fill the title and message, queues a page-view event, and wires the two buttons to the listener
 * captured in onAttach.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.personaldetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.databinding.FragmentConfirmEmailBinding
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationPageDetails
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils

/**
 * The Confirm Email fragment.
 */
class ConfirmEmailFragment : Fragment()
{
    /**
     * The host context implements this interface. The change button calls only onChangeEmail, and
     * the confirm button calls only onConfirmEmail.
     */
    interface OnNavigationListener
    {
        fun onChangeEmail()
        fun onConfirmEmail()
    }

    private var viewBinding: FragmentConfirmEmailBinding by viewBinding()

    private var navigationListener: OnNavigationListener? = null

    private fun onChangeEmail()
    {
        navigationListener?.onChangeEmail()
    }

    private fun onConfirmEmail()
    {
        navigationListener?.onConfirmEmail()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        // Hides any soft keyboard still open. requireView works here because onActivityCreated
        // runs after onCreateView has returned the view.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // A host that does not implement the interface is accepted silently. The listener stays
        // null, and both buttons then do nothing.
        navigationListener = if (context is OnNavigationListener) {
            context
        } else {
            null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Inflate the layout for this fragment
        val view = FragmentConfirmEmailBinding.inflate(inflater, container, false)
        viewBinding = view

        // With no arguments, the title and message keep the text the layout defines.
        this.arguments?.run {
            view.title.text = getString(EMAIL)
            val pageDetails = this.getSerializable(PAGE_DETAILS) as? OriginationPageDetails
            // The subtitle replaces the default confirm message only when it is present and
            // non-empty. A null or wrong-typed page details value also leaves the message
            // unchanged.
            if (pageDetails != null && !pageDetails.subTitle.isNullOrEmpty()) {
                view.textViewConfirmMessage.text = pageDetails.subTitle
            }
        }

        OmnitureAnalyticsUtils.queueTrackPageByName("confirm-email-address", "origination")

        view.btnChange.setOnClickListener { onChangeEmail() }

        view.btnConfirm.setOnClickListener { onConfirmEmail() }

        return view.root
    }

    companion object
    {
        private const val EMAIL = "email"
        private const val PAGE_DETAILS = "pageDetails"

        @JvmStatic
        fun newInstance(email: String?, pageDetails: OriginationPageDetails?): ConfirmEmailFragment
        {
            // These keys must match the ones read in onCreateView. Either value may be null.
            return ConfirmEmailFragment().apply {
                arguments = Bundle().apply {
                    putString(EMAIL, email)
                    putSerializable(PAGE_DETAILS, pageDetails)
                }
            }
        }
    }
}
