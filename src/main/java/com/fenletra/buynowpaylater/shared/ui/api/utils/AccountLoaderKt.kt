package com.fenletra.buynowpaylater.shared.ui.api.utils
