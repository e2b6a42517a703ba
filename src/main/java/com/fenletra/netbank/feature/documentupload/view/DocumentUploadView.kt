package com.fenletra.netbank.feature.documentupload.view

import com.fenletra.helix.services.content.DocumentUploadChecklistCategory
import com.fenletra.helix.services.content.DocumentUploadChecklistSubCategory
import com.fenletra.helix.services.content.DocumentUploadChecklistSubCategoryOption
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.documentupload.Document
import com.fenletra.netbank.ui.documentupload.model.CameraImageList

/**
 * The view contract for the checklist-driven upload flow, covering category navigation, previews,
 * upload progress and results, and the image limit.
 */
interface DocumentUploadView : BaseMvpView {

    /**
     * Shows the document upload checklist setup error.
     */
    fun showChecklistErrorAndClose()

    /**
     * Shows the document upload content generic error and close the document upload activity.
     */
    fun showGenericErrorAndClose()

    /**
     * Shows review required documents view.
     *
     * @param categories [List] of [DocumentUploadChecklistCategory]
     */
    fun showDocumentsRequired(categories: List<DocumentUploadChecklistCategory>)

    /** Shows the document upload sub categories view.
     *
     * @param category [DocumentUploadChecklistCategory]
     */
    fun showDocumentSubCategories(category: DocumentUploadChecklistCategory)

    /** Shows document upload sub category options view.
     *
     * @param subCategory [DocumentUploadChecklistSubCategory]
     */
    fun showDocumentSubCategoryOptions(subCategory: DocumentUploadChecklistSubCategory)

    /** Shows document details view.
     *
     * @param categoryId the category id
     * @param subCategoryOption [DocumentUploadChecklistSubCategoryOption]
     * @param content the content of adding documents.
     */
    fun showDocumentDetails(
        categoryId: String?,
        subCategoryOption: DocumentUploadChecklistSubCategoryOption,
        content: String?
    )

    /**
     * Shows new document preview.
     *
     * @param document the [Document] object used to specify the category and layout of the recycler view.
     * @param cameraImageList the list of images to populate the recycler view.
     * @param maxDocumentCount the max count of documents allowed for this category
     */
    fun showDocumentPreview(
        document: Document,
        cameraImageList: CameraImageList,
        maxDocumentCount: Int
    )

    /**
     * Shows the same document preview & adds more documents to existing.
     *
     * @param document the [Document] object used for description.
     */
    fun showAddDocument(document: Document)

    /**
     * Shows document preview with all documents uploaded during the app session.
     * In particular the documents getting uploaded will also be part of these documents.
     *
     * @param imageList the list of already added documents
     */
    fun previewAllDocuments(imageList: CameraImageList)

    /**
     * Updates the number of documents capturation information on the document upload screen.
     *
     * @param totalDocuments documents that are captured.
     */
    fun updateDocumentCountInformation(totalDocuments: Int)

    /**
     * Handles when back button pressed
     */
    fun handleBackPressed()

    /**
     * Shows confirmation to upload document details.
     */
    fun showUploadDocumentsConfirmation()

    /**
     * Shows the overlay which covers the screen.
     */
    fun showUploadOverlay()

    /**
     * Hides the overlay which covers the screen.
     */
    fun hideUploadOverlay()

    /**
     * Informs the user document upload is in progress.
     */
    fun showUploadProgress()

    /**
     * Shows the document upload error.
     */
    fun showUploadError()

    /** Handles when the upload documents action is clicked. */
    fun onUploadDocumentsClicked()

    /** shows discard documents dialog */
    fun showDiscardDocumentsDialog()

    /**
     * Informs the user that the document upload was a success.
     */
    fun showUploadSuccess(applicationNumber: String?)

    /**
     * Shows the dialog which informs the user that they have reached the maximum allowed
     * number of documents upload.
     */
    fun showMaxImageCountReached(maxImageCount: Int)
}
