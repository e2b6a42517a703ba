/*
 * Supplies Hilt with the partnerships screen's business model, a mapper from snapshot DTOs to
 * display items, an output stream provider and an analytics wrapper. None of the four providers
 * has a scope annotation, so Hilt builds a fresh instance on each injection. The model and the
 * analytics wrapper get their inputs, the repository and Analytics, from other bindings in the
 * graph.
 */
package com.fenletra.partnerships.ui.inject

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.partnerships.business.ExternalPartyModel
import com.fenletra.partnerships.business.ExternalPartyModelImpl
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
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Bindings are installed in the activity-retained component, so they can be injected into
 * activities, their fragments and view models but not into singleton-scoped classes.
 * ExternalPartyAccountsModel comes from AppModule.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
class ExternalPartyModule {
    /**
     * The repository parameter must be bound elsewhere, or Hilt reports a missing binding at
     * compile time.
     */
    @Provides
    fun provideExternalPartyModel(externalPartyRepository: ExternalPartyRepository): ExternalPartyModel =
        ExternalPartyModelImpl(externalPartyRepository)

    /**
     * The binding key is the generic interface with exactly these type arguments, so a request for
     * any other type pair won't resolve here.
     */
    @Provides
    fun provideUiModelMapper(): UiModelMapper<SnapshotDetailDto, ProductDetailDisplayItem> =
        ProductDetailUiModelMapperImpl()

    /**
     * Consumers receive the interface, not the file-based class.
     */
    @Provides
    fun provideOutputStream(): OutputStreamProvider =
        FileOutputStreamProvider()

    /**
     * The inferred return type makes the concrete class itself the binding key.
     */
    @Provides
    fun provideExternalPartyAnalytics(analytics: Analytics) = ExternalPartyAnalytics(analytics)
}
