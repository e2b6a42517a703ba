package com.fenletra.netbank.dagger
