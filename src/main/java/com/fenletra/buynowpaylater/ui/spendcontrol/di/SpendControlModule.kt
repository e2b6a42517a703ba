/*
 * Supplies the navigation argument objects of six spend control screens to Hilt view models, each
 * rebuilt from the view model's SavedStateHandle by the generated fromSavedStateHandle parser. The
 * confirmation screen's arguments also feed the SpendControlActionRule provider, so requesting the
 * rule first parses those arguments. None of the providers is scoped, so each injection parses the
 * handle again.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.di

import androidx.lifecycle.SavedStateHandle
import com.fenletra.buynowpaylater.ui.spendcontrol.rules.SpendConfirmActionRule
import com.fenletra.buynowpaylater.ui.spendcontrol.rules.SpendControlActionRule
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.SpendCapFragmentArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.SpendControlConfirmationFragmentArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.SpendControlErrorFragmentArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.SpendControlInfoFragmentArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.SpendControlToolTipFragmentArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.SpendLimitFragmentArgs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * SavedStateHandle is bound in the view model component, which is why this module is installed
 * there rather than at singleton level.
 */
@Module
@InstallIn(ViewModelComponent::class)
class SpendControlModule {

    /**
     * Every provider here is offered to any view model, so the handle only holds the right keys
     * when the args type matches the destination the view model belongs to.
     */
    @Provides
    fun provideSpendCapArguments(savedStateHandle: SavedStateHandle): SpendCapFragmentArgs {
        return SpendCapFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }

    @Provides
    fun provideSpendControlConfirmArguments(
        savedStateHandle: SavedStateHandle
    ): SpendControlConfirmationFragmentArgs {
        return SpendControlConfirmationFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }

    /**
     * Any view model that injects SpendControlActionRule gets the confirm variant, built from the
     * confirmation screen's entry point and spend control screen values.
     */
    @Provides
    fun provideSpendConfirmActionRule(arguments: SpendControlConfirmationFragmentArgs): SpendControlActionRule {
        return SpendConfirmActionRule(arguments.entryPoint, arguments.spendControlScreen)
    }

    @Provides
    fun provideSpendLimitArguments(savedStateHandle: SavedStateHandle): SpendLimitFragmentArgs {
        return SpendLimitFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }

    @Provides
    fun provideSpendControlErrorArguments(savedStateHandle: SavedStateHandle): SpendControlErrorFragmentArgs {
        return SpendControlErrorFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }

    @Provides
    fun provideSpendControlToolTipArguments(savedStateHandle: SavedStateHandle):
            SpendControlToolTipFragmentArgs {
        return SpendControlToolTipFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }

    @Provides
    fun provideSpendControlInfoArguments(savedStateHandle: SavedStateHandle):
            SpendControlInfoFragmentArgs {
        return SpendControlInfoFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }
}
