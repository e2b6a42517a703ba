/*
 * Lazy item content that draws sectionHeader with SectionHeaderSmall; the item scope is never
 * read.
 */
package com.fenletra.addressbook.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.fenletra.lumen.sectionheader.SectionHeaderKt

internal class ContactListSectionHeaderLambda(private val sectionHeader: String) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Draws unless changed's bits under 0b0001_0001 equal exactly 0b0001_0000 and composer.c()
        // is true; changed 0 always draws, and a skip runs composer.o() instead.
        if (changed and 0b0001_0001 != 0b0001_0000 || !composer.c()) {
            if (ComposerKt.M()) ComposerKt.U(1019995254, changed, -1, "com.fenletra.addressbook.ui.view.ContactList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoadedScreen.kt:192)")
            SectionHeaderKt.SectionHeaderSmall(sectionHeader, null, null, composer, 0, 6)
            if (ComposerKt.M()) ComposerKt.T()
        } else composer.o()
    }
}
