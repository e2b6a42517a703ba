/*
 * Runs the preview screen for captured document images. It takes the image list handed to the
 * view, stores whether adding is allowed and the image cap, and turns each tap, delete, back press
 * and dialog button into an analytics event plus a view command. Opening an image full screen
 * decrypts it through DocumentImageProcessor on the io scheduler and shows the result on the main
 * thread, and the subscription goes to addDisposable. onViewCreated must run first, because the
 * other handlers read the mode and cap it stores.
 */
package com.fenletra.netbank.feature.documentupload.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.documentupload.analytics.DocumentUploadAnalytics
import com.fenletra.netbank.feature.documentupload.view.DocumentUploadPreviewView
import com.fenletra.netbank.ui.documentupload.model.CameraImageData
import com.fenletra.netbank.ui.documentupload.model.CameraImageList
import com.fenletra.netbank.ui.documentupload.model.DocumentImageProcessor

class DocumentUploadPreviewPresenter(
    private val documentImageProcessor: DocumentImageProcessor,
    private val analytics: DocumentUploadAnalytics
) : BaseMvpPresenter<DocumentUploadPreviewView>() {

    /**
     * Stays 0 until onViewCreated sets it, so before then any add tap takes the limit branch,
     * since every count is at least 0.
     */
    private var maxImageCount: Int = 0

    /**
     * Chooses which analytics events delete and back fire, and whether back asks to discard
     * everything or simply finishes.
     */
    private var isAddAllowed: Boolean = true

    fun onViewCreated(imageData: Any?, isAddAllowed: Boolean, maxImageCount: Int) {
        // Input that is not a CameraImageList still stores the mode and cap and fires the
        // page-load event after the error is shown.
        if (imageData is CameraImageList) {
            view.createAdapter(imageData)
        } else {
            view.showGenericErrorLegacy()
        }

        this.isAddAllowed = isAddAllowed
        this.maxImageCount = maxImageCount

        if (isAddAllowed) {
            analytics.trackAddDocumentsPageLoad()
        } else {
            analytics.trackReviewDocumentsPageLoad()
        }
    }

    fun onItemClicked(adapterPosition: Int, isAddEnabled: Boolean, currentItemCount: Int) {
        // Position 0 counts as the add tile only when the caller says adding is enabled; otherwise
        // position 0 is an ordinary image.
        if (adapterPosition == 0 && isAddEnabled) {
            analytics.trackInteractionAddDocumentsAdd()

            // Example: with a cap of 5, a count of 5 shows the limit dialog and a count of 4 opens
            // the add view.
            if (currentItemCount >= maxImageCount) {
                analytics.trackMaxDocLimitPageLoad()

                view.showMaxImageCountReached(maxImageCount)
            } else {
                view.showAddDocumentView()
            }
        } else {
            // This branch uses the caller's isAddEnabled flag, not the stored isAddAllowed.
            if (isAddEnabled) {
                analytics.trackInteractionAddDocumentsPreview()
            } else {
                analytics.trackInteractionReviewDocumentsPreview()
            }

            view.showFullScreenImage(adapterPosition)
        }
    }

    fun onFullscreenDialogViewCreated(imageData: CameraImageData?) {
        analytics.trackImagePreviewPageLoad()

        if (imageData != null) {
            // The dialog is hidden in doFinally, so it closes after both success and error.
            view.showProgressDialog()
            // Decrypt off the main thread, then show the result on the main thread
            val disposable = documentImageProcessor.decryptImage(imageData.fileName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally { view.hideProgressDialog() }
                .subscribe(
                    {
                        // This lambda parameter shadows the outer imageData and holds what
                        // decryptImage emitted, not the CameraImageData.
                        imageData -> view.showFullScreenImageSuccess(imageData)
                    },
                    {
                        view.showFullScreenImageError()
                    })
            addDisposable(disposable)
        }
    }

    fun onItemDeleteClick(imageData: CameraImageData, itemCount: Int) {
        if (isAddAllowed) {
            analytics.trackInteractionAddDocumentsDelete()
        } else {
            analytics.trackInteractionReviewDocumentsDelete()
        }

        // With one item left, deleting it would empty the list, so a discard-all dialog replaces
        // the single-delete dialog.
        if (itemCount == 1) {
            analytics.trackLeavePageLoad()
            view.showDiscardAllDialog()
        } else {
            analytics.trackDeletePageLoad()
            view.showDeleteDialog(imageData)
        }
    }

    fun onMaxImageDialogOkPressed() {
        analytics.trackInteractionMaxDocLimitOk()
    }

    fun onDonePressed() {
        analytics.trackInteractionAddDocumentsDone()
        view.handleDonePressed()
    }

    fun onDeleteCancelPressed() {
        analytics.trackInteractionDeleteCancel()
    }

    fun onDeleteConfirmPressed(imageData: CameraImageData) {
        analytics.trackInteractionDelete()
        documentImageProcessor.removeImage(imageData.fileName)
        view.removeItemView(imageData)
    }

    fun onBackPressed() {
        if (isAddAllowed) {
            analytics.trackInteractionAddDocumentsBack()
            view.showDiscardAllDialog()
        } else {
            analytics.trackInteractionReviewDocumentsBack()
            view.finish()
        }
    }

    fun onDiscardAllCancelPressed() {
        analytics.trackInteractionLeaveCancel()
    }

    fun onDiscardAllConfirmPressed(cacheDirectory: String) {
        analytics.trackInteractionLeaveDiscard()
        // The call's result is not kept, so the presenter neither waits for nor observes the
        // removal.
        documentImageProcessor.removeFilesAsync(cacheDirectory)
    }

    fun onFullscreenDialogClose() {
        analytics.trackInteractionImagePreviewClose()
    }
}
