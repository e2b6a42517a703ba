package com.fenletra.savings.goaltracker.ui.creation.presenter

import android.content.Context
import com.fenletra.netbank.utils.IOUtils

/**
 * Reads bundled asset files as text, so presenters can parse them without holding a Context.
 */
class AssetReader(private val context: Context) {

    fun getAssetContent(fileName: String): String =
        context.assets.open(fileName).use { IOUtils.readTxt(it) }
}
