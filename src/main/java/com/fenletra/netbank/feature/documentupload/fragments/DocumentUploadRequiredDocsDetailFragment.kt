/*
 * Shows the detail page for one required-document option: a title, an accessible heading, an HTML
 * body in a web view and an add-documents button. newInstance packs the option, HTML content and
 * category id into the arguments bundle, and onCreateView reads them back to build a Document and
 * fill the screen. The host activity receives onAddDocument and onDetailsPageLoad only if it
 * implements the listener interface. The listener is held from onAttach until onDetach.
 */
package com.fenletra.netbank.feature.documentupload.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.fenletra.helix.services.content.DocumentUploadChecklistSubCategoryOption
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R
import com.fenletra.netbank.business.documentupload.Document
import com.fenletra.netbank.databinding.ActivityDocumentUploadRequiredDocumentsBinding

class DocumentUploadRequiredDocsDetailFragment: Fragment() {

    /**
     * Contract the host activity implements: onAddDocument fires on a button tap, and
     * onDetailsPageLoad fires each time the view is created.
     */
    interface DocumentUploadAddDocsFragmentListener {

        fun onAddDocument(document: Document)

        fun onDetailsPageLoad()
    }

    private var listener: DocumentUploadAddDocsFragmentListener? = null

    private var viewBinding: ActivityDocumentUploadRequiredDocumentsBinding by viewBinding()

    private fun setTitle(title: String?) {
        ((activity as? AppCompatActivity)?.supportActionBar)?.title = title
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast yields null when the host does not implement the interface, and every callback
        // is then skipped.
        this.listener = context as? DocumentUploadAddDocsFragmentListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ActivityDocumentUploadRequiredDocumentsBinding.inflate(inflater, container,
            false)
        // This generic title stays only when no option is passed, because the option's label
        // replaces it below.
        setTitle(getString(R.string.document_upload_required_documents))
        viewBinding.documentUploadDetailTitle.contentDescription =
            getString(com.fenletra.netbank.ui.documentupload.R.string.accessibility_heading,
                viewBinding.documentUploadDetailTitle.text)

        arguments?.apply {
            val rowId = getString(CATEGORY_KEY)
            // API 33 and later use the typed lookup, and older versions use the untyped one. The
            // result is cast to a nullable type, so a missing option gives null instead of
            // throwing.
            val option = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(OPTION_KEY, DocumentUploadChecklistSubCategoryOption::class.java)
            } else {
                getSerializable(OPTION_KEY)
            } as DocumentUploadChecklistSubCategoryOption?

            option?.apply {
                setTitle(label)

                // Any null field becomes an empty string, so a null category id yields a Document
                // whose first field is "".
                val document = Document(
                    rowId ?: "",
                    documentTypeCode ?: "",
                    label ?: "",
                    value ?: ""
                )

                // The Document is built once per view creation and captured by this click handler.
                viewBinding.addDocumentsButton.setOnClickListener {
                    listener?.onAddDocument(document)
                }
            }
            val contentHtml = getString(CONTENT_KEY)
            // With null content the web view is left unloaded.
            contentHtml?.let {
                // Prefix the HTML with a fixed-scale viewport and a margin-free body
                viewBinding.documentUploadContent.loadDataWithBaseURL(null, "<meta name=\"viewport\" " +
                    "content=\"initial-scale=1.0, user-scalable=no\" /><body " +
                    "style='margin:0;padding:0;'>" + it, "text/html", "UTF-8", null)
            }
        }

        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Requests a fresh layout pass each time the fragment starts.
        view?.requestLayout()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation, so the title is not queued again when the fragment is
        // restored from saved state.
        if (savedInstanceState == null) {
            activity?.let {
                AccessibilityUtils.queueEventOnWindowsChanged(it,
                    (it as? AppCompatActivity)?.supportActionBar?.title.toString())
            }
        }
        listener?.onDetailsPageLoad()
    }


    companion object {

        private const val CATEGORY_KEY = "category"
        private const val CONTENT_KEY = "content"
        private const val OPTION_KEY = "option"

        /**
         * The option is required, while categoryId and content may be null and are then read back
         * as null.
         */
        fun newInstance(
            categoryId: String?, 
            option: DocumentUploadChecklistSubCategoryOption,
            content: String?
        ): DocumentUploadRequiredDocsDetailFragment {
            return DocumentUploadRequiredDocsDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(OPTION_KEY, option)
                    putString(CONTENT_KEY, content)
                    putString(CATEGORY_KEY, categoryId)
                }
            }
        }

    }

}
