package com.fenletra.netbank.feature.documentupload.presenter

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.helix.services.content.DocumentUploadChecklistCategory
import com.fenletra.helix.services.content.DocumentUploadChecklistContent
import com.fenletra.helix.services.content.DocumentUploadChecklistSubCategory
import com.fenletra.helix.services.content.DocumentUploadChecklistSubCategoryOption
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.documentupload.ApplicationDetails
import com.fenletra.netbank.business.documentupload.Document
import com.fenletra.netbank.business.documentupload.DocumentChecklistModel
import com.fenletra.netbank.business.documentupload.DocumentUploadModel
import com.fenletra.netbank.feature.documentupload.analytics.DocumentUploadAnalytics
import com.fenletra.netbank.feature.documentupload.view.DocumentUploadView
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.netbank.ui.documentupload.model.CameraImageData
import com.fenletra.netbank.ui.documentupload.model.CameraImageList
import com.fenletra.netbank.ui.documentupload.model.DocumentImageProcessor
import io.reactivex.schedulers.Schedulers

/**
 * Class that handles business logic for every page in the document upload feature workflow.
 */
class DocumentUploadPresenter(
    private val documentUploadModel: DocumentUploadModel,
    private val switchbladeManager: SwitchbladeManager,
    private val documentChecklistModel: DocumentChecklistModel,
    private val documentImageProcessor: DocumentImageProcessor,
    private val analytics: DocumentUploadAnalytics
) : BaseMvpPresenter<DocumentUploadView>() {

    /**
     * Replaced in onCreate only when both the product type and the number are present.
     */
    private var application: ApplicationDetails = ApplicationDetails()
    private val documents = ArrayList<Document>()
    /**
     * Index of the next document to send; uploads go one at a time in list order.
     */
    private var currentUploadIndex = 0

    /**
     * A null file name is ignored, so the list and the count are left unchanged.
     */
    private fun addImageToDocument(
        document: Document,
        imageFileName: String?,
        thumbNailImage: ByteArray?
    ) {
        if (imageFileName != null) {
            // Check if we have an existing image list for this document
            val listForDocument = documents.find { doc -> doc.isMetaDataEqualTo(document) }
            if (listForDocument == null) {
                // Add the image to a new document
                document.addFileToDocument(imageFileName, thumbNailImage)
                documents.add(document)
            } else {
                // Append the image to the existing document
                listForDocument.addFileToDocument(imageFileName, thumbNailImage)
            }

            updateDocumentCountInformation()
        }
    }

    /**
     * Clears the file names and thumbnails together so the two lists stay aligned by index.
     */
    private fun clearOldImages(document: Document) {
        documents.find { doc -> doc.isMetaDataEqualTo(document) }?.apply {
            imageFileNames.clear()
            imageThumbNails.clear()
        }
    }

    /**
     * Thumbnails pair with file names by index; an entry with a null thumbnail is left out of the
     * result.
     */
    private fun getExistingImages(document: Document): CameraImageList {
        val existingImages = CameraImageList()
        documents.find { doc -> doc.isMetaDataEqualTo(document) }?.run {
            imageFileNames.forEachIndexed { index, fileName ->
                imageThumbNails[index]?.let {
                    existingImages.add(it, fileName)
                }
            }
        }

        return existingImages
    }

    /**
     * The progress dialog is hidden on success, on an empty list and on failure alike.
     */
    private fun loadContent() {
        view.forceShowProgressDialog()
        subscribe(
            documentChecklistModel.retrieveCollatedContent(
                application.productType,
                application.number
            ).singleOrError(), { content: DocumentUploadChecklistContent? ->
                val documentList = content?.documentList
                if (documentList != null) {
                    analytics.setAnalyticsVariables(
                        application.productType,
                        documentChecklistModel.cachedProductRules?.uploadCount
                    )
                    analytics.trackCategoryPageLoad()
                    view.showDocumentsRequired(documentList)
                    view.hideProgressDialog()
                } else {
                    showChecklistError()
                }
            }, {
                showChecklistError()
            }
        )
    }

    private fun showChecklistError() {
        analytics.trackChecklistFailPageLoad()
        view.showChecklistErrorAndClose()
        view.hideProgressDialog()
    }

    private fun showUploadError() {
        analytics.trackSubmitFailPageLoad()
        view.hideUploadOverlay()
        view.showUploadError()
    }

    private fun showUploadSuccess() {
        analytics.trackConfirmationPageLoad()
        view.hideUploadOverlay()
        view.showUploadSuccess(application.number)
        onClose()
    }

    /**
     * The count is the depth of the screen stack: 0 categories, 1 subcategories, 2 options, 3
     * details. Other values are not tracked.
     */
    private fun trackBackPressed(backStackEntryCount: Int) {
        when (backStackEntryCount) {
            0 -> analytics.trackInteractionCategoryClose()
            1 -> analytics.trackInteractionSubCategoryBack()
            2 -> analytics.trackInteractionOptionBack()
            3 -> analytics.trackInteractionDetailsBack()
        }
    }

    private fun updateDocumentCountInformation() {
        view.updateDocumentCountInformation(documents.sumBy { doc -> doc.imageFileNames.size })
    }

    /**
     * When no completion call is needed, success is shown at once after the last document.
     */
    private fun uploadCompleted() {
        // Check if the completion step is required.
        if (documentChecklistModel.completionStepRequired()) {
            subscribe(
                documentUploadModel.uploadCompleted(application),
                { result: Result<Any?, ReasonStatus> ->
                    if (result.isSuccessful) {
                        showUploadSuccess()
                    } else {
                        showUploadError()
                    }
                },
                {
                    showUploadError()
                }
            )
        } else {
            showUploadSuccess()
        }
    }

    private fun uploadDocument(document: Document) {
        view.showUploadProgress()
        // A failure stops the chain; documents already sent are not retried, and the index stays
        // on the failed one.
        documentUploadModel.uploadDocument(application, document) {
            if (it) {
                currentUploadIndex++
                uploadNextDocument()
            } else {
                showUploadError()
            }
        }
    }

    private fun uploadNextDocument() {
        // An empty document list goes straight to completion.
        if (currentUploadIndex >= documents.size) {
            uploadCompleted()
        } else {
            uploadDocument(documents[currentUploadIndex])
        }
    }

    /**
     * Adds any stored images from the [document] and the [cameraImageList].
     */
    fun addCameraImagesToPreview(document: Document?, cameraImageList: CameraImageList?) {
        if (document != null && cameraImageList != null) {
            // Add any previously stored images to the camera image list
            val existingImages = getExistingImages(document)
            // Stored images are added after the images just taken.
            existingImages.toList().forEach {
                cameraImageList.add(it)
            }

            // Tell the view to show the preview screen
            view.showDocumentPreview(
                document,
                cameraImageList,
                documentChecklistModel.getUploadFileLimit()
            )
        }
    }

    /**
     * Stores any images from the image [document] and the [cameraImageList].
     */
    fun addPreviewImagesToDocument(document: Document?, cameraImageList: CameraImageList?) {
        // Clears before re-adding because the preview list already holds the earlier images, and
        // keeping them would store them twice.
        if (document != null) {
            // Any previous images for the document will have been returned from the camera
            //  so we need to clear them before saving the modified list
            clearOldImages(document)

            cameraImageList?.toList()?.forEach {
                addImageToDocument(document, it.fileName, it.thumbNailImage)
            }
        }
    }

    /**
     * Returns true if the required feature is enabled otherwise false.
     */
    fun isFeatureEnabled(): Boolean {
        return switchbladeManager.isFeatureEnabled(SwitchConstants.documentUpload)
    }

    /**
     * Triggered when the user wants to add a new [document].
     */
    fun onAddDocument(document: Document) {
        analytics.trackInteractionDetailsAddDocuments()

        // Check if the maximum number of allowed images has been reached.
        val imagesLimit = documentChecklistModel.getUploadFileLimit()
        // Counts only images already stored for this document, not those across all documents.
        if (getExistingImages(document).toList().size >= imagesLimit) {
            analytics.trackMaxDocLimitPageLoad()
            view.showMaxImageCountReached(imagesLimit)
        } else {
            view.showAddDocument(document)
        }
    }

    /**
     * Triggered when the user wants to press the back button.
     */
    fun onBackPressed(backStackEntryCount: Int) {
        trackBackPressed(backStackEntryCount)

        // If we have reached the very first step of the document upload feature then lets warn the user
        //  they are about to lose all the documents they have added so far.
        if (backStackEntryCount == 0 && documents.isNotEmpty()) {
            analytics.trackLeavePageLoad()
            view.showDiscardDocumentsDialog()
        } else {
            view.handleBackPressed()
        }
    }

    /**
     * Triggered when the categories screen loads.
     */
    fun onCategoriesPageLoad() {
        analytics.trackCategoryPageLoad()
    }

    /**
     * Triggered when the user selects a [category].
     */
    fun onCategoryClicked(category: DocumentUploadChecklistCategory) {
        analytics.trackInteractionCategorySelect(category.tag)
        view.showDocumentSubCategories(category)
    }

    /**
     * Triggered when the user taps on the ok button while the checklist error message is showing.
     */
    fun onChecklistErrorOkPressed() {
        analytics.trackInteractionChecklistFailOk()
    }

    /**
     * Triggered when either the feature is closing or the user finishes.
     */
    fun onClose() {
        // Check if there are any documents we need to remove from internal storage.
        if (documents.isNotEmpty()) {
            val imageFileNames = ArrayList<String>()
            documents.forEach {
                imageFileNames.addAll(it.imageFileNames)
            }
            documentImageProcessor.removeImages(imageFileNames)
                .subscribeOn(Schedulers.io())
                .subscribe({},
                    {}
                )
                .run {
                    addDisposable(this)
                }

            documents.clear()
        }
    }

    /**
     * Triggered when the confirmation done button is pressed.
     */
    fun onConfirmationDonePressed() {
        analytics.trackInteractionSubmitConfirmation()
    }

    /**
     * Triggered when the view is first created.
     * Takes the [applicationNumber] and the [applicationProductType] and validates them.
     * Loads content if validation succeeds otherwise displays a generic error.
     */
    fun onCreate(applicationNumber: String?, applicationProductType: String?) {
        // Check if the intent included an application number and type
        if (applicationProductType.isNullOrEmpty() || applicationNumber.isNullOrEmpty()) {
            view.showGenericErrorAndClose()
        } else {
            application = ApplicationDetails(applicationProductType, applicationNumber)
            if (isFeatureEnabled()) {
                loadContent()
            } else {
                view.showGenericErrorAndClose()
            }
        }
    }

    /**
     * Triggered when the document details screen loads.
     */
    fun onDetailsPageLoad() {
        analytics.trackDetailsPageLoad()
    }

    /**
     * Triggered when the user cancels to discard all documents.
     */
    fun onDiscardAllCancelPressed() {
        analytics.trackInteractionLeaveCancel()
    }

    /**
     * Triggered when the user confirms to discard all documents.
     */
    fun onDiscardAllConfirmPressed() {
        analytics.trackInteractionLeaveDiscard()
        onClose()
    }

    /**
     * Triggered when the preview screen has been dismissed.
     * A return list of [removedFiles] is passed from the preview screen to indicate any images
     * that were removed from the preview or left blank by the user.
     */
    fun onDocumentsRemoved(removedFiles: List<String>?) {
        // Remove any of the document from the passed in removed files collection.
        removedFiles?.run {
            // Each removed name is tried against every document, so a file name is expected to
            // belong to one document only.
            removedFiles.forEach { removedFile ->
                documents.forEach { document ->
                    document.removeFileFromDocument(removedFile)
                }
            }

            updateDocumentCountInformation()
        }
    }

    /**
     * Triggered when the user taps the ok button while the max image count error dialog is showing.
     */
    fun onMaxImageCountDialogOkPressed() {
        analytics.trackInteractionMaxDocLimitOk()
    }

    /**
     * Triggered when the options screen loads.
     */
    fun onOptionsPageLoad() {
        analytics.trackOptionsPageLoad()
    }

    /**
     * Triggered when the sub categories screen loads.
     */
    fun onSubCategoriesPageLoad() {
        analytics.trackSubCategoryPageLoad()
    }

    /**
     * Triggered when the user selects a [subCategory].
     */
    fun onSubCategoryClicked(subCategory: DocumentUploadChecklistSubCategory) {
        val parent = documentChecklistModel.getSubCategoryParent(subCategory)
        analytics.trackInteractionSubCategorySelect(parent?.tag, subCategory.tag)
        view.showDocumentSubCategoryOptions(subCategory)
    }

    /**
     * Triggered when the user selects a sub category [option].
     */
    fun onSubCategoryOptionClicked(option: DocumentUploadChecklistSubCategoryOption) {
        val optionParent = documentChecklistModel.getOptionParent(option)
        optionParent?.run {
            val subCategoryParent = documentChecklistModel.getSubCategoryParent(optionParent)
            analytics.trackInteractionOptionSelect(subCategoryParent?.tag, optionParent.tag, option.tag)
        }

        val category = documentChecklistModel.getCategoryForOption(option)
        val content = documentChecklistModel.getContent(option.content)

        view.showDocumentDetails(category, option, content)
    }

    /**
     * Triggered when the user has canceled the upload documents confirmation.
     */
    fun onUploadDocumentsCancelled() {
        analytics.trackInteractionSubmitConfirmCancel()
    }

    /**
     * Triggered when the user has taped the 'Upload Documents' button.
     */
    fun onUploadDocumentsClicked() {
        analytics.trackInteractionSendDocuments()
        analytics.trackSubmitConfirmPageLoad()

        view.showUploadDocumentsConfirmation()
    }

    /**
     * Triggered when the user has confirmed to upload the documents.
     */
    fun onUploadDocumentsConfirmed() {
        analytics.trackInteractionSubmitConfirmYes()
        analytics.trackSubmitLoadingPageLoad()
        view.showUploadOverlay()

        // Upload each of the documents
        currentUploadIndex = 0
        uploadNextDocument()
    }

    /**
     * Triggered when the user taps on the upload error ok button.
     */
    fun onUploadErrorOkPressed() {
        analytics.trackInteractionSubmitFailOk()
    }

    /**
     * Triggered when the user has selected to view all of the scanned images.
     */
    fun onViewDocumentsClicked() {
        analytics.trackInteractionReviewDocuments()

        val cameraImageList = CameraImageList()

        // Add all the document images to the preview list
        documents.forEach { document ->
            document.imageFileNames.forEachIndexed { index, fileName ->
                cameraImageList.add(
                    CameraImageData(
                        document.imageThumbNails[index], fileName, document.description
                    )
                )
            }
        }

        view.previewAllDocuments(cameraImageList)
    }
}
