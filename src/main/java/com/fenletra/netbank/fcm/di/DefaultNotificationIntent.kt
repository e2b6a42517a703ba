package com.fenletra.netbank.fcm.di

import javax.inject.Qualifier

/**
 * This annotation is used to add the default push notification intent.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DefaultNotificationIntent
