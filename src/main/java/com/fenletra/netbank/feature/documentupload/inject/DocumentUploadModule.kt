/*
 * Builds the document upload presenters and the two business models they rely on through plain
 * constructor calls, while Dagger supplies the repository, result handler, content service,
 * feature-flag manager, image processor and analytics from other bindings. Repository data reaches
 * DocumentUploadPresenter through the checklist and upload models. The camera scanner and preview
 * presenters take only the image processor and analytics. None of the providers is scoped, so each
 * injection point receives a freshly constructed object.
 */
package com.fenletra.netbank.feature.documentupload.inject

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.business.documentupload.DocumentChecklistModel
import com.fenletra.netbank.business.documentupload.DocumentUploadModel
import com.fenletra.netbank.feature.documentupload.analytics.DocumentUploadAnalytics
import com.fenletra.netbank.feature.documentupload.camera.presenter.CameraScannerPresenter
import com.fenletra.netbank.feature.documentupload.presenter.DocumentUploadPresenter
import com.fenletra.netbank.feature.documentupload.presenter.DocumentUploadPreviewPresenter
import com.fenletra.netbank.ui.documentupload.model.DocumentImageProcessor
import com.fenletra.repository.documentupload.DocumentUploadRepository
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

/**
 * Dagger module to provide all dependencies using document upload feature module.
 */
@Module
class DocumentUploadModule {
    /**
     * The camera scanner presenter gets no checklist or upload model, so it cannot reach the
     * repository.
     */
    @Provides
    fun providesCameraScannerPresenter(
        documentImageProcessor: DocumentImageProcessor,
        analytics: DocumentUploadAnalytics
    ): CameraScannerPresenter {
        return CameraScannerPresenter(documentImageProcessor, analytics)
    }

    /**
     * The checklist model is given its own new Gson instance here instead of one from the
     * dependency graph.
     */
    @Provides
    fun providesDocumentChecklistModel(
        documentUploadRepository: DocumentUploadRepository,
        resultHandler: DpRetrofitResultHandler,
        contentService: ContentService
    ): DocumentChecklistModel {
        return DocumentChecklistModel(
            documentUploadRepository,
            resultHandler,
            contentService,
            Gson()
        )
    }

    /**
     * Both this model and the presenter built below take a DocumentImageProcessor. Each request
     * resolves that binding separately, and the processor provider in DocumentUploadUtilsModule is
     * unscoped.
     */
    @Provides
    fun providesDocumentUploadModel(
        documentUploadRepository: DocumentUploadRepository,
        resultHandler: DpRetrofitResultHandler,
        documentImageProcessor: DocumentImageProcessor
    ): DocumentUploadModel {
        return DocumentUploadModel(
            documentUploadRepository,
            resultHandler,
            documentImageProcessor
        )
    }

    /**
     * The SwitchbladeManager passed here is what the presenter checks in onCreate to decide
     * between loading the checklist and closing with a generic error.
     */
    @Provides
    fun providesDocumentUploadPresenter(
        documentUploadModel: DocumentUploadModel,
        switchbladeManager: SwitchbladeManager,
        documentChecklistModel: DocumentChecklistModel,
        documentImageProcessor: DocumentImageProcessor,
        analytics: DocumentUploadAnalytics
    ): DocumentUploadPresenter {
        return DocumentUploadPresenter(
            documentUploadModel,
            switchbladeManager,
            documentChecklistModel,
            documentImageProcessor,
            analytics
        )
    }

    @Provides
    fun providesDocumentUploadPreviewPresenter(
        documentImageProcessor: DocumentImageProcessor,
        analytics: DocumentUploadAnalytics
    ): DocumentUploadPreviewPresenter {
        return DocumentUploadPreviewPresenter(documentImageProcessor, analytics)
    }
}
