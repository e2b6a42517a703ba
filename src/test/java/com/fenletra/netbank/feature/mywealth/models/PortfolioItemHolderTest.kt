/*
 * Parses one panel, wraps it in PortfolioItemHolder and round-trips it through Java serialization.
 * The test then checks that the copy keeps the panel's value and that its click intent, for Id
 * "property", opens PropertyActivity.
 */
package com.fenletra.netbank.feature.mywealth.models

import com.fenletra.netbank.feature.mywealth.activities.PropertyActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PortfolioItemHolderTest {

    @Test
    fun aSerializedHolderKeepsItsPanelAndStillOpensItsAssetScreen() {
        val item = PortfolioItemHolder.createFromJson(
            JSONObject("""{"Id": "property", "Percent": "0.4", "PercentLabel": "40%", "Value": "$100,000"}"""),
        )
        // use closes the object stream, flushing its data into the byte buffer before toByteArray
        // reads it.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(PortfolioItemHolder(item)) } }

        // The copy is rebuilt only from the bytes, so anything left out of serialization would be
        // missing here.
        val copy = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as PortfolioItemHolder

        assertEquals("$100,000", copy.portfolioItem.assetValue)
        assertEquals(
            PropertyActivity::class.java.name,
            copy.getClickIntent(RuntimeEnvironment.getApplication()).component?.className,
        )
    }
}
