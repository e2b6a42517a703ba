package com.fenletra.honeycomb.transitions

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger based module that provides transitions.
 */
@Module
@InstallIn(SingletonComponent::class)
class TransitionsModule {

    /**
     * Unscoped, so each injection site gets a new TransitionAnimationManagerImpl.
     */
    @Provides
    fun provideTransitionAnimationManager(globalTransitionsSwitch: GlobalTransitionsSwitch): TransitionAnimationManager =
        TransitionAnimationManagerImpl(globalTransitionsSwitch)
}
