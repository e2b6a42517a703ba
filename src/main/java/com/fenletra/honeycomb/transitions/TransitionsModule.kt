/*
 * Dagger module that binds the transition manager interface to its internal implementation,
 * passing in the global switch.
 */
package com.fenletra.honeycomb.transitions

import dagger.Module
import dagger.Provides

/**
 * Dagger based module that provides transitions.
 */
@Module
class TransitionsModule {

    /**
     * Unscoped, so each injection creates a new instance.
     */
    @Provides
    fun provideTransitionAnimationManager(globalTransitionsSwitch: GlobalTransitionsSwitch): TransitionAnimationManager =
        TransitionAnimationManagerImpl(globalTransitionsSwitch)
}
