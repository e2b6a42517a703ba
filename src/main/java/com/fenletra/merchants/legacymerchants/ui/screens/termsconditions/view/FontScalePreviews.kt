package com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.view

/**
 * Annotation marking font scale previews.
 */
@Retention(AnnotationRetention.RUNTIME)
public annotation class FontScalePreviews
