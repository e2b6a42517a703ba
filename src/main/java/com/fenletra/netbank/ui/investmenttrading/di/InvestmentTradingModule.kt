/*
 * Turns the navigation arguments held in a view model's SavedStateHandle into typed argument
 * objects that view models can inject. Most providers go through the generated Safe Args class of
 * one fragment and read its single argument property. The welcome provider also converts its
 * argument to an InvestmentProductType. The everyday-investing provider reads the handle by key
 * directly. Because the providers have no scope annotation, each injection reads the handle again
 * and does not share an instance.
 */
package com.fenletra.netbank.ui.investmenttrading.di

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadDomesticArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadEverydayInvestingArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadProxyArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderReceiptArguments
import com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure.MarketDisclosureInfoArguments
import com.fenletra.netbank.ui.investmenttrading.model.staffwarning.StaffWarningArguments
import com.fenletra.netbank.ui.investmenttrading.view.fragment.MarketDisclosureScreenFragmentArgs
import com.fenletra.netbank.ui.investmenttrading.view.fragment.OrderPadDomesticFragmentArgs
import com.fenletra.netbank.ui.investmenttrading.view.fragment.OrderPadFragmentArgs
import com.fenletra.netbank.ui.investmenttrading.view.fragment.OrderPadProxyFragmentArgs
import com.fenletra.netbank.ui.investmenttrading.view.fragment.OrderReceiptComposeFragmentArgs
import com.fenletra.netbank.ui.investmenttrading.view.fragment.StaffWarningComposeFragmentArgs
import com.fenletra.netbank.ui.investmenttrading.view.fragment.WelcomeFragmentArgs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installed per view model; each provider reads navigation arguments from the SavedStateHandle in
 * scope, so a binding is only usable in a view model whose fragment was launched with the
 * matching arguments.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal class InvestmentTradingModule {

    /**
     * Converts the welcome argument by type name through InvestmentProductType.fromTypeName, so
     * view models inject the product type and not the raw argument.
     */
    @Provides
    fun provideWelcomeArguments(savedStateHandle: SavedStateHandle): InvestmentProductType {
        val args = WelcomeFragmentArgs.fromSavedStateHandle(savedStateHandle).welcomeArguments
        return InvestmentProductType.fromTypeName(args)
    }

    @Provides
    fun provideOrderPadArguments(savedStateHandle: SavedStateHandle): OrderPadArguments {
        // Several order pad fragments name their argument orderPadArguments; the Args class chosen
        // here decides which type comes back, OrderPadArguments for this one.
        return OrderPadFragmentArgs.fromSavedStateHandle(savedStateHandle).orderPadArguments
    }

    @Provides
    fun provideOrderEverydayInvestmentArguments(savedStateHandle: SavedStateHandle): OrderPadEverydayInvestingArguments {
        // Uses no Safe Args class and reads the "orderPadArguments" key straight from the handle;
        // checkNotNull throws IllegalStateException when the key is absent or holds null.
        return checkNotNull(savedStateHandle.get<OrderPadEverydayInvestingArguments>("orderPadArguments"))
    }

    @Provides
    fun provideOrderPadLauncherArguments(savedStateHandle: SavedStateHandle): OrderPadProxyArguments {
        // Reads the proxy fragment's orderPadArguments, which is typed OrderPadProxyArguments,
        // though the key name matches the other order pad providers.
        return OrderPadProxyFragmentArgs.fromSavedStateHandle(savedStateHandle).orderPadArguments
    }

    @Provides
    fun provideOrderPadDomesticArguments(savedStateHandle: SavedStateHandle): OrderPadDomesticArguments {
        // Same argument name again, here read through the domestic order pad fragment's Args class
        // as OrderPadDomesticArguments.
        return OrderPadDomesticFragmentArgs.fromSavedStateHandle(savedStateHandle).orderPadArguments
    }

    @Provides
    fun provideOrderReceiptArguments(savedStateHandle: SavedStateHandle): OrderReceiptArguments {
        // The receipt arguments come from the compose receipt fragment's Args and are returned as
        // they are.
        return OrderReceiptComposeFragmentArgs
            .fromSavedStateHandle(savedStateHandle)
            .orderReceiptArguments
    }

    @Provides
    fun provideMarketClosedArguments(savedStateHandle: SavedStateHandle): MarketDisclosureInfoArguments {
        // Reads the market disclosure screen's arguments; this provider is named for a closed
        // market but returns MarketDisclosureInfoArguments.
        return MarketDisclosureScreenFragmentArgs
                .fromSavedStateHandle(savedStateHandle).marketDisclosureInfoArguments
    }

    @Provides
    fun provideStaffWarningArguments(savedStateHandle: SavedStateHandle): StaffWarningArguments {
        // Supplies the staff warning screen's arguments, read from the compose staff warning
        // fragment's Args.
        return StaffWarningComposeFragmentArgs
            .fromSavedStateHandle(savedStateHandle)
            .staffWarningArguments
    }
}
