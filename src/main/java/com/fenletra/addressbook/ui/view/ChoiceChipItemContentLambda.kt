/*
 * Renders each choice chip of a lazy list as a FilterChip. It casts items[index] to ChoiceChip,
 * picks padding by the index's position, then adds shimmer, a ChoiceChipSemanticsLambda and a
 * ChoiceChipClickLambda. Both lambdas are kept in the composer. Each is replaced only when a check
 * on its captured values is true or composer.Q() returns Composer.a.a().
 */
package com.fenletra.addressbook.ui.view

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.fenletra.addressbook.business.model.AddressBookItemType
import com.fenletra.addressbook.ui.model.ChoiceChip
import com.fenletra.lumen.chips.FilterChipKt
import com.fenletra.lumen.placeholder.ShimmerKt
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlinx.coroutines.CoroutineScope

/**
 * Item content for the ChoiceChips on the AddressBook screen.
 *
 * @param onChoiceChipClicked Used when an inactive chip is selected.
 * @param choiceChips The chips shown in the list, used to find the last chip.
 * @param coroutineScope Passed on to showFullChoiceChip.
 * @param listState Passed on to showFullChoiceChip.
 */
class ChoiceChipItemContentLambda(
    private val items: List<Any>,
    private val choiceChips: List<ChoiceChip>,
    private val onChoiceChipClicked: (AddressBookItemType) -> Unit,
    private val listState: LazyListState,
    private val coroutineScope: CoroutineScope
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When changed has neither bit of 0b0110 set, dirty gains 0b0100 if composer.t(scope) is
        // true, else 0b0010; otherwise those bits of changed are kept as they are.
        if (changed and 0b0110 == 0) dirty = dirty or if (composer.t(scope)) 0b0100 else 0b0010
        // Same step for index in the 0b0011_0000 bits, adding 0b0010_0000 or 0b0001_0000.
        if (changed and 0b0011_0000 == 0) dirty = dirty or if (composer.z(index)) 0b0010_0000 else 0b0001_0000
        // composer.f gets true unless dirty's bits under 0b1001_0011 are exactly 0b1001_0010:
        // dirty 0b0010_0010 gives true and 0b1001_0010 gives false. When f returns false, only
        // composer.o() runs.
        if (composer.f(dirty and 0b1001_0011 != 0b1001_0010, dirty and 0b0001)) {
            if (ComposerKt.M()) ComposerKt.U(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            // Throws ClassCastException if the entry at this index is not a ChoiceChip.
            val chip = items[index] as ChoiceChip
            composer.u(207833002)
            // First chip gets page padding at the start, last chip at the end, the others only spacing after them
            val padding = when (index) {
                // Index 0 is matched first, so a single chip (lastIndex 0) gets start page padding
                // and trailing spacing, never end page padding.
                0 -> {
                    composer.u(-1378765102)
                    val theme = LumenTheme.INSTANCE
                    val stable = LumenTheme.`$stable`
                    val start = PaddingKt.e(
                        theme.getDimensions(composer, stable).getPaddingPageHorizontal_D9Ej5fM(), 0f,
                        theme.getDimensions(composer, stable).getSpacing100_D9Ej5fM(), 0f, 10, null
                    )
                    composer.r()
                    start
                }
                choiceChips.lastIndex -> {
                    composer.u(-1378757078)
                    val end = PaddingKt.e(
                        0f, 0f,
                        LumenTheme.INSTANCE.getDimensions(composer, LumenTheme.`$stable`).getPaddingPageHorizontal_D9Ej5fM(),
                        0f, 11, null
                    )
                    composer.r()
                    end
                }
                else -> {
                    composer.u(-1378753857)
                    val spacing = PaddingKt.e(
                        0f, 0f,
                        LumenTheme.INSTANCE.getDimensions(composer, LumenTheme.`$stable`).getSpacing100_D9Ej5fM(),
                        0f, 11, null
                    )
                    composer.r()
                    spacing
                }
            }
            val modifier = ShimmerKt.shimmer(PaddingKt.j(Modifier.N, padding), composer, 0)
            composer.u(-1378748594)
            val chipChanged = composer.t(chip)
            var it = composer.Q()
            // Reuses the stored semantics lambda unless the chip check is true or composer.Q()
            // returns Composer.a.a(); in that case a new one is stored with composer.K.
            if (chipChanged || it === Composer.a.a()) {
                it = ChoiceChipSemanticsLambda(chip)
                composer.K(it)
            }
            composer.r()
            @Suppress("UNCHECKED_CAST")
            val semantics = SemanticsModifierKt.d(modifier, false, it as (SemanticsPropertyReceiver) -> Unit, 1, null)
            val title = chip.label
            val selected = chip.active
            composer.u(-1378742030)
            // Uses or, not ||, so every check runs on each call. For the index part, if ((dirty
            // and 0b0111_0000) xor 0b0011_0000) exceeds 32, composer.z(index) decides. Otherwise
            // the part is true only when those bits equal 0b0010_0000. For example, 0b0010_0000
            // gives 16 and then true, while 0b0001_0000 gives 32 and then false.
            val clickChanged = composer.t(chip) or composer.t(onChoiceChipClicked) or (dirty and 0b0111_0000 xor 0b0011_0000 > 32 && composer.z(index) || dirty and 0b0011_0000 == 0b0010_0000) or composer.t(listState) or composer.S(coroutineScope)
            var onClick = composer.Q()
            if (clickChanged || onClick === Composer.a.a()) {
                onClick = ChoiceChipClickLambda(chip, onChoiceChipClicked, index, listState, coroutineScope)
                composer.K(onClick)
            }
            composer.r()
            @Suppress("UNCHECKED_CAST")
            FilterChipKt.FilterChip(
                semantics,
                title,
                selected,
                false,
                false,
                onClick as () -> Unit,
                composer,
                0b1100_0000_0000,
                16
            )
            composer.r()
            if (ComposerKt.M()) ComposerKt.T()
        } else composer.o()
    }
}
