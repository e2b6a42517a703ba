package com.fenletra.netbank.feature.accountdetails
