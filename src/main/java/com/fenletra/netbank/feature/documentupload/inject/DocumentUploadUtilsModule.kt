/*
 * Installed in the application-wide Hilt component, these providers assemble the image handling
 * chain. SessionCache feeds DocumentKeyProvider. Its key, a new AES-based DocumentImageCipher, the
 * application coroutine scope and the dispatcher provider together build DocumentImageProcessor.
 * Analytics is wrapped into DocumentUploadAnalytics for the feature. No provider is scoped, so
 * every request repeats the construction.
 */
package com.fenletra.netbank.feature.documentupload.inject

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.feature.documentupload.analytics.DocumentUploadAnalytics
import com.fenletra.netbank.feature.documentupload.camera.model.DocumentKeyProvider
import com.fenletra.netbank.feature.documentupload.model.DocumentImageCipher
import com.fenletra.netbank.ui.documentupload.model.DocumentImageProcessor
import com.fenletra.storage.SessionCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

/**
 * Dagger module to provide all dependencies using the document upload utils module.
 */
@Module
@InstallIn(SingletonComponent::class)
class DocumentUploadUtilsModule {
    @Provides
    fun providesDocumentImageCipher(): DocumentImageCipher {
        return DocumentImageCipher()
    }

    /**
     * getKey is called once, when the processor is built, and the processor receives the result
     * rather than the provider.
     */
    @Provides
    fun providesDocumentImageProcessor(
        imageCipher: DocumentImageCipher,
        imageKeyProvider: DocumentKeyProvider,
        @ApplicationCoroutineScope applicationScope: CoroutineScope,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): DocumentImageProcessor {
        return DocumentImageProcessor(
            imageCipher,
            imageKeyProvider.getKey(),
            applicationScope,
            dispatcherProvider
        )
    }

    @Provides
    fun providesDocumentKeyProvider(
        sessionCache: SessionCache
    ): DocumentKeyProvider {
        return DocumentKeyProvider(sessionCache)
    }

    @Provides
    fun providesDocumentUploadAnalytics(
        analytics: Analytics
    ): DocumentUploadAnalytics {
        return DocumentUploadAnalytics(analytics)
    }

    /**
     * SessionCache is not constructed here. Dagger hands out whatever the static getInstance
     * accessor returns.
     */
    @Provides
    fun providesSessionCache(): SessionCache {
        return SessionCache.getInstance()
    }
}
