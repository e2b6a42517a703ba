/*
 * Shows the captured photos for one document, or for every document at once, in a two-column grid,
 * and returns the user's changes to the screen that opened it. One of two intent builders sets the
 * mode: a single-document intent carries the images, the document and a photo limit, while the
 * preview-all intent carries only the images and the PREVIEW_ALL flag. The activity passes clicks,
 * menu presses and dialog buttons to the presenter, which calls back through
 * DocumentUploadPreviewView to open dialogs, edit the adapter or finish. The RecyclerView adapter
 * holds the current photos, and the result data is read from it when the screen closes. Every
 * method reads PREVIEW_ALL from the launching intent again, so the mode cannot change while the
 * activity lives.
 */
package com.fenletra.netbank.feature.documentupload.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.GridLayoutManager
import com.fenletra.honeycomb.R as HoneycombResources
import com.fenletra.netbank.R
import com.fenletra.netbank.base.AppBaseMvpActivity
import com.fenletra.netbank.business.documentupload.Document
import com.fenletra.netbank.databinding.ActivityDocumentUploadPreviewBinding
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.feature.documentupload.camera.view.CameraScannerActivity
import com.fenletra.netbank.feature.documentupload.inject.DaggerDocumentUploadComponent
import com.fenletra.netbank.feature.documentupload.presenter.DocumentUploadPreviewPresenter
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.documentupload.R as DocumentUploadResources
import com.fenletra.netbank.ui.documentupload.adapter.DocumentUploadAddAdapter
import com.fenletra.netbank.ui.documentupload.adapter.EqualSpacingItemDecoration
import com.fenletra.netbank.ui.documentupload.model.CameraImageData
import com.fenletra.netbank.ui.documentupload.model.CameraImageList
import java.io.Serializable

/**
 * An [Activity] for managing the document upload at the document level, for example capturing an non-existent document
 * or removing an existing document.
 *
 */
class DocumentUploadPreviewActivity :
    AppBaseMvpActivity<DocumentUploadPreviewView, DocumentUploadPreviewPresenter>(),
    DocumentUploadPreviewView,
    DocumentUploadAddAdapter.ItemClickListener,
    FullscreenImageDialogFragment.FullscreenImageDialogFragmentListener {

    /**
     * The keys here are shared by the intent builders, onCreate, createAdapter and the result
     * intents, so a key renamed in one place must match in all of them.
     */
    companion object {

        /** Key used to store and retrieve the [CameraImageList] which holds all previously captured photos.  */
        private const val IMAGE_DATA = "image_data"

        /**
         * Key used to flag that all documents are being previewed rather than a single document.
         */
        const val PREVIEW_ALL = "previewAll"

        /** Key used to store and retrieve the [Document] instance.  */
        const val EXTRA_DOCUMENT = "document"

        /**
         * Key used to store and retrieve the list of file names that are currently held by the adapter. This then
         * gets passed back as the activity result.
         */
        const val FILE_NAMES = "fileNames"

        /**
         * Key used to store and retrieve the list of file names that have been removed from Preview all.
         * This then gets passed back as the activity result.
         */
        const val REMOVED_FILE_NAMES = "removedFileNames"

        /** Key used to store and retrieve the maximum document count.  */
        const val MAX_DOCUMENT_COUNT = "maxDocumentCount"

        /** Request code used to identify the request to add a document.  */
        private const val REQUEST_ADD_DOCUMENT = 12345

        /** Number of columns the [RecyclerView] layout manager use for the [DocumentUploadAddAdapter]. */
        private const val NUM_COLUMNS = 2

        /** Default max count, this value is used if the intent does not carry a max count. */
        private const val DEFAULT_MAX_COUNT = 10


        /**
         * Creates an [Intent] to launch the [DocumentUploadPreviewActivity].
         *
         * @param context     the [Context] to use to construct the [Intent].
         * @param imageData   the list of [CameraImageData] to be passed on to the intent
         * @param document    the [Document] object to be passed on to the intent
         * @param maxDocumentCount the max count of photos allowed for this Document
         * @return the created [Intent].
         */
        fun createIntent(
            context: Context,
            imageData: CameraImageList,
            document: Document,
            maxDocumentCount: Int
        ): Intent {
            // No PREVIEW_ALL extra is written here, so every later getBooleanExtra(PREVIEW_ALL,
            // false) returns false and the screen runs in single-document mode.
            val intent = Intent(context, DocumentUploadPreviewActivity::class.java)
            intent.putExtra(IMAGE_DATA, imageData)
            intent.putExtra(EXTRA_DOCUMENT, document)
            intent.putExtra(MAX_DOCUMENT_COUNT, maxDocumentCount)

            return intent
        }

        /**
         * Creates an [Intent] to launch the [DocumentUploadPreviewActivity].
         *
         * @param context     the [Context] to use to construct the [Intent].
         * @param imageData   the list of [CameraImageData] to be passed on to the intent
         * @return the created [Intent].
         */
        fun createIntent(context: Context, imageData: CameraImageList): Intent {
            // No document and no max count are written, so createAdapter gets a null document
            // description and onCreate falls back to DEFAULT_MAX_COUNT (10).
            val intent = Intent(context, DocumentUploadPreviewActivity::class.java)
            intent.putExtra(IMAGE_DATA, imageData)
            intent.putExtra(PREVIEW_ALL, true)

            return intent
        }
    }

    /**
     * Assigned in onCreate, so any access before then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityDocumentUploadPreviewBinding

    /**
     * @see AppBaseMvpActivity.createPresenter
     */
    override fun createPresenter(): DocumentUploadPreviewPresenter {
        // Each call builds a new component from the shared appComponent and takes the presenter
        // from it.
        return DaggerDocumentUploadComponent.builder()
            .appComponent(appComponent)
            .build()
            .getDocumentUploadPreviewPresenter()
    }

    /**
     * The safe cast gives null until createAdapter sets the adapter, so every use before that does
     * nothing.
     */
    private val documentsAdapter: DocumentUploadAddAdapter?
        get() = viewBinding.documentsRecyclerView.adapter as? DocumentUploadAddAdapter

    override fun activityRequiresAuthentication(): Boolean = true

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar layout is inflated first, and the binding is attached to the root view that
        // call returns.
        viewBinding = ActivityDocumentUploadPreviewBinding.bind(
            setContentViewWithToolbar(R.layout.activity_document_upload_preview)
        )

        setupToolbar()

        // The title depends only on the mode: "review documents" for preview-all and "add
        // documents" for a single document.
        if (intent.getBooleanExtra(PREVIEW_ALL, false)) {
            supportActionBar?.setTitle(R.string.document_upload_review_documents)
        } else {
            supportActionBar?.setTitle(R.string.document_upload_add_documents)
        }

        // If the intent has no extras, imageData is null and the presenter receives null.
        val intent = intent
        val imageData = intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable(IMAGE_DATA, CameraImageList::class.java)
            } else {
                extras.getSerializable(IMAGE_DATA) as CameraImageList?
            }
        }
        // The second argument is the reverse of PREVIEW_ALL, so it is true only for a single
        // document. The preview-all intent never carries MAX_DOCUMENT_COUNT, so it always passes
        // 10.
        presenter.onViewCreated(
            imageData,
            !intent.getBooleanExtra(PREVIEW_ALL, false),
            intent.getIntExtra(MAX_DOCUMENT_COUNT, DEFAULT_MAX_COUNT)
        )
    }

    /**
     * @see android.app.Activity.onCreateOptionsMenu
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // The Done item is inflated only in single-document mode. In preview-all mode the screen
        // returns its result from the back press or from the discard-all dialog.
        if (!intent.getBooleanExtra(PREVIEW_ALL, false)) {
            menuInflater.inflate(R.menu.document_upload_preview, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * @see android.app.Activity.onOptionsItemSelected
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_done -> {
                presenter.onDonePressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @CallSuper
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result is handled only for REQUEST_ADD_DOCUMENT with RESULT_OK. A cancelled camera,
        // missing data or a missing adapter leaves the grid as it was.
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_ADD_DOCUMENT -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The camera screen returns its photos under the "photo_data" key, and they
                    // are added after the ones already shown.
                    val imageData = data?.run {
                        if (Build.VERSION.SDK_INT >= 33) {
                            getSerializableExtra("photo_data", CameraImageList::class.java)
                        } else {
                            getSerializableExtra("photo_data") as CameraImageList?
                        }
                    }
                    imageData?.let { documentsAdapter?.addAll(it) }
                }
            }
        }
    }


    /**
     * @see com.fenletra.netbank.feature.documentupload.view.DocumentUploadPreviewView.createAdapter
     */
    override fun createAdapter(imageData: CameraImageList) {
        // The same NUM_COLUMNS value is given to the layout manager and to the spacing decoration,
        // so the spacing follows the two-column grid.
        viewBinding.documentsRecyclerView.layoutManager = GridLayoutManager(this, NUM_COLUMNS)
        val padding = resources.getDimensionPixelSize(HoneycombResources.dimen.spacing2x)
        viewBinding.documentsRecyclerView.addItemDecoration(
            EqualSpacingItemDecoration(NUM_COLUMNS, padding)
        )
        // Only a single-document intent carries EXTRA_DOCUMENT, so in preview-all mode the
        // description passed to the adapter is null.
        val intent = intent
        val document = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(EXTRA_DOCUMENT, Document::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_DOCUMENT) as Document?
        }
        // The adapter's second argument is true only outside preview-all mode, the same rule
        // onCreate uses for the presenter.
        val adapter = DocumentUploadAddAdapter(
            this, !intent.getBooleanExtra(PREVIEW_ALL, false),
            document?.description
        ).apply {
            addAll(imageData)
            // The activity registers as click listener, so adapter taps reach onItemClick and
            // onItemDeleteClick.
            setClickListener(this@DocumentUploadPreviewActivity)
        }
        viewBinding.documentsRecyclerView.adapter = adapter
    }

    /**
     * @see com.fenletra.netbank.feature.documentupload.view.DocumentUploadPreviewView.handleDonePressed.
     */
    override fun handleDonePressed() {
        // Preview-all returns only the removed file names. Single-document mode returns the file
        // names still shown, together with the original document.
        val previewAllDocs = intent.getBooleanExtra(PREVIEW_ALL, false)
        if (previewAllDocs) {
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra(REMOVED_FILE_NAMES, documentsAdapter?.getAllRemoved())
                }
            )
        } else {
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra(FILE_NAMES, documentsAdapter?.getAll())
                    // The document is passed back unchanged, so the caller receives the document
                    // together with its file names.
                    putExtra(
                        EXTRA_DOCUMENT,
                        if (Build.VERSION.SDK_INT >= 33) {
                            intent.getSerializableExtra(EXTRA_DOCUMENT, Serializable::class.java)
                        } else {
                            intent.getSerializableExtra(EXTRA_DOCUMENT)
                        }
                    )
                }
            )
        }
        // finish() runs after setResult, so the caller gets the result set here.
        finish()
    }

    /**
     * @see android.app.Activity.onBackPressed
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // In preview-all mode the removals are returned as RESULT_OK before the presenter handles
        // the back press. In single-document mode no result is set here.
        if (intent.getBooleanExtra(PREVIEW_ALL, false)) {
            val data = Intent().apply {
                putExtra(REMOVED_FILE_NAMES, documentsAdapter?.getAllRemoved())
            }
            setResult(Activity.RESULT_OK, data)
        }
        presenter.onBackPressed()
    }

    /**
     * @see com.fenletra.netbank.feature.documentupload.view.DocumentUploadPreviewView.removeItemView
     */
    override fun removeItemView(imageData: CameraImageData) {
        // Does nothing if the adapter has not been created yet.
        documentsAdapter?.let { adapter ->
            adapter.remove(imageData)
        }
    }

    /**
     * @see com.fenletra.netbank.feature.documentupload.view.DocumentUploadPreviewView.showAddDocumentView
     */
    override fun showAddDocumentView() {
        // ask the user to add more
        val doc = intent.getSerializableExtra(EXTRA_DOCUMENT) as? Document
        // REQUEST_ADD_DOCUMENT sends the camera result back to onActivityResult. If the extra is
        // missing or of another type, the safe cast gives null and null is passed on.
        startActivityForResult(
            CameraScannerActivity.createIntent(this, doc),
            REQUEST_ADD_DOCUMENT
        )
    }

    /**
     * @see com.fenletra.netbank.feature.documentupload.view.DocumentUploadPreviewView.showDeleteDialog
     */
    override fun showDeleteDialog(imageData: CameraImageData) {
        // The dialog has an empty title and shows only the message.
        DialogUtils.showTwoButtonDialog(
            this,
            "",
            getString(R.string.document_upload_discard_one_dialog_message),
            R.string.btn_delete,
            BaseResources.string.btn_cancel,
            { dialogInterface, buttonId ->
                when (buttonId) {
                    // The lambda keeps the imageData it was created with, so confirming deletes
                    // the photo the dialog was opened for. Any other button counts as cancel, and
                    // the dialog is dismissed in both cases.
                    DialogInterface.BUTTON_POSITIVE -> presenter.onDeleteConfirmPressed(imageData)
                    else -> presenter.onDeleteCancelPressed()
                }
                dialogInterface.dismiss()
            }
        )
    }

    /**
     * @see com.fenletra.netbank.feature.documentupload.view.DocumentUploadPreviewView.showDiscardAllDialog
     */
    override fun showDiscardAllDialog() {
        DialogUtils.showTwoButtonDialog(
            this,
            getString(R.string.document_upload_discard_all_dialog_title),
            getString(R.string.document_upload_discard_all_dialog_message),
            R.string.document_upload_discard_all_dialog_btn_discard,
            BaseResources.string.btn_cancel,
            { dialogInterface, buttonId ->
                when (buttonId) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        // This result applies in single-document mode. In preview-all mode the
                        // setResult call below replaces it, because only the last setResult before
                        // finish counts.
                        setResult(Activity.RESULT_CANCELED)
                        // The adapter is cleared before the removed names are read below, so those
                        // names reflect the adapter after the clear.
                        documentsAdapter?.removeAll()
                        val cacheDir = cacheDir.absolutePath
                        // The presenter receives the absolute path of the app cache directory.
                        presenter.onDiscardAllConfirmPressed(cacheDir)
                        if (intent.getBooleanExtra(PREVIEW_ALL, false)) {
                            setResult(Activity.RESULT_OK, Intent().apply {
                                putExtra(REMOVED_FILE_NAMES, documentsAdapter?.getAllRemoved())
                            })
                        }
                        // finish() comes after the last setResult, so that result is the one the
                        // caller gets.
                        finish()
                    }
                    else -> presenter.onDiscardAllCancelPressed()
                }

                dialogInterface.dismiss()
            }
        )
    }

    /**
     * @see com.fenletra.netbank.feature.documentupload.view.DocumentUploadPreviewView.showFullScreenImage
     */
    override fun showFullScreenImage(adapterPosition: Int) {
        // Returns without showing anything if the adapter is missing or has no item at that
        // position.
        val imageData = documentsAdapter?.getItem(adapterPosition) ?: return
        val document = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(
                DocumentUploadPreviewActivity.EXTRA_DOCUMENT,
                Document::class.java
            )
        } else {
            intent.getSerializableExtra(DocumentUploadPreviewActivity.EXTRA_DOCUMENT) as Document?
        }
        // The document's description takes priority. In preview-all mode, where no document is
        // passed in, the image's own contentDescription is used.
        val documentDescription = document?.description ?: imageData.contentDescription

        // The adapter position is put into the accessibility string exactly as received.
        val accessibilityDescription = getString(
            DocumentUploadResources.string.accessibility_image_fullsize,
            documentDescription,
            adapterPosition
        )

        // The class name is used as the fragment tag so that showFullScreenImageSuccess and
        // showFullScreenImageError can find the same dialog again.
        FullscreenImageDialogFragment
            .newInstance(imageData, accessibilityDescription)
            .apply {
                // The dialog's callbacks come back to this activity, which forwards them to the
                // presenter.
                listener = this@DocumentUploadPreviewActivity
            }.show(supportFragmentManager, FullscreenImageDialogFragment::class.java.name)
    }

    /**
     * @see com.fenletra.netbank.feature.documentupload.view.DocumentUploadPreviewView.showFullScreenImageSuccess
     */
    override fun showFullScreenImageSuccess(bytes: ByteArray) {
        (supportFragmentManager.findFragmentByTag(FullscreenImageDialogFragment::class.java.name) as? FullscreenImageDialogFragment)
            ?.showImage(bytes)
    }

    /**
     * @see com.fenletra.netbank.feature.documentupload.view.DocumentUploadPreviewView.showFullScreenImageError
     */
    override fun showFullScreenImageError() {
        (supportFragmentManager.findFragmentByTag(FullscreenImageDialogFragment::class.java.name) as? FullscreenImageDialogFragment)?.dismiss()
        // The full-screen dialog is dismissed first, if it is present, and then the generic error
        // is shown.
        showGenericErrorLegacy()
    }

    /**
     * @see com.fenletra.netbank.feature.documentupload.view.DocumentUploadPreviewView.showMaxImageCountReached
     */
    override fun showMaxImageCountReached(maxImageCount: Int) {
        // The limit given by the presenter appears in the message, and the OK button is reported
        // back to the presenter.
        DialogUtils.showOneButtonDialog(
            this,
            getString(R.string.document_upload_document_limit_reached_title),
            getString(R.string.document_upload_document_limit_reached_detail, maxImageCount),
            BaseResources.string.btn_okay,
            { _, _ ->
                presenter.onMaxImageDialogOkPressed()
            },
            ""
        )
    }

    /**
     * @see com.fenletra.netbank.ui.documentupload.adapter.DocumentUploadAddAdapter.ItemClickListener
     */
    override fun onItemClick(
        view: View,
        adapterPosition: Int,
        isAddEnabled: Boolean,
        currentItemCount: Int
    ) {
        // The activity makes no decision here. The position, whether adding is enabled and the
        // item count are all passed to the presenter.
        presenter.onItemClicked(
            adapterPosition = adapterPosition,
            isAddEnabled = isAddEnabled,
            currentItemCount = currentItemCount
        )
    }

    /**
     * @see DocumentUploadPreviewPresenter.onItemDeleteClick
     */
    override fun onItemDeleteClick(imageData: CameraImageData, itemCount: Int) {
        // The delete tap goes to the presenter with the current item count, and the presenter
        // decides what happens next.
        presenter.onItemDeleteClick(imageData, itemCount)
    }

    /**
     * @see FullscreenImageDialogFragment.FullscreenImageDialogFragmentListener
     */
    override fun onFullscreenDialogViewCreated(imageData: CameraImageData?) {
        // The image may be null, and it is passed to the presenter as received.
        presenter.onFullscreenDialogViewCreated(imageData)
    }

    /**
     * @see FullscreenImageDialogFragment.FullscreenImageDialogFragmentListener
     */
    override fun onFullscreenDialogClose() {
        // Closing the full-screen dialog is reported only to the presenter. The activity's own
        // state does not change.
        presenter.onFullscreenDialogClose()
    }
}
