/*
 * Builds the document upload object graph from two modules and an AppComponent. The Builder
 * collects the parts, fills in default modules and insists on an AppComponent, and build() hands
 * them to DocumentUploadComponentImpl. Its private helpers compose objects by calling static
 * module factory methods, with app-wide services taken from AppComponent and checked for null. No
 * product is stored in a field, so each getter call runs the whole chain again; for example,
 * getDocumentUploadPresenter reaches documentImageProcessor() twice, once directly and once
 * through documentUploadModel(). The presenter getters are how callers obtain presenters.
 */
package com.fenletra.netbank.feature.documentupload.inject;

import dagger.internal.Preconditions;

import com.fenletra.netbank.business.documentupload.DocumentChecklistModel;
import com.fenletra.netbank.business.documentupload.DocumentUploadModel;
import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.documentupload.analytics.DocumentUploadAnalytics;
import com.fenletra.netbank.feature.documentupload.camera.model.DocumentKeyProvider;
import com.fenletra.netbank.feature.documentupload.camera.presenter.CameraScannerPresenter;
import com.fenletra.netbank.feature.documentupload.camera.view.CameraScannerActivity;
import com.fenletra.netbank.feature.documentupload.presenter.DocumentUploadPresenter;
import com.fenletra.netbank.feature.documentupload.presenter.DocumentUploadPreviewPresenter;
import com.fenletra.netbank.feature.documentupload.view.DocumentUploadActivity;
import com.fenletra.netbank.feature.documentupload.view.DocumentUploadPreviewActivity;
import com.fenletra.netbank.ui.documentupload.model.DocumentImageProcessor;

/**
 * Dagger component that provides dependencies to the UI.
 */
public final class DaggerDocumentUploadComponent {
    /**
     * Private constructor: the component is obtained only through builder().
     */
    private DaggerDocumentUploadComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Null until the setter is called; build() replaces a null with a default module.
         */
        private DocumentUploadModule documentUploadModule;

        private DocumentUploadUtilsModule documentUploadUtilsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Module dependencies for the DocumentUpload component.
         *
         * @param documentUploadModule document upload module
         * @return this builder
         */
        public Builder documentUploadModule(DocumentUploadModule documentUploadModule) {
            // checkNotNull throws a NullPointerException at once when given null, rather than at
            // build time.
            this.documentUploadModule = Preconditions.checkNotNull(documentUploadModule);
            return this;
        }

        /**
         * Module dependencies for the DocumentUploadUtils component.
         *
         * @param documentUploadUtilsModule document upload utils module
         * @return this builder
         */
        public Builder documentUploadUtilsModule(DocumentUploadUtilsModule documentUploadUtilsModule) {
            this.documentUploadUtilsModule = Preconditions.checkNotNull(documentUploadUtilsModule);
            return this;
        }

        /**
         * App component dependencies for the DocumentUpload component.
         *
         * @param appComponent External dependencies
         * @return this builder
         */
        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected here; build() also fails if this setter was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * @return the DocumentUpload component
         */
        public DocumentUploadComponent build() {
            // Both modules are optional: when unset, each is replaced by a new instance made with
            // its no-argument constructor.
            if (documentUploadModule == null) {
                this.documentUploadModule = new DocumentUploadModule();
            }
            if (documentUploadUtilsModule == null) {
                this.documentUploadUtilsModule = new DocumentUploadUtilsModule();
            }
            // The AppComponent has no default; checkBuilderRequirement throws an
            // IllegalStateException when it is missing.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DocumentUploadComponentImpl(documentUploadModule, documentUploadUtilsModule, appComponent);
        }
    }

    private static final class DocumentUploadComponentImpl implements DocumentUploadComponent {
        private final AppComponent appComponent;

        private final DocumentUploadModule documentUploadModule;

        private final DocumentUploadUtilsModule documentUploadUtilsModule;

        private final DocumentUploadComponentImpl documentUploadComponentImpl = this;

        /**
         * The module parameters come in a different order from the assignments, but each goes to
         * its matching field, so the order has no effect.
         */
        private DocumentUploadComponentImpl(DocumentUploadModule documentUploadModuleParam,
                                            DocumentUploadUtilsModule documentUploadUtilsModule,
                                            AppComponent appComponentParam) {
            this.documentUploadModule = documentUploadModuleParam;
            this.appComponent = appComponentParam;
            this.documentUploadUtilsModule = documentUploadUtilsModule;
        }

        /**
         * Assembles the processor from a cipher and a key provider made by the utils module, plus
         * the application coroutine scope and dispatcher provider from AppComponent;
         * checkNotNullFromComponent throws if AppComponent returns null for either.
         */
        private DocumentImageProcessor documentImageProcessor() {
            return DocumentUploadUtilsModule_ProvidesDocumentImageProcessorFactory
                .providesDocumentImageProcessor(documentUploadUtilsModule,
                    DocumentUploadUtilsModule_ProvidesDocumentImageCipherFactory
                        .providesDocumentImageCipher(documentUploadUtilsModule),
                    documentKeyProvider(),
                    Preconditions
                        .checkNotNullFromComponent(appComponent.getApplicationCoroutineScope()),
                    Preconditions.checkNotNullFromComponent(appComponent
                        .getCoroutinesDispatcherProvider()));
        }

        /**
         * The key provider is built on a session cache, and both come from the same utils module.
         */
        private DocumentKeyProvider documentKeyProvider() {
            return DocumentUploadUtilsModule_ProvidesDocumentKeyProviderFactory
                .providesDocumentKeyProvider(documentUploadUtilsModule,
                DocumentUploadUtilsModule_ProvidesSessionCacheFactory
                    .providesSessionCache(documentUploadUtilsModule));
        }

        /**
         * Wraps the app-wide analytics from AppComponent; a null analytics service throws a
         * NullPointerException.
         */
        private DocumentUploadAnalytics documentUploadAnalytics() {
            return DocumentUploadUtilsModule_ProvidesDocumentUploadAnalyticsFactory
                .providesDocumentUploadAnalytics(documentUploadUtilsModule,
                Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
        }

        /**
         * The checklist model uses the same repository and result handler from AppComponent as the
         * upload model, plus the content service.
         */
        private DocumentChecklistModel documentChecklistModel() {
            return DocumentUploadModule_ProvidesDocumentChecklistModelFactory
                .providesDocumentChecklistModel(documentUploadModule,
                Preconditions.checkNotNullFromComponent(appComponent.getDocumentUploadRepository()),
                Preconditions.checkNotNullFromComponent(appComponent.getDpRetrofitResultHandler()),
                Preconditions.checkNotNullFromComponent(appComponent.getContentService()));
        }

        /**
         * Calls documentImageProcessor(), so each upload model triggers a full processor chain of
         * its own: cipher, session cache and key provider.
         */
        private DocumentUploadModel documentUploadModel() {
            return DocumentUploadModule_ProvidesDocumentUploadModelFactory
                .providesDocumentUploadModel(documentUploadModule,
                Preconditions.checkNotNullFromComponent(appComponent.getDocumentUploadRepository()),
                Preconditions.checkNotNullFromComponent(appComponent.getDpRetrofitResultHandler()),
                documentImageProcessor());
        }

        @SuppressWarnings("deprecation")
        @Override
        public void inject(CameraScannerActivity cameraScannerActivity) {
        }

        @SuppressWarnings("deprecation")
        @Override
        public void inject(DocumentUploadActivity documentUploadActivity) {
        }

        @SuppressWarnings("deprecation")
        @Override
        public void inject(DocumentUploadPreviewActivity documentUploadPreviewActivity) {
        }

        @Override
        public CameraScannerPresenter getCameraScannerPresenter() {
            // Runs documentImageProcessor() and documentUploadAnalytics() again on every call.
            return DocumentUploadModule_ProvidesCameraScannerPresenterFactory
                .providesCameraScannerPresenter(documentUploadModule, documentImageProcessor(),
                documentUploadAnalytics());
        }

        @Override
        public DocumentUploadPresenter getDocumentUploadPresenter() {
            // Argument order must match the module method's parameters: upload model, switchblade
            // manager, checklist model, processor, analytics.
            return DocumentUploadModule_ProvidesDocumentUploadPresenterFactory
                .providesDocumentUploadPresenter(documentUploadModule,
                documentUploadModel(),
                Preconditions.checkNotNullFromComponent(appComponent.getSwitchbladeManager()),
                documentChecklistModel(),
                documentImageProcessor(),
                documentUploadAnalytics());
        }

        @Override
        public DocumentUploadPreviewPresenter getDocumentUploadPreviewPresenter() {
            // Same inputs as the camera presenter, each built anew for this call.
            return DocumentUploadModule_ProvidesDocumentUploadPreviewPresenterFactory
                .providesDocumentUploadPreviewPresenter(documentUploadModule,
                documentImageProcessor(),
                documentUploadAnalytics());
        }

    }
}
