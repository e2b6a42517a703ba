package com.fenletra.designsystem.common.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.fenletra.designsystem.common.R

/**
 * Custom typography definitions for the Lumen design system font families.
 */

/**
 * Source Serif Pro font family with semi-bold weight and italic style.
 */
val SourceSerifPro =
    FontFamily(
        Font(
            R.font.source_serif_pro_semibold_it,
            FontWeight.SemiBold,
            FontStyle.Italic,
        ),
    )

/**
 * Sans-serif font family with regular and bold weights.
 */
val CBABeaconSans =
    FontFamily(
        Font(
            R.font.cba_beacon_sans_regular,
            FontWeight.Normal,
            FontStyle.Normal,
        ),
        Font(
            R.font.cba_beacon_sans_bold,
            FontWeight.Bold,
            FontStyle.Normal,
        ),
    )
