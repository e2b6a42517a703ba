/*
 * Tells Hilt which implementation to hand out for each click-to-pay business interface: use cases,
 * mappers, the validator and the countdown timer. Because the module is installed in
 * ViewModelComponent, these interfaces can only be injected into ViewModels and objects built
 * inside that component. A class in a wider component, such as a singleton, cannot get them from
 * here. Each abstract method only links types, so Dagger builds the implementation itself. Every
 * implementation class therefore needs an injectable constructor whose own dependencies Hilt can
 * supply.
 */
package com.fenletra.cards.clicktopay.business.di

import com.fenletra.cards.clicktopay.business.mapper.ClickToPayContentMapper
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayMapper
import com.fenletra.cards.clicktopay.business.mapper.impl.ClickToPayContentMapperImpl
import com.fenletra.cards.clicktopay.business.mapper.impl.ClickToPayMapperImpl
import com.fenletra.cards.clicktopay.business.timer.CountdownTimer
import com.fenletra.cards.clicktopay.business.timer.impl.CountdownTimerImpl
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayHubUseCase
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayRouterUseCase
import com.fenletra.cards.clicktopay.business.usecases.EditClickToPayProfileUseCase
import com.fenletra.cards.clicktopay.business.usecases.ManageCardsUseCase
import com.fenletra.cards.clicktopay.business.usecases.TermsAndConditionsUseCase
import com.fenletra.cards.clicktopay.business.usecases.impl.ClickToPayHubUseCaseImpl
import com.fenletra.cards.clicktopay.business.usecases.impl.ClickToPayOnboardingUseCaseImpl
import com.fenletra.cards.clicktopay.business.usecases.impl.ClickToPayRouterUseCaseImpl
import com.fenletra.cards.clicktopay.business.usecases.impl.EditClickToPayProfileUseCaseImpl
import com.fenletra.cards.clicktopay.business.usecases.impl.ManageCardsUseCaseImpl
import com.fenletra.cards.clicktopay.business.usecases.impl.TermsAndConditionsUseCaseImpl
import com.fenletra.cards.clicktopay.business.validator.ClickToPayValidator
import com.fenletra.cards.clicktopay.business.validator.impl.ClickToPayValidatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class ClickToPayBusinessModule {

    @Binds
    abstract fun bindsClickToPayRouterUseCase(
        clickToPayRouterUseCase: ClickToPayRouterUseCaseImpl
    ): ClickToPayRouterUseCase

    @Binds
    abstract fun bindsClickToPayHubUseCase(
        clickToPayRouterUseCase: ClickToPayHubUseCaseImpl
    ): ClickToPayHubUseCase

    @Binds
    abstract fun bindsClickToPayOnboardingUseCase(
        clickToPayOnboardingUseCase: ClickToPayOnboardingUseCaseImpl
    ): ClickToPayOnboardingUseCase

    @Binds
    abstract fun bindsClickToPayMapper(
        clickToPayMapperImpl: ClickToPayMapperImpl
    ): ClickToPayMapper

    @Binds
    abstract fun bindsClickToPayContentMapper(
        clickToPayContentMapper: ClickToPayContentMapperImpl
    ): ClickToPayContentMapper

    @Binds
    abstract fun bindsEditClickToPayProfileUseCase(
        editClickToPayProfileUseCaseImpl: EditClickToPayProfileUseCaseImpl
    ): EditClickToPayProfileUseCase

    @Binds
    abstract fun bindsClickToPayValidator(
        clickToPayValidator: ClickToPayValidatorImpl
    ): ClickToPayValidator

    /**
     * Without a scope, a ViewModel that injects CountdownTimer gets its own timer object. A second
     * consumer in the same ViewModel would get a separate timer, so no countdown state is shared.
     */
    @Binds
    abstract fun bindsCountdownTimer(countdownTimer: CountdownTimerImpl): CountdownTimer

    @Binds
    abstract fun bindsTermsAndConditionsUseCase(
        termsAndConditionsUseCaseImpl: TermsAndConditionsUseCaseImpl
    ): TermsAndConditionsUseCase

    /**
     * Swapping an implementation for testing or a variant means changing only the parameter type
     * here, as long as the new class implements the interface.
     */
    @Binds
    abstract fun bindsManageCardsUseCase(
        manageCardsUseCaseImpl: ManageCardsUseCaseImpl
    ): ManageCardsUseCase
}
