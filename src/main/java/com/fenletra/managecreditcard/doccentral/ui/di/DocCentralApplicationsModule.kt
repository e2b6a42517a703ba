/*
 * Hilt module that binds the content provider and mapper implementations to their interfaces as
 * application-wide singletons.
 */
package com.fenletra.managecreditcard.doccentral.ui.di

import com.fenletra.managecreditcard.doccentral.ui.DocCentralContentMapper
import com.fenletra.managecreditcard.doccentral.ui.DocCentralContentMapperImpl
import com.fenletra.managecreditcard.doccentral.ui.DocCentralContentProvider
import com.fenletra.managecreditcard.doccentral.ui.DocCentralContentProviderImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DocCentralApplicationsModule {

    /**
     * One provider instance lives for the whole application, holding the context it was
     * constructed with.
     */
    @Binds
    @Singleton
    abstract fun bindDocCentralContentProvider(
        accountsModel : DocCentralContentProviderImpl
    ) : DocCentralContentProvider

    /**
     * The mapper keeps no state, so one shared instance serves every caller.
     */
    @Binds
    @Singleton
    abstract fun bindDocCentralContentMapper(
        accountsModel : DocCentralContentMapperImpl
    ) : DocCentralContentMapper
}
