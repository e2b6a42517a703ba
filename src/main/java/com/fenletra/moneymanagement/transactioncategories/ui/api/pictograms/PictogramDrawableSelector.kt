/*
 * Maps a PictogramType to one of three size members of a pictogram: Small reads the 40 member,
 * Medium the 48 and Large the 64. The drawable getter reads the drawableNN fields, and the
 * composable getters read the sizeNN fields. Each returns the Int held by the chosen member.
 */
package com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms

import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

fun getPictoBasedOnType(pictogram: LocalCategoryPictogram, pictoType: PictogramType): Int {
    return when (pictoType) {
        PictogramType.Small -> pictogram.drawable40
        PictogramType.Medium -> pictogram.drawable48
        PictogramType.Large -> pictogram.drawable64
    }
}

@Composable
fun getComposePictoBasedOnType(pictogram: LocalCategoryPictogram, pictoType: PictogramType): Int {
    return when (pictoType) {
        PictogramType.Small -> pictogram.size40
        PictogramType.Medium -> pictogram.size48
        PictogramType.Large -> pictogram.size64
    }
}

@Composable
fun getComposeLumenPictoBasedOnType(pictogram: LumenPictogram, pictoType: PictogramType): Int {
    return when (pictoType) {
        PictogramType.Small -> pictogram.size40
        PictogramType.Medium -> pictogram.size40
        PictogramType.Large -> pictogram.size64
    }
}
