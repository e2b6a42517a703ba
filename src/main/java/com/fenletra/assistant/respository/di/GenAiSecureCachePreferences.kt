package com.fenletra.assistant.respository.di

import javax.inject.Qualifier

/**
 * Qualifier used to provide connection of our GenAI SharedPreferences
 */
@MustBeDocumented
@Retention(
    value = AnnotationRetention.RUNTIME
)
/**
 * Runtime-retained qualifier that separates GenAI preferences and storage from other bindings.
 */
@Qualifier
annotation class GenAiSecureCachePreferences
