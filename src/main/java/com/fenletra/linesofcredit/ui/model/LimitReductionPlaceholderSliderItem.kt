/*
 * Slider placeholder row; as a data object, its toString prints its name.
 */
package com.fenletra.linesofcredit.ui.model

data object LimitReductionPlaceholderSliderItem : LimitReductionContent
