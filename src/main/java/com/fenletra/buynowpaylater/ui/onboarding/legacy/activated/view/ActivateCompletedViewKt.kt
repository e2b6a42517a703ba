package com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.view
