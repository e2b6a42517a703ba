/*
 * Hosts the document upload flow and is reached only after authentication. onCreate reads the
 * application number and product type from the launching URI's query and passes them to the
 * presenter. The presenter then calls back to swap checklist fragments in one placeholder: the
 * categories fragment sits at the root, and sub-categories, options and details go on the back
 * stack above it. Fragment listener callbacks are forwarded to the presenter. The camera scanner
 * and the preview activities are started for results, and their extras are read in
 * onActivityResult and passed back. Back presses go to the presenter with the back stack depth,
 * and it may call handleBackPressed to get the platform default.
 */
package com.fenletra.netbank.feature.documentupload.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.fenletra.helix.services.content.DocumentUploadChecklistCategory
import com.fenletra.helix.services.content.DocumentUploadChecklistSubCategory
import com.fenletra.helix.services.content.DocumentUploadChecklistSubCategoryOption
import com.fenletra.netbank.R
import com.fenletra.netbank.base.AppBaseMvpActivity
import com.fenletra.netbank.business.documentupload.Document
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.feature.documentupload.camera.view.CameraScannerActivity
import com.fenletra.netbank.feature.documentupload.fragments.DocumentUploadRequiredDocsDetailFragment
import com.fenletra.netbank.feature.documentupload.fragments.DocumentUploadRequiredDocsFragment
import com.fenletra.netbank.feature.documentupload.fragments.DocumentUploadSuccessFragment
import com.fenletra.netbank.feature.documentupload.inject.DaggerDocumentUploadComponent
import com.fenletra.netbank.feature.documentupload.inject.DocumentUploadComponent
import com.fenletra.netbank.feature.documentupload.presenter.DocumentUploadPresenter
import com.fenletra.netbank.ui.documentupload.model.CameraImageList
import com.fenletra.netbank.ui.legacywidgets.CommonDialog

class DocumentUploadActivity :
    DocumentUploadView,
    AppBaseMvpActivity<DocumentUploadView, DocumentUploadPresenter>(),
    DocumentUploadRequiredDocsFragment.DocumentUploadRequiredDocsFragmentListener,
    DocumentUploadRequiredDocsDetailFragment.DocumentUploadAddDocsFragmentListener,
    DocumentUploadSuccessFragment.DocumentUploadSuccessFragmentListener {

    private lateinit var documentUploadComponent: DocumentUploadComponent

    override fun activityRequiresAuthentication(): Boolean = true

    override fun createPresenter(): DocumentUploadPresenter {
        return DaggerDocumentUploadComponent.builder()
            .appComponent(appComponent)
            .build()
            .getDocumentUploadPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        documentUploadComponent = DaggerDocumentUploadComponent.builder()
            .appComponent(appComponent)
            .build()

        // The presenter is first used after this call, once the base activity has been created.
        super.onCreate(savedInstanceState)

        setContentViewWithToolbar()
        supportActionBar?.title = getString(R.string.document_upload_send_documents)

        // If the intent has no data URI, or the URI lacks a parameter, null is passed for that
        // value. This is always the case when the activity is started through createIntent.
        presenter.onCreate(
            intent?.data?.getQueryParameter("applicationNumber"),
            intent?.data?.getQueryParameter("applicationProductType")
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The presenter decides from the depth; handleBackPressed is how it asks for the default
        // behaviour.
        presenter.onBackPressed(supportFragmentManager.backStackEntryCount)
    }

    override fun handleBackPressed() {
        // The default pops the top fragment back stack entry if there is one; otherwise it
        // finishes the activity.
        super.onBackPressed()
    }

    override fun showChecklistErrorAndClose() {
        DialogUtils.showOneButtonDialog(
            this,
            getString(R.string.document_upload_checklist_not_found),
            getString(com.fenletra.netbank.ui.base.R.string.generic_error_text),
            com.fenletra.netbank.ui.base.R.string.btn_okay,
            DialogInterface.OnClickListener { _, _ ->
                presenter.onChecklistErrorOkPressed()
                // The presenter is told first, then the activity closes, whatever the presenter
                // does.
                finish()
            }, ""
        )
    }

    override fun onDestroy() {
        presenter.onClose()
        super.onDestroy()
    }

    /**
     * replace removes whatever fragment is in the placeholder. An entry added with a name can
     * later be popped by that name. The commit is scheduled rather than applied at once.
     */
    private fun showFragment(targetFragment: Fragment, fragTag: String, addToBackStack: Boolean, backStackName: String? = null) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
            .replace(R.id.master_fragment_placeholder, targetFragment, fragTag)
            .setTransition(FragmentTransaction.TRANSIT_NONE)

        if (addToBackStack) {
            fragmentTransaction.addToBackStack(backStackName)
        }

        fragmentTransaction.commit()
    }

    /**
     * The root is not put on the back stack, so it stays in place when entries above it are
     * popped, and it is found later by CATEGORIES_FRAGMENT_TAG.
     */
    override fun showDocumentsRequired(categories: List<DocumentUploadChecklistCategory>) {
        showFragment(
            DocumentUploadRequiredDocsFragment.newInstance(categories),
            CATEGORIES_FRAGMENT_TAG, false
        )
    }

    /**
     * The back stack entry is named with the same tag, so updateDocumentCountInformation can pop
     * back to it inclusively.
     */
    override fun showDocumentSubCategories(category: DocumentUploadChecklistCategory) {
        showFragment(
            DocumentUploadRequiredDocsFragment.newInstance(category),
            SUB_CATEGORIES_FRAGMENT_TAG, true, SUB_CATEGORIES_FRAGMENT_TAG
        )
    }

    /**
     * An unnamed entry above the sub-categories entry, so the inclusive pop by name removes it
     * too.
     */
    override fun showDocumentSubCategoryOptions(subCategory: DocumentUploadChecklistSubCategory) {
        showFragment(
            DocumentUploadRequiredDocsFragment.newInstance(subCategory),
            OPTIONS_FRAGMENT_TAG,
            true)
    }

    override fun showDocumentDetails(categoryId: String?, subCategoryOption: DocumentUploadChecklistSubCategoryOption, content: String?) {
        showFragment(
            DocumentUploadRequiredDocsDetailFragment.newInstance(categoryId, subCategoryOption, content),
            DETAIL_FRAGMENT_TAG, true)
    }

    override fun updateDocumentCountInformation(totalDocuments: Int) {
        // Example: with the stack holding sub-categories, options and details, the inclusive pop
        // removes all three and leaves the categories root. If no entry has that name, nothing is
        // popped.
        supportFragmentManager.popBackStack(SUB_CATEGORIES_FRAGMENT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        val fragment = supportFragmentManager.findFragmentByTag(CATEGORIES_FRAGMENT_TAG)

        // A missing fragment, or one of another type, makes this call do nothing.
        if (fragment is DocumentUploadRequiredDocsFragment) {
            fragment.updateDocumentsInformation(totalDocuments)
        }
    }

    override fun showUploadOverlay() {
        // The overlay and progress calls reach only the categories fragment. After
        // showUploadSuccess has replaced it without adding to the back stack, the lookup returns
        // null and nothing happens.
        val fragment = supportFragmentManager.findFragmentByTag(CATEGORIES_FRAGMENT_TAG)

        if (fragment is DocumentUploadRequiredDocsFragment) {
            fragment.showUploadOverlay()
        }
    }

    override fun hideUploadOverlay() {
        val fragment = supportFragmentManager.findFragmentByTag(CATEGORIES_FRAGMENT_TAG)

        if (fragment is DocumentUploadRequiredDocsFragment) {
            fragment.hideUploadOverlay()
        }
    }

    override fun showUploadProgress() {
        val fragment = supportFragmentManager.findFragmentByTag(CATEGORIES_FRAGMENT_TAG)

        if (fragment is DocumentUploadRequiredDocsFragment) {
            fragment.showUploadProgress()
        }
    }

    override fun showUploadError() {
        // OK only notifies the presenter and the activity stays open, unlike the two
        // close-on-error dialogs.
        DialogUtils.showOneButtonDialog(
            this,
            getString(R.string.document_upload_send_document_error_title),
            getString(R.string.document_upload_send_document_error_message),
            com.fenletra.netbank.ui.base.R.string.btn_okay,
            DialogInterface.OnClickListener { _, _ -> presenter.onUploadErrorOkPressed() },
            ""
        )
    }

    override fun showGenericErrorAndClose() {
        // There is no title, and OK finishes the activity without notifying the presenter.
        DialogUtils.showOneButtonDialog(
            this,
            null,
            getString(com.fenletra.netbank.ui.base.R.string.generic_error_message),
            com.fenletra.netbank.ui.base.R.string.btn_okay,
            DialogInterface.OnClickListener { _, _ ->
                finish()
            },
            ""
        )
    }

    override fun showUploadSuccess(applicationNumber: String?) {
        // A null application number becomes an empty string.
        val successFragment = DocumentUploadSuccessFragment.newInstance(applicationNumber.orEmpty())

        // Tagged by class name and not added to the back stack, so back cannot return to the
        // replaced checklist screen through this transaction.
        showFragment(
            successFragment,
            DocumentUploadSuccessFragment::class.java.name,
            false
        )
    }

    override fun showDocumentPreview(document: Document, cameraImageList: CameraImageList, maxDocumentCount: Int) {
        // The result comes back under REQUEST_CODE_PREVIEW, where the "fileNames" and "document"
        // extras are read.
        startActivityForResult(
            DocumentUploadPreviewActivity.createIntent(
                this, cameraImageList, document, maxDocumentCount
            ),
            REQUEST_CODE_PREVIEW
        )
    }

    override fun previewAllDocuments(imageList: CameraImageList) {
        // The result comes back under REQUEST_CODE_PREVIEW_ALL, which is handled whatever the
        // result code.
        startActivityForResult(
            DocumentUploadPreviewActivity.createIntent(this, imageList),
            REQUEST_CODE_PREVIEW_ALL
        )
    }

    override fun showAddDocument(document: Document) {
        // The camera result is read from the "photo_data" and "document" extras.
        startActivityForResult(
            CameraScannerActivity.createIntent(this, document), REQUEST_CODE_CAMERA
        )
    }

    override fun showDiscardDocumentsDialog() {
        DialogUtils.showTwoButtonDialog(
            this,
            getString(R.string.document_upload_discard_all_dialog_title),
            getString(R.string.document_upload_discard_all_dialog_message),
            R.string.document_upload_discard_all_dialog_btn_discard,
            com.fenletra.netbank.ui.base.R.string.btn_cancel,
            DialogInterface.OnClickListener { dialog, buttonId ->
                if (buttonId == DialogInterface.BUTTON_POSITIVE) {
                    presenter.onDiscardAllConfirmPressed()
                    finish()
                } else {
                    presenter.onDiscardAllCancelPressed()
                }
                dialog.dismiss()
            }
        )
    }

    override fun showMaxImageCountReached(maxImageCount: Int) {
        DialogUtils.showOneButtonDialog(
            this,
            getString(R.string.document_upload_document_limit_reached_title),
            getString(R.string.document_upload_document_limit_reached_detail, maxImageCount),
            com.fenletra.netbank.ui.base.R.string.btn_okay,
            DialogInterface.OnClickListener { _, _ ->
                presenter.onMaxImageCountDialogOkPressed()
            },
            ""
        )
    }

    override fun onCategoriesPageLoad() {
        presenter.onCategoriesPageLoad()
    }

    override fun onSubCategoriesPageLoad() {
        presenter.onSubCategoriesPageLoad()
    }

    override fun onOptionsPageLoad() {
        presenter.onOptionsPageLoad()
    }

    override fun onDetailsPageLoad() {
        presenter.onDetailsPageLoad()
    }

    override fun onCategoryClicked(category: DocumentUploadChecklistCategory) {
        presenter.onCategoryClicked(category)
    }

    override fun onSubCategoryClicked(subCategory: DocumentUploadChecklistSubCategory) {
        presenter.onSubCategoryClicked(subCategory)
    }

    override fun onSubCategoryOptionClicked(option: DocumentUploadChecklistSubCategoryOption) {
        presenter.onSubCategoryOptionClicked(option)
    }

    override fun onViewDocumentsClicked() {
        presenter.onViewDocumentsClicked()
    }

    override fun onAddDocument(document: Document) {
        presenter.onAddDocument(document)
    }

    override fun onUploadDocumentsClicked() {
        presenter.onUploadDocumentsClicked()
    }

    override fun showUploadDocumentsConfirmation() {
        val config = CommonDialog.Config(false)
        // Both buttons only forward to the presenter, which decides what happens next.
        config.setCustomView(R.layout.dialog_confirm_upload_document)
            .setViewClickListener(R.id.buttonConfirm, { presenter.onUploadDocumentsConfirmed() }, true)
            .setViewClickListener(R.id.buttonCancel, { presenter.onUploadDocumentsCancelled() }, true)

        CommonDialog.create(config).show(this, "")
    }

    override fun onDone() {
        presenter.onConfirmationDonePressed()
        // The presenter is notified before the activity closes.
        finish()
    }

    companion object {

        /**
         * Distinct codes let onActivityResult tell the three launched activities apart.
         */
        const val REQUEST_CODE_CAMERA = 1234
        const val REQUEST_CODE_PREVIEW = 1235
        const val REQUEST_CODE_PREVIEW_ALL = 1236

        /**
         * These match the query parameter names read in onCreate, where the literals are used
         * directly.
         */
        const val APPLICATION_NUMBER = "applicationNumber"
        const val APPLICATION_PRODUCT_TYPE = "applicationProductType"

        /**
         * These tags locate fragments through findFragmentByTag, and SUB_CATEGORIES_FRAGMENT_TAG
         * also names its back stack entry.
         */
        const val OPTIONS_FRAGMENT_TAG = "optionsFragmentTag"
        const val CATEGORIES_FRAGMENT_TAG = "categoriesFragmentTag"
        const val SUB_CATEGORIES_FRAGMENT_TAG = "subCategoriesFragmentTag"
        const val DETAIL_FRAGMENT_TAG = "detailFragmentTag"

        fun createIntent(context: Context): Intent {
            return Intent(context, DocumentUploadActivity::class.java)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // On API 33 and later the typed getSerializableExtra is used; older versions use the
        // untyped call and a cast. A cast to a nullable type lets a missing extra through as null
        // but throws if the extra has another type.
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled camera result or one without an intent is ignored, so no images are added.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            val cameraImageList: CameraImageList?
            val document: Document?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                cameraImageList = data.getSerializableExtra("photo_data", CameraImageList::class.java)
                document = data.getSerializableExtra("document", Document::class.java)
            } else {
                cameraImageList = data.getSerializableExtra("photo_data") as
                    CameraImageList?
                document= data.getSerializableExtra("document") as Document?
            }
            presenter.addCameraImagesToPreview(document, cameraImageList)
        } else if (requestCode == REQUEST_CODE_PREVIEW && resultCode == Activity.RESULT_OK && data != null) {
            val cameraImageList: CameraImageList?
            val document: Document?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                cameraImageList = data.getSerializableExtra("fileNames", CameraImageList::class.java)
                document = data.getSerializableExtra("document", Document::class.java)
            } else {
                cameraImageList = data.getSerializableExtra("fileNames") as CameraImageList?
                document = data.getSerializableExtra("document") as Document?
            }

            presenter.addPreviewImagesToDocument(document, cameraImageList)
        } else if (requestCode == REQUEST_CODE_PREVIEW_ALL && data != null) {
            val removedFileNames = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra("removedFileNames", java.io.Serializable::class.java)
            } else {
                data.getSerializableExtra("removedFileNames")
            }
            // A missing extra arrives as null, and the presenter receives null.
            presenter.onDocumentsRemoved(removedFileNames as List<String>?)
        }

    }

}
