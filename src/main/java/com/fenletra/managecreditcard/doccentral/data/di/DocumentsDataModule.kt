/*
 * Wires the document-central data layer into the app-wide Hilt singleton component. Dagger builds
 * the repository from a service and a cache. The service comes from the shared ServiceFactory with
 * the ServiceConfigDhp configuration and DeploymentChannel.None. The cache is tied to the
 * application coroutine scope and the user login session lifetime.
 */
package com.fenletra.managecreditcard.doccentral.data.di

import com.fenletra.managecreditcard.doccentral.data.repository.DocumentsCache
import com.fenletra.managecreditcard.doccentral.data.repository.DocumentsRepository
import com.fenletra.managecreditcard.doccentral.data.repository.DocumentsRepositoryImpl
import com.fenletra.managecreditcard.doccentral.data.service.DocumentsService
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class DocumentsDataModule {

    /**
     * None of these providers is scoped, so Dagger runs them again for each injection, and each
     * repository built here gets a fresh DocumentsCache from providesDocumentsCache.
     */
    @Provides
    fun provideDocumentsRepository(
        documentsService: DocumentsService,
        documentsCache: DocumentsCache
    ): DocumentsRepository = DocumentsRepositoryImpl(documentsService, documentsCache)

    @Provides
    fun provideDocumentsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): DocumentsService = serviceFactory.create(
        DocumentsService::class.java,
        environmentConfiguration,
        DeploymentChannel.None
    )

    @Provides
    fun providesDocumentsCache(
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
        lifetime: UserLoginSessionLifetime
    ) = DocumentsCache(coroutineScope, lifetime)
}
