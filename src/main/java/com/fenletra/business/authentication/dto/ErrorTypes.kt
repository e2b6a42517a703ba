package com.fenletra.business.authentication.dto

/**
 * Marks an Int that holds a change-password validation error type (-1: none).
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ErrorTypes
