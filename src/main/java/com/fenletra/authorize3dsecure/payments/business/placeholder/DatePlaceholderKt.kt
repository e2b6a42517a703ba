/*
 * Log tag, the simple class name of DatePlaceholder, used by its error logging.
 */
@file:JvmName("DatePlaceholderKt")

package com.fenletra.authorize3dsecure.payments.business.placeholder

val TAG = DatePlaceholder::class.java.simpleName
