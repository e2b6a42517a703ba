package com.fenletra.linesofcredit.data.api.model.reduce

/**
 * Body of a successful Overdraft limit update or delete. Its content is not read: a non-null body
 * with a 2xx status is what marks the change as done.
 */
class OverdraftUpdateResponse
