/*
 * Body of a contact's swipe row. It draws AddressBookListItem with the modifier supplied by
 * SwipeToActionBox, the contact and the tap callback; swipeScope is never read.
 */
package com.fenletra.addressbook.ui.view

import androidx.compose.foundation.layout.V_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import com.fenletra.addressbook.business.model.AddressBookItem

internal class ContactListSwipeItemContentLambda(
    private val addressBookListItem: AddressBookItem,
    private val onAddressBookContactClicked: (AddressBookItem) -> Unit
) : (V_2, Modifier, Composer, Int) -> Unit {
    override fun invoke(swipeScope: V_2, modifier: Modifier, composer: Composer, changed: Int) {
        var dirty = changed
        if (changed and 0b0011_0000 == 0) dirty = dirty or if (composer.t(modifier)) 0b0010_0000 else 0b0001_0000
        if (dirty and 0b1001_0001 != 0b1001_0000 || !composer.c()) {
            if (ComposerKt.M()) ComposerKt.U(-846099447, dirty, -1, "com.fenletra.addressbook.ui.view.ContactList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoadedScreen.kt:206)")
            // dirty shr 3 and 0b1110 shifts the modifier bits down for AddressBookListItem; for
            // example, dirty 0b0010_0000 becomes 0b0100.
            AddressBookListItem(modifier, addressBookListItem, onAddressBookContactClicked, composer, dirty shr 3 and 0b1110, 0)
            if (ComposerKt.M()) ComposerKt.T()
        } else composer.o()
    }
}
