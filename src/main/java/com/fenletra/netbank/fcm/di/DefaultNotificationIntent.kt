package com.fenletra.netbank.fcm.di

/**
 * This annotation is used to add the default push notification intent.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultNotificationIntent
