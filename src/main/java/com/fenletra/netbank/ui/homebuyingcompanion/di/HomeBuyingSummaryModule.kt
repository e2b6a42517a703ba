/*
 * Hilt module for the view-model component that maps home-buying interfaces to their
 * implementation classes. Because @Binds only aliases an existing binding, each Impl class must
 * itself be obtainable from the graph. The two objects built directly here are the Encoding and
 * the property insight mapper.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di

import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModel
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModelImpl
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeSaverModel
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeSaverModelImpl
import com.fenletra.netbank.business.homebuyingcompanion.data.PropertyInsightsModel
import com.fenletra.netbank.business.homebuyingcompanion.data.PropertyInsightsModelImpl
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingPropertyInsightMapper
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.encryption.encoding.Base64Encoding
import com.fenletra.netbank.encryption.encoding.Encoding
import com.fenletra.netbank.ui.homebuyingcompanion.HomeBuyingAem
import com.fenletra.netbank.ui.homebuyingcompanion.HomeBuyingAemImpl
import com.fenletra.storage.DataStorage
import dagger.Binds
import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import java.time.format.DateTimeFormatter
import java.util.Locale

@Module
@InstallIn(ViewModelComponent::class)
abstract class HomeBuyingSummaryModule {

    /**
     * View-model dependencies asking for a plain DataStorage receive the
     * AppPreferencesStorage-qualified instance, which must be bound in a parent component.
     */
    @Binds
    abstract fun provideDataStorage(@AppPreferencesStorage storage: DataStorage): DataStorage

    @Binds
    abstract fun provideHomeBuyingAem(modelImpl: HomeBuyingAemImpl): HomeBuyingAem

    /**
     * View models get the model through whatever binding exists for HomeBuyingCompanionModelImpl,
     * not through HomeBuyingCompanionModule's explicit provider, which lives in the sibling
     * activity component.
     */
    @Binds
    abstract fun provideHomeBuyingCompanionModel(
        modelImpl: HomeBuyingCompanionModelImpl
    ): HomeBuyingCompanionModel

    @Binds
    abstract fun provideHomeSaverModel(modelImpl: HomeSaverModelImpl): HomeSaverModel

    @Binds
    internal abstract fun providePropertyInsightsModel(
        modelImpl: PropertyInsightsModelImpl
    ): PropertyInsightsModel

    @Module
    internal companion object {

        /**
         * This repeats the activity module's Encoding provider; both can exist because the
         * view-model and activity components do not share bindings.
         */
        @Provides
        @JvmName("provideEncoding\$ui_release")
        internal fun provideEncoding(): Encoding = Base64Encoding()

        @Provides
        @JvmName("providePropertyInsightMapper\$ui_release")
        internal fun providePropertyInsightMapper(
            usLocale: Locale,
            dateTimeFormatter: DateTimeFormatter
        ): HomeBuyingPropertyInsightMapper = HomeBuyingPropertyInsightMapper(usLocale, dateTimeFormatter)
    }
}
