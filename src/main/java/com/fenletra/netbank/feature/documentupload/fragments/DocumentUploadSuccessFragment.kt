/*
 * Confirmation screen shown after an upload. It clears the action bar title and shows the
 * application number from its arguments inside a formatted message. Taps on OK go to the host
 * listener, which is captured in onAttach and cleared in onDetach.
 */
package com.fenletra.netbank.feature.documentupload.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.FragmentDocumentUploadSuccessBinding

class DocumentUploadSuccessFragment : Fragment() {

    interface DocumentUploadSuccessFragmentListener {
        fun onDone()
    }

    private var viewBinding: FragmentDocumentUploadSuccessBinding by viewBinding()
    private var listener: DocumentUploadSuccessFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement DocumentUploadSuccessFragmentListener leaves this null,
        // so tapping OK does nothing.
        listener = context as? DocumentUploadSuccessFragmentListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentDocumentUploadSuccessBinding.inflate(inflater, container, false)
        val activity = activity as? AppCompatActivity
        activity?.supportActionBar?.title = ""

        viewBinding.buttonOK.setOnClickListener {
            listener?.onDone()
        }

        // A plain let, not ?.let, so the message is set even when the argument is missing and a
        // null number is passed to the format.
        arguments?.getString(APPLICATION_NUMBER).let { applicationNumber ->
            viewBinding.textViewApplicationNumber.text = getString(
                R.string.document_upload_application_number_info,
                applicationNumber
            )
        }
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        const val APPLICATION_NUMBER = "applicationNumber"

        /**
         * The number is stored under APPLICATION_NUMBER, the key onCreateView reads back.
         */
        fun newInstance(applicationNumber: String): Fragment {
            val args = Bundle()
            args.putString(APPLICATION_NUMBER, applicationNumber)
            val fragment: Fragment = DocumentUploadSuccessFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
