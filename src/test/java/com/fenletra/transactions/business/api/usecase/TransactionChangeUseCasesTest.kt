/*
 * Runs the set, check and consume use cases against a real TransactionChangeRepo and
 * TransactionChangeCache rather than mocks. It checks that the latest change for each transaction
 * id is kept until the changes are consumed. All coroutine work goes through
 * Dispatchers.Unconfined, so it runs on the calling thread inside runBlocking.
 */
package com.fenletra.transactions.business.api.usecase

import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.transactions.business.api.model.TransactionChangeDomain
import com.fenletra.transactions.data.cache.TransactionChangeCache
import com.fenletra.transactions.data.cache.TransactionChangeLifetime
import com.fenletra.transactions.data.repo.TransactionChangeRepo
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TransactionChangeUseCasesTest {

  private val scope = CoroutineScope(Dispatchers.Unconfined)
  private val lifetime = TransactionChangeLifetime(
    scope, CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
  )
  private val repo = TransactionChangeRepo(TransactionChangeCache(scope, lifetime), lifetime)
  /**
   * Every call on this proxy returns null, so the categories manager never yields data.
   */
  private val noCategories = Proxy.newProxyInstance(
    TransactionCategoriesManager::class.java.classLoader, arrayOf(TransactionCategoriesManager::class.java)
  ) { _, _, _ -> null } as TransactionCategoriesManager
  private val check = CheckTransactionChangeUseCase(GetAllTransactionChangeUseCase(repo, noCategories))

  @Test
  fun aRecategorisedTransactionKeepsItsLatestChangeUntilTheChangesAreConsumed() = runBlocking {
    SetTransactionChangeUseCase(repo)("t1", "food", false)
    // A second set for the same id replaces the first, so check reports travel and true, not food.
    SetTransactionChangeUseCase(repo)("t1", "travel", true)

    assertEquals(TransactionChangeDomain("travel", null, true), check("t1"))
    // An id that was never set has no change.
    assertNull(check("t2"))

    // After consuming, check for t1 is null again, so consume clears what set stored.
    ConsumeTransactionChangeUseCase(repo)()

    assertNull(check("t1"))
  }
}
