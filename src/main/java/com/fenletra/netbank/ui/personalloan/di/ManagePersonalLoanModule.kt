/*
 * Supplies the personal loan component's content model and presenter, each scoped so one component
 * builds it once and then reuses it, and the presenter receives that same content model.
 * Application, ContentService and Analytics are not provided here and must come from the
 * UiAppComponent the component depends on.
 */
package com.fenletra.netbank.ui.personalloan.di

import android.app.Application
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import com.fenletra.netbank.ui.personalloan.PersonalLoanContentModel
import com.fenletra.netbank.ui.personalloan.increaseloan.IncreasePersonalLoanPresenter
import dagger.Module
import dagger.Provides

@Module
class ManagePersonalLoanModule {

    @Provides
    @SingleInstanceIn(ManagePersonalLoanComponent::class)
    fun providesPersonalLoanContentModel(
        context: Application,
        contentService: ContentService
    ): PersonalLoanContentModel = PersonalLoanContentModel(context, contentService)

    @Provides
    @SingleInstanceIn(ManagePersonalLoanComponent::class)
    fun providesIncreasePersonaLoanPresenter(
        contentModel: PersonalLoanContentModel,
        analytics: Analytics
    ): IncreasePersonalLoanPresenter = IncreasePersonalLoanPresenter(contentModel, analytics)
}
