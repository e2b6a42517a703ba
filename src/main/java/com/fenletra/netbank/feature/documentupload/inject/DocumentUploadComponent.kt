/*
 * Declares the injection entry points of the document upload feature: three inject overloads fill
 * the fields of the camera scanner, upload and preview activities, and three getters hand out the
 * matching presenters directly. The interface is marked with SingleInstanceIn keyed to itself.
 */
package com.fenletra.netbank.feature.documentupload.inject

import com.fenletra.netbank.feature.documentupload.camera.presenter.CameraScannerPresenter
import com.fenletra.netbank.feature.documentupload.camera.view.CameraScannerActivity
import com.fenletra.netbank.feature.documentupload.presenter.DocumentUploadPresenter
import com.fenletra.netbank.feature.documentupload.presenter.DocumentUploadPreviewPresenter
import com.fenletra.netbank.feature.documentupload.view.DocumentUploadActivity
import com.fenletra.netbank.feature.documentupload.view.DocumentUploadPreviewActivity
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn

/**
 * Dagger component interface for injecting all classes in the document upload feature module.
 */
@SingleInstanceIn(DocumentUploadComponent::class)
interface DocumentUploadComponent {

    fun inject(cameraScannerActivity: CameraScannerActivity)

    fun inject(documentUploadActivity: DocumentUploadActivity)

    fun inject(documentUploadPreviewActivity: DocumentUploadPreviewActivity)

    /**
     * The presenter providers in DocumentUploadModule carry no scope annotation, so each call to
     * these getters can build a new presenter with empty state.
     */
    fun getDocumentUploadPresenter(): DocumentUploadPresenter

    fun getDocumentUploadPreviewPresenter(): DocumentUploadPreviewPresenter

    fun getCameraScannerPresenter(): CameraScannerPresenter
}
