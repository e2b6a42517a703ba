/*
 * Supplies the Dagger bindings for the travel component. The activity given to the constructor is
 * the Context for the SSO deep link. One TravelInsuranceModel is built from the travel, travel
 * insurance and content services. Because every provider is scoped to TravelComponent, both
 * presenters receive that same model instance and so share its form and eligibility state, along
 * with a single SSO deep link and a single instance of each presenter. Each JvmName fixes the JVM
 * method name of an internal provider to the module-suffixed form.
 */
package com.fenletra.netbank.feature.travel.inject

import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.digitalplatform.services.travelinsurance.TravelInsuranceService
import com.fenletra.helix.services.authentication.AuthenticationService
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.travel.TravelService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.base.AppBaseMvpActivity
import com.fenletra.netbank.feature.travel.model.TravelInsuranceModel
import com.fenletra.netbank.feature.travel.presenter.TravelHubPresenter
import com.fenletra.netbank.feature.travel.presenter.TravelInsurancePresenter
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.netbank.utils.deeplink.sso.SSODeepLink
import com.fenletra.netbank.utils.deeplink.sso.SSODeepLinkImpl

@Module
class TravelModule(private val activity: AppBaseMvpActivity<*, *>) {

    @Provides
    @SingleInstanceIn(TravelComponent::class)
    @JvmName("providesSSODeepLink\$UniversalApp_release")
    internal fun providesSSODeepLink(authenticationService: AuthenticationService,
                                     authTools: UiAuthTools): SSODeepLink {
        // The deep link is built from the activity plus the authentication service and auth tools
        // that Dagger resolves.
        return SSODeepLinkImpl(context = activity,
                authService = authenticationService,
                authTools = authTools)
    }


    @Provides
    @SingleInstanceIn(TravelComponent::class)
    @JvmName("providesTravelPresenter\$UniversalApp_release")
    internal fun providesTravelPresenter(model: TravelInsuranceModel,
                                         ssoDeepLink: SSODeepLink,
                                         analytics: Analytics,
                                         switchbladeManager: SwitchbladeManager): TravelInsurancePresenter {
        // The Android main thread scheduler is passed as the presenter's scheduler for observing
        // results.
        return TravelInsurancePresenter(model = model,
                ssoDeepLink = ssoDeepLink,
                observeOnScheduler = AndroidSchedulers.mainThread(),
                analytics = analytics,
                switchbladeManager = switchbladeManager)
    }

    @Provides
    @SingleInstanceIn(TravelComponent::class)
    @JvmName("providesTravelHubPresenter\$UniversalApp_release")
    internal fun providesTravelHubPresenter(model: TravelInsuranceModel,
                                            contentService: ContentService,
                                            analytics: Analytics,
                                            switchbladeManager: SwitchbladeManager): TravelHubPresenter {
        // This presenter gets the content service directly in addition to the model, which wraps
        // the same service.
        return TravelHubPresenter(model = model,
                contentService = contentService,
                observeOnScheduler = AndroidSchedulers.mainThread(),
                analytics = analytics,
                switchbladeManager = switchbladeManager)
    }

    /**
     * Being scoped, this single model is shared by both presenters, so state written by one is
     * visible to the other.
     */
    @Provides
    @SingleInstanceIn(TravelComponent::class)
    @JvmName("providesTravelInsuranceModel\$UniversalApp_release")
    internal fun providesTravelInsuranceModel(travelService: TravelService,
                                              travelInsuranceService: TravelInsuranceService,
                                              contentService: ContentService): TravelInsuranceModel {
        return TravelInsuranceModel(travelService,
                travelInsuranceService,
                contentService)
    }
}
