package com.fenletra.buynowpaylater.purchasetab.business.di

import com.fenletra.buynowpaylater.purchasetab.business.PurchaseDetailsModelImpl
import com.fenletra.buynowpaylater.purchasetab.business.api.PurchaseDetailsMapper
import com.fenletra.buynowpaylater.purchasetab.business.api.PurchaseDetailsModel
import com.fenletra.buynowpaylater.purchasetab.business.mapper.PurchaseDetailsMapperImpl
import com.fenletra.buynowpaylater.purchasetab.business.rules.PurchaseStepRuleManager
import com.fenletra.buynowpaylater.purchasetab.data.api.repository.PurchaseRepository
import com.fenletra.formatters.CurrencyFormatter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.format.DateTimeFormatter

/**
 * Plain factory: each call returns a new instance, and nothing here caches or shares them.
 */
@Module
@InstallIn(SingletonComponent::class)
class PurchaseDetailsModule {
    /**
     * Provides an implementation of [PurchaseDetailsMapper] that requires formatters
     * for currency and date/time translation.
     */
    @Provides
    fun providePurchaseDetailsMapper(): PurchaseDetailsMapper {
        // One formatter built with default settings serves every amount in the mapper, so a
        // different locale or currency style has to be set here.
        val formatter = CurrencyFormatter.builder().build()
        // Timestamps are parsed with ISO_DATE_TIME, so strings must carry both date and time; a
        // date-only value fails to parse.
        val dateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
        // The mapper gets its formatters here rather than building them, so tests can pass fixed
        // ones.
        return PurchaseDetailsMapperImpl(
            currencyFormatter = formatter,
            dateTimeFormatter = dateTimeFormatter,
        )
    }

    /**
     * Provides the [PurchaseDetailsModel] implementation responsible for business logic.
     *
     * Requires the following dependencies:
     * - [PurchaseRepository]: The current implementation of [PurchaseRepository].
     * - [PurchaseDetailsMapper]: Mapper for converting Dto's to included business models.
     * - [PurchaseStepRuleManager]: Business logic handler for rules related to purchase details.
     */
    @Provides
    fun providesPurchaseDetailsModel(
        purchasesRepository: PurchaseRepository,
        purchaseDetailsMapper: PurchaseDetailsMapper,
        purchaseStepRuleManager: PurchaseStepRuleManager,
    ): PurchaseDetailsModel {
        // Dependencies are passed in the order the constructor declares them.
        return PurchaseDetailsModelImpl(purchasesRepository, purchaseDetailsMapper, purchaseStepRuleManager)
    }
}
