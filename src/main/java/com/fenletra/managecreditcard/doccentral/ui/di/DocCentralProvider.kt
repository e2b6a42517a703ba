/*
 * Hilt module that supplies DocCentralNav per activity, built from the Application and the
 * CreditCardDocumentCentralFlag.
 */
package com.fenletra.managecreditcard.doccentral.ui.di

import android.app.Application

import com.fenletra.managecreditcard.doccentral.business.api.flag.CreditCardDocumentCentralFlag
import com.fenletra.managecreditcard.doccentral.ui.api.DocCentralNav
import com.fenletra.managecreditcard.doccentral.ui.navigation.DocCentralNavImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
class DocCentralProvider {

    /**
     * Activity scope shares one instance across everything injected within the same activity,
     * views included; each new activity builds its own.
     */
    @Provides
    @ActivityScoped
    fun providesDocCentralNav(
        appContext: Application,
        creditCardDocumentCentralFlag: CreditCardDocumentCentralFlag,
    ): DocCentralNav {
        return DocCentralNavImpl(appContext, creditCardDocumentCentralFlag)
    }
}
