package com.fenletra.designsystem.common.behaviouraltracking

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Entry point for dependency injection to access the BehaviouralTracker.
 *
 * This Hilt entry point allows access to the [BehaviouralTrackingInterface] from
 * Composable functions, providing a way to inject the tracker implementation.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BehaviouralTrackingEntryPoint {
    /**
     * Gets the behavioural tracking interface implementation.
     *
     * @return The [BehaviouralTrackingInterface] implementation for tracking user interactions
     */
    fun getTracker(): BehaviouralTrackingInterface
}
