package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitdescription.view

/**
 * Annotation marking device previews.
 */
@Retention(AnnotationRetention.RUNTIME)
public annotation class DevicePreviews
