/*
 * Hilt module in the singleton component that binds the close-account model, view container,
 * content mapper and local content provider interfaces to their implementations. Callers depend
 * only on the interfaces, so an implementation can be swapped by changing its binding here.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.di

import com.fenletra.buynowpaylater.business.closeaccount.CloseAccountModel
import com.fenletra.buynowpaylater.business.closeaccount.CloseAccountModelImpl
import com.fenletra.buynowpaylater.ui.closeaccount.contentprovider.CloseAccountLocalContentProvider
import com.fenletra.buynowpaylater.ui.closeaccount.contentprovider.CloseAccountLocalContentProviderImpl
import com.fenletra.buynowpaylater.ui.closeaccount.mapper.CloseAccountContentMapper
import com.fenletra.buynowpaylater.ui.closeaccount.mapper.CloseAccountContentMapperImpl
import com.fenletra.buynowpaylater.ui.closeaccount.viewcontainer.CloseAccountViewContainer
import com.fenletra.buynowpaylater.ui.closeaccount.viewcontainer.CloseAccountViewContainerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CloseAccountModule {

    @Binds
    abstract fun bindCloseAccountModel(
        model: CloseAccountModelImpl
    ): CloseAccountModel

    @Binds
    abstract fun bindCloseAccountViewContainer(
        impl: CloseAccountViewContainerImpl
    ): CloseAccountViewContainer

    @Binds
    abstract fun bindCloseAccountContentMapper(
        mapper: CloseAccountContentMapperImpl
    ): CloseAccountContentMapper

    /**
     * The provider implementation takes a Context from the graph, which it uses to read its string
     * resources.
     */
    @Binds
    abstract fun bindCloseAccountLocalContentProvider(
        impl: CloseAccountLocalContentProviderImpl
    ): CloseAccountLocalContentProvider
}
