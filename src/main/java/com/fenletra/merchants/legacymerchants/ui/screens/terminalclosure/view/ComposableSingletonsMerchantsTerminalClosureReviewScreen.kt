/*
 * Builds four composable lambdas that render the terminal closure review content with fixed
 * example data: three terminal serial numbers, email, business name, merchant id, contact number
 * and a nominated contact, with every callback a no-op. They form two pairs: lambda-2 wraps
 * lambda-1 in a Surface, and lambda-4 wraps lambda-3 in another. The two Content calls differ only
 * in loadingBottomSheet, which is false in lambda-1 and true in lambda-3. Each wrapper reads its
 * content lambda during initialization, so it must be declared after that lambda.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.NominatedContact

object `ComposableSingletons$MerchantsTerminalClosureReviewScreenKt` {
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1429484632,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 2 || !composer.skipping) {
            // Every argument is fixed, so this rendering never changes with app state. The
            // nominated contact is built inline from a first name, last name and phone number, and
            // the three callbacks are empty lambdas.
            Content(
                modifier = Modifier.fillMaxSize(),
                terminalSerialNumberList = listOf(
                    "464564646",
                    "65456564",
                    "789894565",
                ),
                email = "abc@business.example",
                businessName = "Abc Pty Ltd",
                merchantId = "2130045430",
                contactNumber = "0400000000",
                loadingBottomSheet = false,
                nominatedContact = NominatedContact(
                    firstName = "John",
                    lastName = "Smith",
                    phoneNumber = "0491570156",
                ),
                onSubmitTerminalClosureButtonClicked = {},
                onRemoveCollectContactClicked = {},
                onBackPressed = {},
                composer,
                907767222,
                6,
            )
        } else {
            // Taken when no input changed and the composer is skipping, which keeps the earlier
            // output.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1982452307,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 2 || !composer.skipping) {
            // Its colour comes from Color.b(), and its content is lambda-1. Because lambda-1 is
            // declared above this property in the object, it is already set when this initializer
            // reads it.
            Surface(
                modifier = null,
                shape = null,
                color = Color.b(),
                contentColor = 0L,
                tonalElevation = 0.0f,
                shadowElevation = 0.0f,
                border = null,
                content = `lambda-1`,
                composer,
                12583296,
                123,
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1415215660,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 2 || !composer.skipping) {
            // Same arguments as lambda-1 except that loadingBottomSheet is true, so the loading
            // state is the only difference between the two renderings.
            Content(
                modifier = Modifier.fillMaxSize(),
                terminalSerialNumberList = listOf(
                    "464564646",
                    "65456564",
                    "789894565",
                ),
                email = "abc@business.example",
                businessName = "Abc Pty Ltd",
                merchantId = "2130045430",
                contactNumber = "0400000000",
                loadingBottomSheet = true,
                nominatedContact = NominatedContact(
                    firstName = "John",
                    lastName = "Smith",
                    phoneNumber = "0491570156",
                ),
                onSubmitTerminalClosureButtonClicked = {},
                onRemoveCollectContactClicked = {},
                onBackPressed = {},
                composer,
                907767222,
                6,
            )
        } else {
            // Skips recomposition under the same condition as the other lambdas: unchanged flags
            // and a skipping composer.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal val `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1555198521,
        false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 2 || !composer.skipping) {
            // Unlike lambda-2, the colour is passed as 0L instead of a Color.b() value. Its
            // content is lambda-3, which is declared earlier, so that lambda is initialized before
            // this property reads it.
            Surface(
                modifier = null,
                shape = null,
                color = 0L,
                contentColor = 0L,
                tonalElevation = 0.0f,
                shadowElevation = 0.0f,
                border = null,
                content = `lambda-3`,
                composer,
                12582912,
                127,
            )
        } else {
            // Keeps the earlier Surface output when nothing changed and the composer is skipping.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
