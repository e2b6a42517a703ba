/*
 * Checks that adding two images in one addAll call notifies registered observers of both inserted
 * positions.
 */
package com.fenletra.netbank.ui.documentupload.adapter

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.documentupload.model.CameraImageData
import com.fenletra.netbank.ui.documentupload.model.CameraImageList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentUploadAddAdapterTest {

    @Test
    fun addingSeveralImagesAtOnceNotifiesEveryInsertedPosition() {
        val adapter = DocumentUploadAddAdapter(RuntimeEnvironment.getApplication(), true, null)
        val inserted = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Expands each range event into its positions, so one event covering 1 and 2, or
                // two single events for 1 and 2, both give [1, 2].
                inserted += (positionStart until positionStart + itemCount)
            }
        })

        adapter.addAll(CameraImageList(mutableListOf(CameraImageData(fileName = "a.jpg"), CameraImageData(fileName = "b.jpg"))))

        // The images are reported at 1 and 2, not 0 and 1, so the adapter as built here places
        // them after position 0.
        assertEquals(listOf(1, 2), inserted)
    }
}
