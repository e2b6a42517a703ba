/*
 * Declares the raw color palette for the fenletra theme as module-internal Compose Color
 * constants, with no logic and no references between them, so declaration order has no effect on
 * initialization. Each literal is packed as 0xAARRGGBB, with alpha in the top byte. Each named
 * ramp runs from its 05 step, the lightest, through 10 to 100, the darkest, and the grey Shade
 * ramp adds a pure white 00 step. The StateLayer and scrim values reuse those greys with partial
 * alpha as overlays drawn over other content.
 */
package com.fenletra.lumen.theme.fenletra

import androidx.compose.ui.graphics.Color

/**
 * Neutral grey ramp: red, green and blue are equal in every step, so these carry no tint, and the
 * value falls as the suffix grows, from 0xE9 at 10 to 0x1E at 100.
 */
internal val colorShade10 = Color(0xFFE9E9E9)
internal val colorShade15 = Color(0xFFDDDDDD)
internal val colorShade20 = Color(0xFFD2D2D2)
internal val colorShade30 = Color(0xFFBCBCBC)
internal val colorShade40 = Color(0xFFA5A5A5)
internal val colorShade50 = Color(0xFF8E8E8E)
internal val colorShade60 = Color(0xFF787878)
internal val colorShade65 = Color(0xFF6C6C6C)
internal val colorShade70 = Color(0xFF626262)
internal val colorShade80 = Color(0xFF4B4B4B)
internal val colorShade90 = Color(0xFF353535)
internal val colorShade100 = Color(0xFF1E1E1E)
/**
 * The 05 and 00 steps are declared after 100 but belong above 10 in the ramp: 0xF3 and then 0xFF,
 * opaque white. The state layers and the scrim below reuse several of these grey values with lower
 * alpha.
 */
internal val colorShade05 = Color(0xFFF3F3F3)
internal val colorShade00 = Color(0xFFFFFFFF)
/**
 * Brand and each colored ramp after it share one layout of eleven opaque steps: 10 to 100 in
 * order, followed by 05.
 */
internal val colorBrand10 = Color(0xFFFEF3B1)
internal val colorBrand20 = Color(0xFFFBEE86)
internal val colorBrand30 = Color(0xFFFAEC20)
internal val colorBrand40 = Color(0xFFE4D50C)
internal val colorBrand50 = Color(0xFFB49E00)
internal val colorBrand60 = Color(0xFF877401)
internal val colorBrand70 = Color(0xFF635502)
internal val colorBrand80 = Color(0xFF483D00)
internal val colorBrand90 = Color(0xFF312906)
internal val colorBrand100 = Color(0xFF1F1B0E)
internal val colorBrand05 = Color(0xFFFDFADF)
internal val colorOrange10 = Color(0xFFFFDCB6)
internal val colorOrange20 = Color(0xFFFFC479)
internal val colorOrange30 = Color(0xFFFFAD46)
internal val colorOrange40 = Color(0xFFFC912D)
internal val colorOrange50 = Color(0xFFD87100)
internal val colorOrange60 = Color(0xFFB36200)
internal val colorOrange70 = Color(0xFF814600)
internal val colorOrange80 = Color(0xFF5B3306)
internal val colorOrange90 = Color(0xFF3C240C)
internal val colorOrange100 = Color(0xFF231910)
internal val colorOrange05 = Color(0xFFFDF1E7)
internal val colorRedEarth10 = Color(0xFFFEDBC9)
internal val colorRedEarth20 = Color(0xFFFFC49A)
internal val colorRedEarth30 = Color(0xFFFFAD73)
internal val colorRedEarth40 = Color(0xFFFA915A)
internal val colorRedEarth50 = Color(0xFFE77436)
internal val colorRedEarth60 = Color(0xFFC6500A)
internal val colorRedEarth70 = Color(0xFF933600)
internal val colorRedEarth80 = Color(0xFF652D11)
internal val colorRedEarth90 = Color(0xFF43200F)
internal val colorRedEarth100 = Color(0xFF251912)
internal val colorRedEarth05 = Color(0xFFFDF1EB)
internal val colorDusk10 = Color(0xFFFFDACB)
internal val colorDusk20 = Color(0xFFFFC3A9)
internal val colorDusk30 = Color(0xFFFFA985)
internal val colorDusk40 = Color(0xFFFB8E61)
internal val colorDusk50 = Color(0xFFE87341)
internal val colorDusk60 = Color(0xFFC74F1C)
internal val colorDusk70 = Color(0xFF993002)
internal val colorDusk80 = Color(0xFF662C13)
internal val colorDusk90 = Color(0xFF441F0F)
internal val colorDusk100 = Color(0xFF251812)
internal val colorDusk05 = Color(0xFFFCF1EC)
internal val colorSkyBlue10 = Color(0xFFC0EAF7)
internal val colorSkyBlue20 = Color(0xFF8FDEF6)
internal val colorSkyBlue30 = Color(0xFF71D0F1)
internal val colorSkyBlue40 = Color(0xFF54C2E8)
internal val colorSkyBlue50 = Color(0xFF14A1C7)
internal val colorSkyBlue60 = Color(0xFF0080A3)
internal val colorSkyBlue70 = Color(0xFF005F78)
internal val colorSkyBlue80 = Color(0xFF004457)
internal val colorSkyBlue90 = Color(0xFF002F3D)
internal val colorSkyBlue100 = Color(0xFF0C1E25)
internal val colorSkyBlue05 = Color(0xFFEAF8FD)
internal val colorBlue10 = Color(0xFFCDE5FF)
internal val colorBlue20 = Color(0xFFB0D3FE)
internal val colorBlue30 = Color(0xFF9BC5FD)
internal val colorBlue40 = Color(0xFF7DB1FF)
internal val colorBlue50 = Color(0xFF4B94FE)
internal val colorBlue60 = Color(0xFF1C71E4)
internal val colorBlue70 = Color(0xFF0D54AD)
internal val colorBlue80 = Color(0xFF1F3D77)
internal val colorBlue90 = Color(0xFF1D2949)
internal val colorBlue100 = Color(0xFF181B27)
internal val colorBlue05 = Color(0xFFEFF8FF)
internal val colorRed10 = Color(0xFFFDDAD6)
internal val colorRed20 = Color(0xFFFBC4BD)
internal val colorRed30 = Color(0xFFFFA99F)
internal val colorRed40 = Color(0xFFFF847A)
internal val colorRed50 = Color(0xFFF4605F)
internal val colorRed60 = Color(0xFFDA3538)
internal val colorRed70 = Color(0xFFA61026)
internal val colorRed80 = Color(0xFF732324)
internal val colorRed90 = Color(0xFF481B1A)
internal val colorRed100 = Color(0xFF271716)
internal val colorRed05 = Color(0xFFFBF1F0)
internal val colorGreen10 = Color(0xFFC3F2D5)
internal val colorGreen20 = Color(0xFF84E5AE)
internal val colorGreen30 = Color(0xFF59D997)
internal val colorGreen40 = Color(0xFF1EC37C)
internal val colorGreen50 = Color(0xFF00A867)
internal val colorGreen60 = Color(0xFF028750)
internal val colorGreen70 = Color(0xFF006339)
internal val colorGreen80 = Color(0xFF004828)
internal val colorGreen90 = Color(0xFF05311C)
internal val colorGreen100 = Color(0xFF111F16)
internal val colorGreen05 = Color(0xFFEBFAF1)
internal val colorOceanGreen10 = Color(0xFFC3EDE6)
internal val colorOceanGreen20 = Color(0xFF95E0D6)
internal val colorOceanGreen30 = Color(0xFF6AD1C5)
internal val colorOceanGreen40 = Color(0xFF1DBEB0)
internal val colorOceanGreen50 = Color(0xFF00A79A)
internal val colorOceanGreen60 = Color(0xFF18847A)
internal val colorOceanGreen70 = Color(0xFF0C615A)
internal val colorOceanGreen80 = Color(0xFF004640)
internal val colorOceanGreen90 = Color(0xFF01302C)
internal val colorOceanGreen100 = Color(0xFF0B1F1D)
internal val colorOceanGreen05 = Color(0xFFE8F9F6)
/**
 * Light state layers 10 to 40 are white, then the Shade05, Shade10 and Shade15 greys, all at alpha
 * 0xCC, which is 204/255 or about 80% opacity.
 */
internal val colorStateLayerLight10 = Color(0xCCFFFFFF)
internal val colorStateLayerLight20 = Color(0xCCF3F3F3)
internal val colorStateLayerLight30 = Color(0xCCE9E9E9)
internal val colorStateLayerLight40 = Color(0xCCDDDDDD)
/**
 * From 50 on, the light set switches to the Shade100 grey at low alphas that rise with the step:
 * 0x12, 0x14, 0x1A, 0x2E and 0x4D, about 7%, 8%, 10%, 18% and 30%, so each step darkens what lies
 * beneath it a little more.
 */
internal val colorStateLayerLight50 = Color(0x121E1E1E)
internal val colorStateLayerLight60 = Color(0x141E1E1E)
internal val colorStateLayerLight70 = Color(0x1A1E1E1E)
internal val colorStateLayerLight80 = Color(0x2E1E1E1E)
internal val colorStateLayerLight90 = Color(0x4D1E1E1E)
/**
 * The 00 step is white at alpha 0xB2, 178/255 or about 70%, so it lets more of the content below
 * show through than steps 10 to 40.
 */
internal val colorStateLayerLight00 = Color(0xB2FFFFFF)
/**
 * Dark state layers mirror the light set with the greys swapped. Steps 10 to 40 use the Shade100,
 * Shade90 and Shade80 greys at alpha 0xCC or 0xB2, and steps 50 to 90 use the Shade05 grey at the
 * same low alphas as the light set.
 */
internal val colorStateLayerDark10 = Color(0xCC1E1E1E)
internal val colorStateLayerDark20 = Color(0xCC353535)
internal val colorStateLayerDark30 = Color(0xB24B4B4B)
internal val colorStateLayerDark40 = Color(0xCC4B4B4B)
internal val colorStateLayerDark50 = Color(0x12F3F3F3)
internal val colorStateLayerDark60 = Color(0x14F3F3F3)
internal val colorStateLayerDark70 = Color(0x1AF3F3F3)
internal val colorStateLayerDark80 = Color(0x2EF3F3F3)
internal val colorStateLayerDark90 = Color(0x4DF3F3F3)
/**
 * Dark 00 matches Light00's 0xB2 alpha, with the Shade100 grey in place of white.
 */
internal val colorStateLayerDark00 = Color(0xB21E1E1E)

/**
 * The scrim is the Shade80 grey at alpha 0x80, 128/255 or about 50%, so it dims whatever is drawn
 * beneath it to roughly half strength.
 */
internal val colorScrim = Color(0x804B4B4B)
