package com.fenletra.registertrip.ui.screens.countryentry.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import com.fenletra.netbank.ui.base.R

// Back icon of the country selector dialog.
internal val countrySelectorBackIcon: @Composable () -> Unit = {
  Icon(
      imageVector = b0.a_2.a(Icons.a_3.a_4.a),
      contentDescription = stringResource(id = R.string.btn_back)
  )
}
