@file:JvmName("RichMediaModuleKt")

package com.fenletra.productcatalogue.commonui.module.product

/**
 * Tag used to identify the image in the [RichMediaModule].
 */
internal const val IMAGE_TAG = "richMediaImageTag"
