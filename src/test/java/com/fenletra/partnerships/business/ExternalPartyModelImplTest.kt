/*
 * Checks that the external party model builds the account management path from a partner id and
 * orders the sections and items by their order values. The repository is a proxy that records each
 * path passed to retrieveAccountManagementContent and returns one fixed response; any other call
 * throws.
 */
package com.fenletra.partnerships.business

import com.fenletra.partnerships.data.repository.ExternalPartyRepository
import com.fenletra.partnerships.data.service.digitalplatform.accounts.AccountManagementResponse
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.AccountManagementItemDto
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.AccountManagementSectionDto
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ExternalPartyModelImplTest {

    private val requestedPaths = mutableListOf<String>()

    /**
     * Each item's URL is built from its title, so the test can tell which item landed where.
     */
    private fun item(title: String, order: Int) =
        AccountManagementItemDto(iconName = "icon", title = title, description = null, url = "https://x/$title", order = order)

    /**
     * The sections, and the items inside "Second", are listed with their order values descending,
     * so ascending results show that the model sorted them.
     */
    private val response = AccountManagementResponse(
        title = "Manage",
        productId = "partner-product",
        sections = listOf(
            AccountManagementSectionDto("Second", 2, listOf(item("b2", 2), item("b1", 1))),
            AccountManagementSectionDto("First", 1, listOf(item("a1", 1))),
        ),
    )

    private val repository = Proxy.newProxyInstance(
        ExternalPartyRepository::class.java.classLoader,
        arrayOf(ExternalPartyRepository::class.java),
    ) { _, method, args ->
        when (method.name) {
            "retrieveAccountManagementContent" -> {
                requestedPaths += args[0] as String
                response
            }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ExternalPartyRepository

    @Test
    fun `account management content is read from the partner's path, sections and items in their order`() {
        // The model call runs inside runBlocking. "abc" becomes the last path segment, just before
        // the .jsoncnt.json suffix.
        val content = runBlocking { ExternalPartyModelImpl(repository).retrieveAccountManagementContent("abc") }

        assertEquals(
            listOf("content/api/app/third-party/partneraccounts/manageaccounts/abc.jsoncnt.json"),
            requestedPaths,
        )
        assertEquals("Manage", content.title)
        assertEquals("partner-product", content.productId)
        assertEquals(listOf("First", "Second"), content.sections.map { it.sectionTitle })
        // Index 1 is the section with order 2, "Second". Its items b2 (order 2) and b1 (order 1)
        // come back as b1, b2.
        assertEquals(listOf("b1", "b2"), content.sections[1].items.map { it.title })
        assertEquals("https://x/b1", content.sections[1].items[0].url)
    }
}
