/*
 * Renders one contact row of a lazy list. items[index] is cast to AddressBookItem and drawn inside
 * a SwipeToActionBox. The box's SwipeAction, labelled from a string resource, calls
 * onDeleteInitiated with that item, and its body is ContactListSwipeItemContentLambda. Every row
 * is followed by a divider: the row at itemList.lastIndex gets DividerType.LARGE_PRIMARY and the
 * others get the default.
 */
package com.fenletra.addressbook.ui.view

import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.TestTagKt
import com.fenletra.addressbook.business.model.AddressBookItem
import com.fenletra.addressbook.business.model.AddressBookItemKt
import com.fenletra.addressbook.ui.R
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.dividers.DividersKt
import com.fenletra.lumen.listitem.SwipeAction
import com.fenletra.lumen.listitem.SwipeToActionBoxKt
import com.fenletra.lumen.listitem.SwipeToActionListCoordinationState
import v0.StringResources

/**
 * Content of a single contact in the contact list: a swipe-to-delete row followed by a divider.
 *
 * @param onAddressBookContactClicked Used to handle list item taps.
 */
class ContactListItemContentLambda(
    private val items: List<Any>,
    private val onDeleteInitiated: (AddressBookItem) -> Unit,
    private val swipeToActionCoordinationState: SwipeToActionListCoordinationState,
    private val itemList: List<Any>,
    private val onAddressBookContactClicked: (AddressBookItem) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Same dirty setup as the chip list: scope goes in bits 0b0110 and index in 0b0011_0000.
        if (changed and 0b0110 == 0) dirty = dirty or if (composer.t(scope)) 0b0100 else 0b0010
        if (changed and 0b0011_0000 == 0) dirty = dirty or if (composer.z(index)) 0b0010_0000 else 0b0001_0000
        if (composer.f(dirty and 0b1001_0011 != 0b1001_0010, dirty and 0b0001)) {
            if (ComposerKt.M()) ComposerKt.U(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            // Throws ClassCastException if this entry is not an AddressBookItem.
            val addressBookListItem = items[index] as AddressBookItem
            composer.u(1851493406)
            // The tag embeds the index, so index 3 gives AddressBookContactDeleteItem3 and each
            // row's tag is distinct.
            val modifier = TestTagKt.a(LazyItemScope.b(scope, Modifier.N, null, null, null, 7, null), "AddressBookContactDeleteItem$index")
            val contactId = AddressBookItemKt.contactId(addressBookListItem)
            val accessibilityLabel = StringResources.stringResource(R.string.address_book_delete_label, composer, 0)
            composer.u(-632996534)
            // or evaluates both checks on every call. The delete lambda is rebuilt when either
            // check is true or composer.Q() returns Composer.a.a(), and the new lambda captures
            // the current item and callback.
            val deleteChanged = composer.t(onDeleteInitiated) or composer.S(addressBookListItem)
            var it = composer.Q()
            if (deleteChanged || it === Composer.a.a()) {
                it = ContactListDeleteLambda(onDeleteInitiated, addressBookListItem)
                composer.K(it)
            }
            composer.r()
            @Suppress("UNCHECKED_CAST")
            val action = SwipeAction(accessibilityLabel, it as () -> Unit)
            @Suppress("UNCHECKED_CAST")
            SwipeToActionBoxKt.SwipeToActionBox(
                swipeToActionCoordinationState,
                contactId,
                modifier,
                action,
                null,
                null,
                ComposableLambdaKt.e(
                    -846099447,
                    true,
                    ContactListSwipeItemContentLambda(addressBookListItem, onAddressBookContactClicked),
                    composer,
                    54
                ) as (V_2, Modifier, Composer, Int) -> Unit,
                composer,
                SwipeAction.`$stable` shl 9 or 0x180000,
                48
            )
            // Compared with itemList.lastIndex rather than items; for example, with three entries
            // in itemList, only index 2 takes the large divider.
            if (index != itemList.lastIndex) {
                composer.u(1852364009)
                DividersKt.Divider(null, null, composer, 0, 3)
                composer.r()
            } else {
                composer.u(1852427497)
                DividersKt.Divider(null, DividerType.LARGE_PRIMARY, composer, 48, 1)
                composer.r()
            }
            composer.r()
            if (ComposerKt.M()) ComposerKt.T()
        } else composer.o()
    }
}
