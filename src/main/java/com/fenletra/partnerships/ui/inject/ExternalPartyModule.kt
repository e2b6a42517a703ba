package com.fenletra.partnerships.ui.inject

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.partnerships.business.ExternalPartyModel
import com.fenletra.partnerships.business.ExternalPartyModelImpl
import com.fenletra.partnerships.business.accounts.ExternalPartyAccountsMapper
import com.fenletra.partnerships.business.accounts.ExternalPartyAccountsModel
import com.fenletra.partnerships.business.accounts.ExternalPartyAccountsModelImpl
import com.fenletra.partnerships.data.repository.ExternalPartyRepository
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics
import com.fenletra.partnerships.ui.viewmodel.accountdetails.FileOutputStreamProvider
import com.fenletra.partnerships.ui.viewmodel.accountdetails.OutputStreamProvider
import com.fenletra.productcatalogue.commonui.productdetail.UiModelMapper
import com.fenletra.productcatalogue.commonui.productdetail.mapper.ProductDetailUiModelMapperImpl
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Bindings are scoped to the activity component, so they can be injected into activities and their
 * fragments but not into singleton-scoped classes.
 */
@Module
@InstallIn(ActivityComponent::class)
class ExternalPartyModule {
    @Provides
    fun provideExternalPartyModel(externalPartyRepository: ExternalPartyRepository): ExternalPartyModel =
        ExternalPartyModelImpl(externalPartyRepository)

    /**
     * Each injection builds a new model with its own mapper, because no provider here carries a
     * scope annotation.
     */
    @Provides
    fun provideExternalPartyAccountsModel(
        externalPartyRepository: ExternalPartyRepository,
    ): ExternalPartyAccountsModel = ExternalPartyAccountsModelImpl(
        externalPartyRepository,
        ExternalPartyAccountsMapper()
    )

    /**
     * Declared with the explicit generic type so that Dagger binds this exact parameterised key;
     * injecting a different type pair would find no binding.
     */
    @Provides
    fun provideUiModelMapper(): UiModelMapper<SnapshotDetailDto, ProductDetailDisplayItem> =
        ProductDetailUiModelMapperImpl()

    @Provides
    fun provideOutputStream(): OutputStreamProvider =
        FileOutputStreamProvider()

    /**
     * Return type is inferred as ExternalPartyAnalytics, so it is bound as the concrete class.
     */
    @Provides
    fun provideExternalPartyAnalytics(analytics: Analytics) = ExternalPartyAnalytics(analytics)
}
