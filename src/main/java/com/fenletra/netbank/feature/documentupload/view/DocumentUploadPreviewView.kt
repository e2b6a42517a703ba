package com.fenletra.netbank.feature.documentupload.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.documentupload.model.CameraImageData
import com.fenletra.netbank.ui.documentupload.model.CameraImageList

/**
 * The view contract for the preview screen; the presenter decides when each method is called and
 * the activity only renders and returns results.
 */
interface DocumentUploadPreviewView : BaseMvpView {
    /**
     * Creates a new adapter for the RecyclerView.
     *
     * @param imageData the [CameraImageList] to be used to populate the recycler view.
     */
    fun createAdapter(imageData: CameraImageList)

    /**
     * Handles when the done menu button is pressed.
     */
    fun handleDonePressed()

    /**
     * Removes the item for the given image data from the recycler view.
     *
     * @param imageData the [CameraImageData] used to delete corresponding item view.
     */
    fun removeItemView(imageData: CameraImageData)

    /**
     * Shows the camera scanner screen where a user can take more photos.
     */
    fun showAddDocumentView()

    /**
     * Shows the dialog which confirms deleting a document preview.
     *
     * @param imageData the [CameraImageData] used to delete corresponding item view.
     */
    fun showDeleteDialog(imageData: CameraImageData)

    /**
     * Shows the dialog which confirms discarding all the document previews.
     */
    fun showDiscardAllDialog()

    /**
     * Shows the fullscreen image of the previewed document image.
     */
    fun showFullScreenImage(adapterPosition: Int)

    /**
     * Shows the fullscreen image of the previewed document success.
     */
    fun showFullScreenImageSuccess(bytes: ByteArray)

    /**
     * Shows the fullscreen image of the previewed document error.
     */
    fun showFullScreenImageError()

    /**
     * Shows the dialog which informs the user that they have reached the maximum allowed
     * number of photos for the category.
     *
     * @param maxImageCount the max allowed count
     */
    fun showMaxImageCountReached(maxImageCount: Int)

    /**
     * close current screen
     */
    fun finish()
}
