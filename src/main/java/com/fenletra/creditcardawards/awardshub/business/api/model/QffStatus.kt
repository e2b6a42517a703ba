/*
 * Declares an empty marker annotation, kept in source only and dropped from compiled class files.
 */
package com.fenletra.creditcardawards.awardshub.business.api.model

@Retention(AnnotationRetention.SOURCE)
annotation class QffStatus
