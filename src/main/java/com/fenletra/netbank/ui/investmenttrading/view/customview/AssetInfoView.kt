/*
 * Displays an asset's primary name with an optional secondary name and an optional pictogram, laid
 * out from a view binding inflated into this ConstraintLayout. Callers pass an AssetInfoData to
 * setData, which hands each field to its own binder. Each optional part is made visible when its
 * value is present and gone when it is null, so the view can be rebound and its visibility always
 * follows the latest data. The pictogram URL is chosen by whether the resources are currently in
 * night mode.
 */
package com.fenletra.netbank.ui.investmenttrading.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.netbank.ui.investments.model.AssetImageSource
import com.fenletra.netbank.ui.investments.view.viewutil.InvestmentsViewUtil
import com.fenletra.netbank.ui.investmenttrading.databinding.ViewAssetInfoBinding

internal class AssetInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's children are attached here at
     * construction and can be bound immediately.
     */
    private val viewBinding = ViewAssetInfoBinding.inflate(LayoutInflater.from(context), this)

    private fun bindAssetInfo(data: AssetInfoData) = with(viewBinding) {
        txtAssetPrimaryName.text = data.primaryName
        bindSecondaryName(data.secondaryName)
        bindPictogram(data.assetPictogram)
    }

    private fun bindPictogram(assetPictogram: AssetPictogram?) {
        if (assetPictogram != null) {
            viewBinding.assetPictogram.isVisible = true
            assetPictogram.run {
                with(InvestmentsViewUtil) {
                    // Pick the pictogram variant matching the current day/night resources
                    setAssetPictogram(viewBinding.assetPictogram,
                        AssetImageSource(
                            if (resources.isUsingNightModeResources()) darkModeUrl else lightModeUrl,
                            0
                        )
                    )
                }
            }
        } else {
            // Gone rather than invisible, so the names take up the space; it is shown again
            // when later data has a pictogram.
            viewBinding.assetPictogram.isGone = true
        }
    }

    private fun bindSecondaryName(secondaryName: String?) {
        viewBinding.txtAssetSecondaryName.apply {
            if (secondaryName != null) {
                text = secondaryName
                isVisible = true
            } else {
                isGone = true
            }
        }
    }

    fun setData(data: AssetInfoData) {
        bindAssetInfo(data)
    }

    /**
     * A null secondaryName or assetPictogram hides that part, while primaryName is always set.
     */
    data class AssetInfoData(
        val primaryName: String,
        val secondaryName: String?,
        val assetPictogram: AssetPictogram?
    )

    data class AssetPictogram(
        val lightModeUrl: String,
        val darkModeUrl: String
    )
}
