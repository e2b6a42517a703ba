/*
 * Hilt module, installed in the singleton component, that builds the verification screen's model
 * and presenters from injected parts. The verifier is wrapped in ThirdPartyVerificationModelImpl,
 * and that model is passed to VerificationPresenter along with analytics and authentication tools.
 * VerifiedPresenter needs only analytics.
 */
package com.fenletra.digitalwallet.thirdpartywallets.ui.di

import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.ThirdPartyVerificationModel
import com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager.ThirdPartyWalletVerifier
import com.fenletra.digitalwallet.thirdpartywallets.ui.model.ThirdPartyVerificationModelImpl
import com.fenletra.digitalwallet.thirdpartywallets.ui.presenter.VerificationPresenter
import com.fenletra.digitalwallet.thirdpartywallets.ui.presenter.VerifiedPresenter
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.utils.UiAuthTools
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ThirdPartWalletUiModule {

    /**
     * There is no scope annotation, so Dagger builds a new model for each injection; a model holds
     * its resolved app state only for whoever received that instance.
     */
    @Provides
    fun provideThirdPartVerificationModel(
        verifier: ThirdPartyWalletVerifier
    ): ThirdPartyVerificationModel {
        return ThirdPartyVerificationModelImpl(verifier)
    }

    @Provides
    fun providesVerificationPresenter(
        analytics: Analytics,
        authTools: UiAuthTools,
        model: ThirdPartyVerificationModel
    ): VerificationPresenter {
        return VerificationPresenter(
            analytics,
            authTools,
            model
        )
    }

    @Provides
    fun providesVerifiedPresenter(
        analytics: Analytics
    ): VerifiedPresenter {
        return VerifiedPresenter(analytics)
    }
}
