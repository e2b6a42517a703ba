package com.fenletra.chat.ceba.ui.view.components.accountselector

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.ceba.R

/**
 * Header of a chat selector sheet: a close button at the start and the sheet's title in the centre,
 * as the statement selector sheet draws its own.
 */
@Composable
fun ModalHeader(text: String, onCloseClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {
        IconButton(onClick = onCloseClick) {
            Image(
                painter = painterResource(LumenIcon.Close.size24),
                contentDescription = stringResource(id = R.string.close)
            )
        }
        TextBodyBold(
            text = text,
            modifier = Modifier
                .align(Alignment.Center)
                .semantics { heading() }
        )
    }
}
