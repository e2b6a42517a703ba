/*
 * Wraps one pill label, which may be null.
 */
package com.fenletra.offershub.shoppinghub.business.models

/**
 * As a JvmInline value class, it is usually represented at runtime by the bare String?.
 */
@JvmInline
value class PillContent(val pillOneLabel: String?)
