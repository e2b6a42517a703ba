/*
 * Shows one level of a document-upload checklist drill-down. Which level depends on the argument
 * one of the three newInstance factories stored: a category list, a single category, or a single
 * sub-category. That level becomes a column of drill-down tiles with its own heading and action
 * bar title. Tile taps and the send and view buttons go to the host listener, which is captured in
 * onAttach and cleared in onDetach. The host pushes the document count through
 * updateDocumentsInformation and drives the upload overlay through showUploadOverlay,
 * showUploadProgress and hideUploadOverlay; all of these read viewBinding, so onCreateView must
 * have run first.
 */
package com.fenletra.netbank.feature.documentupload.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.fenletra.helix.services.content.DocumentUploadChecklistCategory
import com.fenletra.helix.services.content.DocumentUploadChecklistSubCategory
import com.fenletra.helix.services.content.DocumentUploadChecklistSubCategoryOption
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.tile.TileDrillDown
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.ActivityDocumentUploadBinding

import java.io.Serializable

class DocumentUploadRequiredDocsFragment : Fragment() {

    /**
     * Callbacks the host must implement; the fragment finds them only when the attaching Context
     * implements this interface, otherwise every callback is skipped.
     */
    interface DocumentUploadRequiredDocsFragmentListener {
        fun onUploadDocumentsClicked()
        fun onViewDocumentsClicked()

        fun onCategoryClicked(category: DocumentUploadChecklistCategory)

        fun onSubCategoryClicked(subCategory: DocumentUploadChecklistSubCategory)

        fun onSubCategoryOptionClicked(option: DocumentUploadChecklistSubCategoryOption)

        fun onCategoriesPageLoad()
        fun onSubCategoriesPageLoad()
        fun onOptionsPageLoad()
    }

    /**
     * Assigned in onCreateView; being lateinit, any public method that reads it before the view is
     * inflated throws.
     */
    private lateinit var viewBinding: ActivityDocumentUploadBinding
    /**
     * Last count pushed by the host; onCreateView reapplies it to the newly inflated buttons, so a
     * recreated view keeps showing the same count.
     */
    private var documentCount: Int = 0
    private var listener: DocumentUploadRequiredDocsFragmentListener? = null

    // Stores the document count and refreshes the documents buttons
    fun updateDocumentsInformation(totalDocumentsAdded: Int) {
        documentCount = totalDocumentsAdded
        updateDocumentsInformation(null)
    }

    /**
     * A count of 0 or below hides both the view and send buttons; any positive count shows both
     * and formats the view button text with it, e.g. 3 gives the review message with 3. A non-null
     * binding is used for the one onCreateView has just inflated, and null falls back to the
     * stored viewBinding.
     */
    private fun updateDocumentsInformation(parentViewBinding: ActivityDocumentUploadBinding?) {
        val visibility = if (documentCount <= 0) View.GONE else View.VISIBLE
        val message = getString(R.string.document_upload_review_added_documents, documentCount)
        if (parentViewBinding != null) {
            parentViewBinding.run {
                buttonViewDocuments.visibility = visibility
                documentUploadSendDocuments.visibility = visibility
                buttonViewDocuments.text = message
            }
        } else {
            viewBinding.run {
                buttonViewDocuments.visibility = visibility
                documentUploadSendDocuments.visibility = visibility
                buttonViewDocuments.text = message
            }
        }
    }

    /**
     * Tiles are appended in the order given at full width and their own height; nothing clears the
     * container first.
     */
    private fun addListItem(parentViewBinding: ActivityDocumentUploadBinding, listItem: View) {
        parentViewBinding.documentsToUpload.addView(
            listItem,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * Top level: each tile shows the category label, while its spoken description is built from
     * the category title. A null list adds no tiles but still sets the heading description and the
     * action bar title. The heading text keeps whatever the layout supplies; only its content
     * description is wrapped as an accessibility heading.
     */
    private fun initCategoriesList(
        parentViewBinding: ActivityDocumentUploadBinding,
        categoriesList: List<DocumentUploadChecklistCategory>?
    ) {
        categoriesList
            ?.forEach { category ->
                val item = TileDrillDown(parentViewBinding.root.context).apply {
                    label = category.label.toString()
                    contentDescription = getString(
                        R.string.document_upload_add_documents_content_description,
                        category.title
                    )
                    setOnClickListener {
                        // The listener is read at click time, so taps after onDetach do nothing.
                        listener?.onCategoryClicked(category)
                    }
                }
                addListItem(parentViewBinding, item)
            }
        parentViewBinding.documentUploadTitle.run {
            contentDescription = getString(
                com.fenletra.netbank.ui.documentupload.R.string.accessibility_heading,
                text
            )
        }
        setTitle(getString(R.string.document_upload_send_documents))
    }

    /**
     * The three keys are checked independently, and each factory sets only one, so normally a
     * single init method runs. The as? casts turn a wrongly typed value into null, which yields an
     * empty list with headings still set.
     */
    private fun initRequiredDocsView(parentViewBinding: ActivityDocumentUploadBinding) {
        arguments?.let {
            val serializableCategoriesList = it.getSerializable(CATEGORIES_KEY)

            serializableCategoriesList?.let { categories ->
                initCategoriesList(
                    parentViewBinding,
                    categories as? List<DocumentUploadChecklistCategory>
                )
            }
        }

        arguments?.get(CATEGORY_KEY)?.let {
            initSubCategoriesList(parentViewBinding, it as? DocumentUploadChecklistCategory)
        }

        arguments?.get(SUB_CATEGORY_KEY)?.let {
            initSubCategoriesOptionsList(
                parentViewBinding,
                it as? DocumentUploadChecklistSubCategory
            )
        }
    }

    /**
     * Middle level: one tile per sub-category of the category, with the heading formatted from the
     * category title and the first subtitle hidden. A null category or null subCategories adds no
     * tiles.
     */
    private fun initSubCategoriesList(
        parentViewBinding: ActivityDocumentUploadBinding,
        category: DocumentUploadChecklistCategory?
    ) {
        category?.subCategories?.forEach { subCategory ->
            val item = TileDrillDown(parentViewBinding.root.context).apply {
                label = subCategory.label.toString()
                contentDescription = getString(
                    R.string.document_upload_options_content_description,
                    subCategory.label
                )
                setOnClickListener {
                    listener?.onSubCategoryClicked(subCategory)
                }
            }
            addListItem(parentViewBinding, item)
        }

        parentViewBinding.run {
            documentUploadTitle.text = getString(
                R.string.document_upload_subcategories_title,
                category?.title
            )
            // Runs after the text is assigned because it reads that text; the other order would
            // announce the previous heading.
            documentUploadTitle.contentDescription = getString(
                com.fenletra.netbank.ui.documentupload.R.string.accessibility_heading,
                documentUploadTitle.text
            )
            documentUploadSubTitle1.visibility = View.GONE
        }
        setTitle(category?.title)
    }

    /**
     * Bottom level: one tile per option of the sub-category, under a fixed heading, with the
     * action bar showing the sub-category label.
     */
    private fun initSubCategoriesOptionsList(
        parentViewBinding: ActivityDocumentUploadBinding,
        subCategory: DocumentUploadChecklistSubCategory?
    ) {
        subCategory?.options?.forEach { option ->
            val item = TileDrillDown(parentViewBinding.root.context).apply {
                label = option.label.toString()
                contentDescription =
                    getString(R.string.document_upload_options_content_description, option.label)
                setOnClickListener {
                    listener?.onSubCategoryOptionClicked(option)
                }
            }
            addListItem(parentViewBinding, item)
        }
        parentViewBinding.run {
            documentUploadTitle.text = getString(R.string.document_upload_subcategories_options_title)
            documentUploadTitle.contentDescription = getString(
                com.fenletra.netbank.ui.documentupload.R.string.accessibility_heading,
                documentUploadTitle.text
            )
            documentUploadSubTitle1.visibility = View.GONE
        }
        setTitle(subCategory?.label)
    }

    private fun onUploadDocumentsClicked() {
        listener?.onUploadDocumentsClicked()
    }

    /**
     * Update the action bar title
     *
     * @param title The new title to be applied to the action bar
     */
    private fun setTitle(title: String?) {
        // Only an AppCompatActivity that has a support action bar gets the title; any other host
        // leaves it unchanged.
        val activity = activity as? AppCompatActivity
        activity?.supportActionBar?.title = title
    }

    /**
     * Hide the overlay displayed while documents are being uploaded and show the required documents
     * container instead
     */
    fun hideUploadOverlay() {
        viewBinding.run {
            documentUploadOverlay.visibility = View.GONE
            documentUploadContainer.visibility = View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener interface leaves this null, which silences
        // every callback.
        listener = context as? DocumentUploadRequiredDocsFragmentListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ActivityDocumentUploadBinding
            .inflate(inflater, container, false)
        // Tiles and headings are built before the button handlers and the count are applied, and
        // the count is applied through the binding just inflated.
        initRequiredDocsView(viewBinding)
        viewBinding.documentUploadSendDocuments.setOnClickListener {
            onUploadDocumentsClicked()
        }
        viewBinding.buttonViewDocuments.setOnClickListener {
            listener?.onViewDocumentsClicked()
        }
        updateDocumentsInformation(viewBinding)
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window-change announcement is queued only on first creation, not when restoring
        // state; it reads the action bar title set during onCreateView.
        if (savedInstanceState == null) {
            activity?.let {
                val activity: AppCompatActivity? = activity as? AppCompatActivity
                AccessibilityUtils.queueEventOnWindowsChanged(it, activity?.supportActionBar?.title.toString())
            }
        }
        // Only the first key present fires, in the order categories, category, subCategory, which
        // are the same keys initRequiredDocsView reads.
        if(arguments?.getSerializable(CATEGORIES_KEY) != null)
            listener?.onCategoriesPageLoad()
        else if(arguments?.getSerializable(CATEGORY_KEY) != null)
            listener?.onSubCategoriesPageLoad()
        else if(arguments?.getSerializable(SUB_CATEGORY_KEY) != null)
            listener?.onOptionsPageLoad()
    }

    /**
     * Display the overlay which shows while documents are being uploaded and hide the required
     * documents container
     */
    fun showUploadOverlay() {
        viewBinding.run {
            // The progress text starts empty until showUploadProgress fills it, while the
            // accessibility announcement already speaks the progress string.
            documentUploadSendingDocuments.text = ""
            documentUploadOverlay.visibility = View.VISIBLE
            documentUploadContainer.visibility = View.GONE
            activity?.let {
                AccessibilityUtils.queueEventOnWindowsChanged(
                    it,
                    getString(R.string.document_upload_sending_documents_progress)
                )
            }
        }
    }

    /**
     * Show the sending documents progress message
     */
    fun showUploadProgress() {
        viewBinding.run {
            documentUploadSendingDocuments.text = getString(R.string.document_upload_sending_documents_progress)
        }
    }

    companion object {
        private const val CATEGORIES_KEY = "categories"
        private const val CATEGORY_KEY = "category"
        private const val SUB_CATEGORY_KEY = "subCategory"

        fun newInstance(categories: List<DocumentUploadChecklistCategory>): DocumentUploadRequiredDocsFragment {
            val fragment = DocumentUploadRequiredDocsFragment()
            fragment.arguments = Bundle()
            // If the list is not Serializable, as? stores null, so neither the category list nor
            // the categories page-load callback appears.
            fragment.arguments?.putSerializable("categories", categories as? Serializable)
            return fragment
        }

        fun newInstance(category: DocumentUploadChecklistCategory): DocumentUploadRequiredDocsFragment {
            val fragment = DocumentUploadRequiredDocsFragment()
            fragment.arguments = Bundle()
            // This hard cast throws ClassCastException when the category is not Serializable,
            // unlike the as? in the list factory.
            fragment.arguments?.putSerializable("category", category as Serializable)
            return fragment
        }

        fun newInstance(subCategory: DocumentUploadChecklistSubCategory): DocumentUploadRequiredDocsFragment {
            val fragment = DocumentUploadRequiredDocsFragment()
            fragment.arguments = Bundle()
            fragment.arguments?.putSerializable("subCategory", subCategory as Serializable)
            return fragment
        }
    }
}
