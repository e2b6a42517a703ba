package com.fenletra.helix.services.content

import Na.c_2
import java.io.Serializable

/**
 * Serializable so EmptyHub can write a ContentLink with writeSerializable.
 */
data class DocumentUploadContentCopyText(
    @c_2("key")
    val key: String?,
    @c_2("value")
    val value: String?
): Serializable
