package com.fenletra.netbank.facescan.ui

import com.qualevik.sdk.face.ScoreBuffer

/**
 * A container that fills up to the specified capacity with quality
 * images and then selects the best image from the collected set.
 */
class DaonImageBuffer<T>(
    private val scoreBuffer: ScoreBuffer<T>,
    private val bufferCapacity: Int
) {

    /** Stores the current image count within the buffer. */
    private var minBufferQualityImageCount: Int = 0

    /** Adds current image and its quality score to buffer. */
    fun add(image: T, score: Float) {
        // Scores of zero or below are dropped and do not count toward capacity.
        if (score > 0) {
            scoreBuffer.add(image, score)
            minBufferQualityImageCount++
        }
    }

    /** Clears the buffer. */
    fun clear() {
        // The count is reset with the score buffer, so a new run must collect bufferCapacity fresh
        // images.
        scoreBuffer.clear()
        minBufferQualityImageCount = 0
    }

    /** Extracts an image from the buffer once the capacity is reached. */
    fun getBestImage(): T? = when {
         // This returns null until bufferCapacity images have been added. After an image is
         // returned the count restarts, so with capacity 3 the next image comes only after three
         // more adds.
         minBufferQualityImageCount < bufferCapacity -> null
         else -> scoreBuffer.getBest().also { minBufferQualityImageCount = 0 }
    }
}
