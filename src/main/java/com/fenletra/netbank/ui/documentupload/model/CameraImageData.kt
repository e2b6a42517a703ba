/*
 * Serializable holder for one captured image: optional thumbnail bytes, a file name and a
 * description.
 */
package com.fenletra.netbank.ui.documentupload.model

import java.io.Serializable

data class CameraImageData (
    val thumbNailImage: ByteArray? = null,
    val fileName: String,
    val contentDescription: String = ""
) : Serializable
