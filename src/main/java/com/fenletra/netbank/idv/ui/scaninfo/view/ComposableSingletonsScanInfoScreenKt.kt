/*
 * Holds a composable lambda that draws the scan info screen with a fixed, hand-built view state
 * for a driver licence scan, so the layout can be rendered without any business logic behind it.
 * The lambda places one ScanInfoScreen inside a Column and builds its state from the inside out:
 * ScanInstructionsContent is wrapped in ScreenState, which is wrapped in ScanInfoViewState. That
 * content carries the title texts, accessibility strings, three tips, the scan button state with
 * its camera permission dialog wording, one help link and a DocumentImage made from two strings.
 * No state is shared or changed, and no calls need to happen in any order, because every value is
 * a literal set when the lambda runs.
 */
package com.fenletra.netbank.idv.ui.scaninfo.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.DocumentImage
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.CameraPermissionState
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.HelpLinks
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanCtaState
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInfoViewState
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInstructionsContent
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScreenState

/**
 * Sample content of the scan info screen for a driver licence scan.
 */
internal val scanInfoScreenPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
    ) {
        // The screen gets top padding of the theme's half spacing, which the Column itself does
        // not add because its modifier is left plain. Both onDismissR and onNavigateUp are empty
        // lambdas, so using those controls in this content has no effect. The interaction keys are
        // free-form strings, and the two permission buttons use "yes" and "No" with different
        // letter case.
        ScanInfoScreen(
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.spacingHalf
            ),
            viewState = ScanInfoViewState(
                screenState = ScreenState(
                    scanInstructionsContent = ScanInstructionsContent(
                        title = "Scan your Australian driver licence",
                        subtitle = "Your scanned ID will be protected and stored securely",
                        scanInstruction = "Place your licence within the frame, " +
                            "then follow the prompts to scan both the front and back.",
                        imageAltDescription = "Line drawing of front of drivers license " +
                            "card aligned within capture outline",
                        scanInstructionAccessibility = "driverLicence",
                        afterScanInstruction = "After scanning, you'll be able to review and confirm your details.",
                        tipTitle = "Tips for a successful scan:",
                        tips = listOf(
                            "Hold licence still and keep fingers clear",
                            "Tilt slightly to remove any reflections",
                            "Use good lighting and a clean camera lens"
                        ),
                        scanCtaState = ScanCtaState(
                            scanCtaTitle = "Scan driver licence",
                            scanCtaInteractionKey = "scan-driver-licence",
                            cameraPermissionDialogContent = CameraPermissionState(
                                title = "\"Acme\" would like to access the camera",
                                message = "This will allow us to scan your document",
                                positiveCta = CtaContent(
                                    text = "Allow",
                                    interactionKey = "yes"
                                ),
                                negativeCta = CtaContent(
                                    text = "Don't allow",
                                    interactionKey = "No"
                                )
                            )
                        ),
                        helpLinks = listOf(
                            HelpLinks(
                                text = "Get help in a branch",
                                url = "https://www.acme.example/banking/id-check/" +
                                    "id-check-1.html?ei=ca-idv-intro#bring",
                                interactionKey = "get-help-in-branch"
                            )
                        ),
                        documentImage = DocumentImage("dark", "light")
                    )
                )
            ),
            onDismissR = {
            },
            onNavigateUp = {
            }
        )
    }
}
