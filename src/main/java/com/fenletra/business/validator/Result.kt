package com.fenletra.business.validator

/** Represents an operation outcome that can either be Success or Failed.  */
sealed interface Result<Type, Error>
