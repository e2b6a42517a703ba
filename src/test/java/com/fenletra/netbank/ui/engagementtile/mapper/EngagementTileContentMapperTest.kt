/*
 * Checks that EngagementTileContentMapper turns Gson-parsed feed items into engagement tiles. Each
 * test changes one part of an otherwise complete item and looks at the mapped list. A complete
 * item yields one tile. A broken item yields none. A broken item next to a complete one leaves
 * only the complete tile.
 */
package com.fenletra.netbank.ui.engagementtile.mapper

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The feed's engagement tiles: usable items are mapped, any item missing a part is dropped. */
class EngagementTileContentMapperTest {

    /**
     * Builds the JSON for one action. The type doubles as the label, so every action here has a
     * non-blank label and a deep-link behaviour.
     */
    private fun action(type: String, feedback: String) =
        """{"type":"$type","label":"$type","feedback":{"value":"$feedback"},"behaviour":{"type":"DeepLink","target":"app://x"}}"""

    /**
     * The defaults give a complete item. The images text is spliced into attributes ahead of
     * cardActions. The metadata text starts with a comma because it follows the attributes object,
     * so passing an empty string drops the metadata key altogether.
     */
    private fun item(
        template: String = "BackgroundImagePrimaryAction",
        images: String = """"backgroundImage":"bg.png"""",
        menu: String = action("Menu", "Remind") + "," + action("Menu", "Dismiss"),
        metadata: String = ""","metadata":{"propositionId":"p","location":"l","experience":"e","contentReference":"c"}"""
    ) = Gson().fromJson(
        """{"id":"T1","decisionId":"D1","title":"Save more","contentSummary":"Set a goal","template":"$template",
           "menuActions":[$menu],
           "attributes":{$images,"cardActions":[${action("Primary", "Click")},${action("Secondary", "Click")}]}$metadata}""",
        NotificationItem::class.java
    )

    private val mapper = EngagementTileContentMapper()

    @Test
    fun `a complete tile maps its image, card actions and menu`() {
        val tile = mapper.mapToEngagementTileContent(listOf(item())).single()
        assertEquals("bg.png", tile.attributes.backgroundImage)
        assertEquals("Primary", tile.attributes.primaryCardActions.type)
        assertEquals("Secondary", tile.attributes.secondaryCardActions.type)
        assertEquals(listOf("Remind", "Dismiss"), tile.menuActions.map { it.feedback.value })
        // The JSON has no banner id, and the mapped tile holds an empty string rather than null.
        assertEquals("", tile.bannerId)
    }

    @Test
    fun `an animation tile shows its animation and is dropped without an alternate image`() {
        val animated = """"animationUrl":"anim.json","altImageUrl":"alt.png""""
        // For the animation template, the animation URL, not a background image, ends up in
        // backgroundImage.
        val tile = mapper.mapToEngagementTileContent(listOf(item("AnimationSecondaryAction", animated))).single()
        assertEquals("anim.json", tile.attributes.backgroundImage)

        // A background image does not stand in for the missing alternate image.
        val noAlt = item("AnimationSecondaryAction", """"animationUrl":"anim.json","backgroundImage":"bg.png"""")
        assertTrue(mapper.mapToEngagementTileContent(listOf(noAlt)).isEmpty())
    }

    @Test
    fun `a tile whose menu lacks a remind action is dropped`() {
        // There are two menu actions, as a valid menu needs, but neither of them is Remind.
        val twoDismiss = action("Menu", "Dismiss") + "," + action("Menu", "Dismiss")
        assertTrue(mapper.mapToEngagementTileContent(listOf(item(menu = twoDismiss))).isEmpty())
    }

    @Test
    fun `a tile without metadata, or with part of it, is dropped while the others stay`() {
        // Only the first item lacks metadata. The second still maps, so one bad item does not
        // empty the whole list.
        val tiles = mapper.mapToEngagementTileContent(listOf(item(metadata = ""), item()))
        assertEquals(1, tiles.size)

        // Metadata holding only propositionId counts as missing.
        val partial = item(metadata = ""","metadata":{"propositionId":"p"}""")
        assertEquals(1, mapper.mapToEngagementTileContent(listOf(partial, item())).size)
    }
}
