/*
 * Feeds Processor batches of text detections and checks the scan progress and card ranking it
 * emits. FixedCard's readers ignore the block they get, so matches depend only on how many
 * non-empty batches were processed. With maximumMatchAttempts set to 4, each counted batch adds 25
 * percent, and an empty batch is not counted.
 */
package com.fenletra.smartscan.ocr

import android.app.Application
import android.util.SparseArray
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProcessorTest {

    /** A card whose fields read a fixed value (or nothing) from every block. */
    private class FixedCard(id: String, reads: Map<String, String?>) : Card(id) {
        /**
         * One CardField is added per map entry in init, and each reader returns that entry's
         * value, which may be null.
         */
        init {
            reads.forEach { (label, value) -> addField(CardField(label) { value }) }
        }

        /**
         * Nothing to do here, because init has already added the fields.
         */
        override fun initialiseFields() {}
    }

    /**
     * A detections batch with the given number of null TextBlock entries at keys 0 to blocks-1;
     * only the count matters, since FixedCard readers ignore the block.
     */
    private fun batch(blocks: Int) = Detector.Detections(
        SparseArray<TextBlock>().apply { repeat(blocks) { put(it, null) } }, Frame.Metadata(), true
    )

    @Test
    fun aFieldCountsOnceReadTwiceAndTheCompleteCardRanksFirst() {
        val partial = FixedCard("partial", mapOf("Number" to "12345678", "Name" to null))
        val complete = FixedCard("complete", mapOf("Number" to "12345678"))
        val processor = Processor(
            OcrConfig.Builder().maximumMatchAttempts(4).supportedCards(listOf(partial, complete)).build()
        )
        val results = processor.observeResult().test()

        processor.receiveDetections(batch(0)) // an empty batch is dropped and doesn't count
        processor.receiveDetections(batch(1))
        results.awaitCount(1)
        val first = results.values()[0]
        // One counted attempt of four: 1 × 100 / 4 = 25.
        assertEquals(25, first.progressPercentage)
        // A value read only once gives neither a successful nor a partial match.
        assertFalse(first.hasASuccessfulMatch())
        assertFalse(first.hasAPartialMatch())

        processor.receiveDetections(batch(1))
        results.awaitCount(2)
        val second = results.values()[1]
        // Two counted attempts of four: 2 × 100 / 4 = 50.
        assertEquals(50, second.progressPercentage)
        assertTrue(second.hasASuccessfulMatch())
        assertTrue(second.hasAPartialMatch())
        // complete has only the Number field, now read twice, so it is complete and ranks first;
        // partial stays incomplete because its Name reads null.
        assertSame(complete, second.mostAccurateCard)
        assertEquals("12345678", partial.getFieldByName("Number").bestValue)
        assertFalse(partial.isComplete)
        // The empty batch produced no emission, so two non-empty batches give exactly two results.
        assertEquals(2, results.valueCount())
    }
}
