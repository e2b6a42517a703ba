package com.fenletra.business.transactionnotification;

public final class R { private R() {} }
