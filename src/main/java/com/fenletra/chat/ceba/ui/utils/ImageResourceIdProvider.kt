/*
 * Maps the same image-name keys used by ChatUtils.getImageResourceId to the theme's size40
 * pictograms during composition. Any other name falls back to the bank-accounts pictogram, whereas
 * the ChatUtils mapping falls back to GENERIC.
 */
package com.fenletra.chat.ceba.ui.utils

import androidx.compose.runtime.Composable
import com.fenletra.chat.ceba.ui.utils.ChatUtils.CREDIT_CARD_IMAGE
import com.fenletra.chat.ceba.ui.utils.ChatUtils.HOME_LOAN_IMAGE
import com.fenletra.chat.ceba.ui.utils.ChatUtils.PERSONAL_LOAN_IMAGE
import com.fenletra.chat.ceba.ui.utils.ChatUtils.SAVINGS_ACCOUNT_IMAGE
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

@Composable
internal fun imageResourceIdProvider(imageName: String) =
    when (imageName) {
        CREDIT_CARD_IMAGE -> LumenPictogram.ProductsCards.size40
        PERSONAL_LOAN_IMAGE -> LumenPictogram.ProductsPersonalLoans.size40
        HOME_LOAN_IMAGE -> LumenPictogram.ProductsHomeLoans.size40
        SAVINGS_ACCOUNT_IMAGE -> LumenPictogram.ProductsSavingsAccounts.size40
        else -> LumenPictogram.ProductsBankAccounts.size40
    }
