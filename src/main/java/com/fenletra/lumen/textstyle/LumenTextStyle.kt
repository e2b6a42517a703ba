/*
 * Defines the shared text styles. Each uses the CBABeaconSans family and one common
 * LineHeightStyle, and they differ only in size, weight, line height and, for the tertiary button,
 * an underline.
 */
package com.fenletra.lumen.textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.fenletra.designsystem.common.typography.CBABeaconSans

/**
 * Center alignment splits extra line height evenly above and below the glyphs, and Trim.None keeps
 * that space on the first and last lines too. Line height exceeds font size by 8 sp for the 32 sp
 * and 16 sp styles, by 6 sp for 22 sp and by 4 sp for 12 sp.
 */
public val LumenLineHeightStyle: LineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None,
)

public val HeadingPrimaryStyle: TextStyle = TextStyle(
    fontSize = 32.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = CBABeaconSans,
    lineHeight = 40.sp,
    lineHeightStyle = LumenLineHeightStyle,
)

public val HeadingSecondaryStyle: TextStyle = TextStyle(
    fontSize = 22.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = CBABeaconSans,
    lineHeight = 28.sp,
    lineHeightStyle = LumenLineHeightStyle,
)

/**
 * Same metrics as HeadingSecondaryStyle, only bold.
 */
public val HeadingSecondaryBoldStyle: TextStyle = TextStyle(
    fontSize = 22.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = CBABeaconSans,
    lineHeight = 28.sp,
    lineHeightStyle = LumenLineHeightStyle,
)

public val BodyStyle: TextStyle = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = CBABeaconSans,
    lineHeight = 24.sp,
    lineHeightStyle = LumenLineHeightStyle,
)

public val BodyBoldStyle: TextStyle = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = CBABeaconSans,
    lineHeight = 24.sp,
    lineHeightStyle = LumenLineHeightStyle,
)

public val CaptionStyle: TextStyle = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = CBABeaconSans,
    lineHeight = 16.sp,
    lineHeightStyle = LumenLineHeightStyle,
)

/**
 * Metrics match BodyStyle; only the underline sets it apart.
 */
public val ButtonTertiaryStyle: TextStyle = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = CBABeaconSans,
    lineHeight = 24.sp,
    textDecoration = TextDecoration.Underline,
    lineHeightStyle = LumenLineHeightStyle,
)
