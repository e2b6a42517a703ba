package com.fenletra.universalsearch.ui.util

import android.content.Context

import com.fenletra.honeycomb.extensions.getDrawableIdentifierOrDefault
import com.fenletra.honeycomb.extensions.transformPictogramNameToResourceName
import com.fenletra.universalsearch.ui.AppResources

object UniversalSearchIconHelper {

    /**
     * Method to get resource id pictogram
     * @param context context used to look up the drawable
     */
    fun getTemplatePictogramResourceId(context: Context, pictogram: String): Int {
        // The pictogram name is turned into a resource name and given a "pictogram" prefix.
        val imageName = "pictogram" + pictogram.transformPictogramNameToResourceName("")
        // An unknown name falls back to the uncategorised search pictogram.
        return context.getDrawableIdentifierOrDefault(
            imageName,
            AppResources.drawable.pictogram_search_uncategorised40
        )
    }
}
