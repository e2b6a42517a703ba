/*
 * Serializable wrapper around a mutable list of CameraImageData that can only be appended to, read
 * by index or copied out.
 */
package com.fenletra.netbank.ui.documentupload.model

import java.io.Serializable

class CameraImageList(
    private val imageList: MutableList<CameraImageData> = mutableListOf()): Serializable {
    fun add(image: CameraImageData) = imageList.add(image)

    fun add(thumbnail: ByteArray, imageFileName: String) = imageList.add(CameraImageData(thumbnail, imageFileName))

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until the list size.
     */
    fun getItem(position: Int) = imageList.get(index = position)

    /**
     * Returns a separate copy, so later calls to add do not change a list handed out earlier.
     */
    fun toList() = imageList.toList()
}
