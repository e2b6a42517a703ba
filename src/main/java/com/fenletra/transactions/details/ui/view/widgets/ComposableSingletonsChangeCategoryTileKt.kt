/*
 * Builds a sample Category in one composable lambda and hands it to ChangeCategoryTile with a
 * no-op click handler. A second lambda draws the first inside a Surface.
 */
package com.fenletra.transactions.details.ui.view.widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

public object ComposableSingletonsChangeCategoryTileKt {
  public lateinit var lambda1: @Composable () -> Unit
  public lateinit var `lambda2`: @Composable () -> Unit
  init {
    // Light and dark variants are separate objects, with the dark ones marked isDarkMode = true.
    // They share the id, raw, file and alt text values, and are passed positionally as pictograms
    // then icons, light before dark.
    lambda1 = {
      val pictoGramLightMode =
          Category.Pictogram(id="1",raw="https://example.com/image.png",file="https://example.com/image.png",altText="Travel")
      val iconLightMode =
          Category.Icon(id="1",raw="https://example.com/image.png",file="https://example.com/image.png",altText="Travel")
      val pictoGramDarkMode=
          Category.Pictogram(id="1",raw="https://example.com/image.png",file="https://example.com/image.png",altText="Travel",isDarkMode=true)
      val iconDarkMode =
          Category.Icon(id="1",raw="https://example.com/image.png",file="https://example.com/image.png",altText="Travel",isDarkMode=true)

      val category=Category("1","Travel","Travel",pictoGramLightMode,pictoGramDarkMode,iconLightMode,iconDarkMode)
      `ChangeCategoryTile`(
        category = category,
        onClick = {},
      )
    }
    lambda2 = {
      Surface() {
        lambda1.invoke()
      }
    }
  }
}
