package com.fenletra.statements.data.api.flag

import com.fenletra.core.flag.Flag

/**
 * Boolean flag type for the statements DHP repoint switch, injectable apart from other
 * Flag<Boolean> bindings.
 */
interface AccountsStatementsDhpRepointFlag : Flag<Boolean>
