/*
 * Binds the document central mapper and model interfaces to their implementations in the singleton
 * component, so injecting DocumentsMapper or DocumentsModel yields the Impl classes.
 */
package com.fenletra.managecreditcard.doccentral.business.di

import com.fenletra.managecreditcard.doccentral.business.DocumentsMapper
import com.fenletra.managecreditcard.doccentral.business.DocumentsMapperImpl
import com.fenletra.managecreditcard.doccentral.business.DocumentsModel
import com.fenletra.managecreditcard.doccentral.business.DocumentsModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DocCentralBusinessModule {

    /**
     * Dagger must be able to construct DocumentsMapperImpl itself for this binding to resolve.
     */
    @Binds
    fun bindDocumentsMapper(documentsMapper: DocumentsMapperImpl): DocumentsMapper

    @Binds
    fun bindDocumentsModel(documentsModel: DocumentsModelImpl): DocumentsModel
}
