/*
 * Builds a fixed sample Screen titled "Travel" whose single Component is a SectionList holding two
 * ListItem entries, one for flights and one for hotels. Every value is hardcoded, so repeated
 * calls yield equivalent Screens, and the function is marked composable so it can be called from
 * composable code.
 */
package com.fenletra.travelhubhome.ui.view.utils

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.travelhubhome.ui.R
import com.fenletra.travelhubhome.ui.model.ButtonAction
import com.fenletra.travelhubhome.ui.model.Component
import com.fenletra.travelhubhome.ui.model.Divider
import com.fenletra.travelhubhome.ui.model.ListItem
import com.fenletra.travelhubhome.ui.model.Screen
import com.fenletra.travelhubhome.ui.model.SectionList

object PreviewUtil {
    @Composable
    fun getTravelHubHomeViewItem(): Screen {
        // The items sit in a persistent list that holds one inner list, so the flatten call below
        // yields the two ListItems in order; only the first item carries a small divider.
        val buttonItemList = persistentListOf(
            listOf(
                ListItem(
                    R.drawable.flight,
                    "Flights",
                    "",
                    ButtonAction(
                        "www.bank.example",
                        ""
                    ),
                    null,
                    null,
                    Divider(DividerType.SMALL_PRIMARY)
                ),
                ListItem(
                    R.drawable.hotel,
                    "Hotels",
                    "",
                    ButtonAction(
                        "www.bank2.example",
                        "1122"
                    ),
                    null,
                    null,
                    null
                )
            )
        )
        val sectionList = SectionList(
            heading = "Explore and book", subHeading = "Browse competitive rates and great offers on flights and hotels with Travel Booking provided by Hopper",
            items = buttonItemList.flatten().toImmutableList()
        )
        // The section is wrapped in a one-element component list with a large divider, and that
        // list becomes the Screen's immutable component list.
        return Screen(
            "Travel",
            null,
            listOf(Component(sectionList, null, Divider(DividerType.LARGE_PRIMARY))).toImmutableList()
        )

    }
}
