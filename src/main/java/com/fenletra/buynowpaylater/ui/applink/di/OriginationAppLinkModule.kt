/*
 * Hilt module, installed in the singleton component, that tells Dagger which implementation to
 * supply wherever the app-link presenter or the deep-link query utility interface is injected.
 */
package com.fenletra.buynowpaylater.ui.applink.di

import com.fenletra.buynowpaylater.ui.applink.OriginationAppLinkPresenter
import com.fenletra.buynowpaylater.ui.applink.OriginationAppLinkPresenterImpl
import com.fenletra.buynowpaylater.ui.applink.util.OriginationAppLinkUtil
import com.fenletra.buynowpaylater.ui.applink.util.OriginationAppLinkUtilImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class OriginationAppLinkModule {

    /**
     * Each binding only maps an interface to its implementation; any scoping comes from the
     * implementation class, not from this module.
     */
    @Binds
    abstract fun bindAppLinkPresenter(
        presenter: OriginationAppLinkPresenterImpl
    ): OriginationAppLinkPresenter

    @Binds
    abstract fun bindOriginationAppLinkUtil(
        originationAppLinkUtil: OriginationAppLinkUtilImpl
    ): OriginationAppLinkUtil
}
