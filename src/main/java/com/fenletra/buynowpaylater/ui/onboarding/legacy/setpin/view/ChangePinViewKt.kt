package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.view
