package com.fenletra.business.validator;

public final class R { private R() {} }
