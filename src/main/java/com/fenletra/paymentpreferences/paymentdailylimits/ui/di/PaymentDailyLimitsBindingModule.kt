/*
 * Tells Hilt which concrete class to supply for each of three feature interfaces: the view item
 * mapper, the content provider and the navigation inbound. Each @Binds method is abstract. Dagger
 * takes its parameter type as the implementation and its return type as the interface, so every
 * implementation must itself be injectable by Dagger.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.di

import com.fenletra.paymentpreferences.paymentdailylimits.ui.mapper.PaymentDailyLimitsViewItemMapper
import com.fenletra.paymentpreferences.paymentdailylimits.ui.mapper.impl.PaymentDailyLimitsViewItemMapperImpl
import com.fenletra.paymentpreferences.paymentdailylimits.ui.navigation.PaymentDailyLimitsInBound
import com.fenletra.paymentpreferences.paymentdailylimits.ui.navigation.PaymentDailyLimitsInboundImpl
import com.fenletra.paymentpreferences.paymentdailylimits.ui.provider.PaymentDailyLimitsContentProvider
import com.fenletra.paymentpreferences.paymentdailylimits.ui.provider.impl.PaymentDailyLimitsContentProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Installed in ActivityRetainedComponent, so these bindings are visible to activities and ViewModels
 * and what they inject, not to singletons.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
public abstract class PaymentDailyLimitsBindingModule {

    /**
     * The mapper implementation carries no scope annotation, so each injection point gets a new
     * instance, which costs nothing because the mapper holds no state.
     */
    @Binds
    abstract fun bindPaymentDailyLimitViewItemMapper(
        paymentDailyLimitsViewItemsMapperImpl: PaymentDailyLimitsViewItemMapperImpl
    ): PaymentDailyLimitsViewItemMapper

    /**
     * Binds the content provider interface to its implementation for ViewModel injection.
     */
    @Binds
    abstract fun bindPaymentDailyLimitsContentProvider(
        paymentDailyLimitsContentProviderImpl: PaymentDailyLimitsContentProviderImpl
    ): PaymentDailyLimitsContentProvider

    /**
     * The interface is spelled PaymentDailyLimitsInBound while the implementation is
     * PaymentDailyLimitsInboundImpl; the return type, not the name, decides what gets bound.
     */
    @Binds
    abstract fun bindPaymentDailyLimitsInbound(
        paymentDailyLimitsInboundImpl: PaymentDailyLimitsInboundImpl
    ): PaymentDailyLimitsInBound
}
