/*
 * Wraps the address book repository with error handling and turns its responses into domain values
 * for the UI. On the fetch path, getAddressBook passes the response to
 * mapAddressBookResponseToDomainObject, which runs accounts, aliases and billers through the three
 * mapToAddressBookItem overloads, drops entries missing required fields and groups the rest by
 * initial. Deletes come in pairs: validateBefore* sends the request with validatingDelete true and
 * surfaces server messages as a warning, while delete* sends it with false and reports success or
 * error. Screen content falls back to the injected backup provider when remote content is absent
 * or fails. Every method rethrows cancellation so coroutine cancellation propagates; only the BPay
 * and BSB delete and validate methods also rethrow socket timeouts.
 */
package com.fenletra.addressbook.business.model

import com.fenletra.addressbook.business.content.BackupContentProvider
import com.fenletra.addressbook.data.model.AddressBookAccount
import com.fenletra.addressbook.data.model.AddressBookAlias
import com.fenletra.addressbook.data.model.AddressBookBiller
import com.fenletra.addressbook.data.model.AddressBookResponse
import com.fenletra.addressbook.data.model.BPayDeleteRequest
import com.fenletra.addressbook.data.model.BsbDeleteRequest
import com.fenletra.addressbook.data.model.BsbDeleteResponse
import com.fenletra.addressbook.data.model.PayIdDeleteRequest
import com.fenletra.addressbook.data.repository.AddressBookRepository
import com.fenletra.addressbook.data.repository.AddressBookResult
import com.fenletra.addressbook.data.repository.FirstTimePaymentResult
import com.fenletra.addressbook.data.repository.PayIdAliasDetailsResult
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import javax.inject.Inject
import timber.log.Timber
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * The suppression only silences an IDE inspection about blocking calls inside suspend functions;
 * it does not change behaviour.
 */
@Suppress("BlockingMethodInNonBlockingContext")
class AddressBookModel @Inject constructor(
    private val backupContentProvider: BackupContentProvider,
    private val addressBookRepository: AddressBookRepository
) {
    /**
     * Performs the real BPay delete; validateBeforeBPayDelete sends the same request with
     * validatingDelete true and reports server warnings instead.
     */
    suspend fun deleteBPayAccountAddressBook(
        utilityId: String,
        billerCode: String
    ) = try {
        val result = addressBookRepository.bPayAddressBookDelete(
            BPayDeleteRequest(
                validatingDelete = false,
                utilityId = utilityId,
                billerCode = billerCode
            )
        )

        // A failure result becomes an Error carrying its exception message, which may be null.
        if (result.isFailure) {
            DeleteResult.Error(message = result.exceptionOrNull()?.message)
        } else {
            DeleteResult.Success
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: SocketTimeoutException) {
        throw ex
    } catch (ex: Exception) {
        Timber.e(ex)
        DeleteResult.Error(message = ex.message)
    }

    /**
     * PayID delete has no validation step and collapses every outcome to a boolean; unlike the
     * BPay and BSB deletes, a timeout is caught here and yields false.
     */
    suspend fun deletePayIdAddressBook(
        payeeId: String
    ): Boolean {
        return try {
            addressBookRepository.payIdAddressBookDelete(PayIdDeleteRequest(payeeId)).isSuccess
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Timber.e(ex)
            false
        }
    }

    /**
     * BSB counterpart of deleteBPayAccountAddressBook, keyed by beneficiaryId, with the same error
     * mapping and rethrow rules.
     */
    suspend fun deleteBsbAccountAddressBook(beneficiaryId: String): DeleteResult = try {
        val result = addressBookRepository.bsbAddressBookDelete(
            BsbDeleteRequest(
                validatingDelete = false,
                beneficiaryId = beneficiaryId
            )
        )

        if (result.isFailure) {
            DeleteResult.Error(result.exceptionOrNull()?.message)
        } else {
            DeleteResult.Success
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: SocketTimeoutException) {
        throw ex
    } catch (ex: Exception) {
        Timber.e(ex)
        DeleteResult.Error(ex.message)
    }

    /**
     * On success, error is still true when any single entry was dropped during mapping, so a
     * non-null grouping with error set means partial data.
     */
    suspend fun getAddressBook(): AddressBook {
        return try {
            when (val result = addressBookRepository.getAddressBook()) {
                is AddressBookResult.Success -> {
                    mapAddressBookResponseToDomainObject((result.data))
                }
                is AddressBookResult.Failure -> {
                    // A failed fetch and a thrown exception both give a null grouping with
                    // error set, so callers cannot tell the two apart.
                    AddressBook(
                        addressBookItems = null,
                        error = true
                    )
                }
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Timber.e(ex)
            AddressBook(
                addressBookItems = null,
                error = true
            )
        }
    }

    /**
     * Remote content goes to mapToContent together with the backup content; a null remote response
     * or any non-cancellation exception returns the backup content instead.
     */
    suspend fun getAddressBookContent(): AddressBookContent {
        return try {
            addressBookRepository.getAddressBookContent()?.let {
                it.mapToContent(
                    backupContent = getBackupContent()
                )
            } ?: getBackupContent()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Timber.e(ex)
            getBackupContent()
        }
    }

    /**
     * Returns whatever the injected provider holds; getAddressBookContent uses it as its fallback.
     */
    fun getBackupContent(): AddressBookContent {
        return backupContentProvider.addressBookContent
    }

    /**
     * The lookup key joins the raw bsb and account number with a plus, e.g. "062000" and
     * "12345678" give "062000+12345678". A Failure result or any throwable answers true, so an
     * unknown payee is treated as a first-time payment.
     */
    suspend fun getIsFirstTimePayment(
        bankAccountAddressBookDetails: BankAccountAddressBookDetails
    ): Boolean {
        return try {
            when (
                val result = addressBookRepository.getIsFirstTimePayment(
                    bankAccountAddressBookDetails.bsb + "+" + bankAccountAddressBookDetails.accountNumber
                )
            ) {
                is FirstTimePaymentResult.Success -> {
                    result.isFirstTimePayment
                }
                is FirstTimePaymentResult.Failure -> true
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Timber.e(ex)
            true
        }
    }

    /**
     * The repository result is passed through untouched; only a thrown non-cancellation throwable
     * is replaced by a Failure with ReasonStatus.empty().
     */
    suspend fun getPayIdAliasDetails(
        payIdAddressBookDetails: PayIdAddressBookDetails
    ): PayIdAliasDetailsResult {
        return try {
            addressBookRepository.getPayIdAliasDetails(
                aliasId = payIdAddressBookDetails.payeeAliasId,
                aliasType = payIdAddressBookDetails.payeeAliasType
            )
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Timber.e(ex)
            PayIdAliasDetailsResult.Failure(
                reasonStatus = ReasonStatus.empty()
            )
        }
    }

    /**
     * Dry-run BPay delete. On success the response's non-empty messages are joined with a blank
     * line between them into a Warning, e.g. messages "A", null and "B" give "A\n\nB".
     */
    suspend fun validateBeforeBPayDelete(
        utilityId: String,
        billerCode: String
    ) = try {
        val result = addressBookRepository.bPayAddressBookDelete(
            BPayDeleteRequest(
                validatingDelete = true,
                utilityId = utilityId,
                billerCode = billerCode
            )
        )

        if (result.isFailure) {
            DeleteResult.Error(message = result.exceptionOrNull()?.message)
        } else {
            val resp: BsbDeleteResponse? = result.getOrNull()

            // A null response or a null message list falls through the elvis to an empty warning
            // text.
            val message = resp?.responseMessages?.map { rm -> rm.message }
                ?.filterNot { it.isNullOrEmpty() }?.joinToString("\n\n") ?: ""

            DeleteResult.Warning(message = message)
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: SocketTimeoutException) {
        throw ex
    } catch (ex: Exception) {
        Timber.e(ex)
        DeleteResult.Error(message = ex.message)
    }

    /**
     * BSB dry run, with the same message joining and error rules as validateBeforeBPayDelete.
     */
    suspend fun validateBeforeBsbDelete(beneficiaryId: String): DeleteResult = try {
        val result = addressBookRepository.bsbAddressBookDelete(
            BsbDeleteRequest(
                validatingDelete = true,
                beneficiaryId = beneficiaryId
            )
        )

        if (result.isFailure) {
            DeleteResult.Error(result.exceptionOrNull()?.message)
        } else {
            val resp: BsbDeleteResponse? = result.getOrNull()

            val message = resp?.responseMessages?.map { rm -> rm.message }
                ?.filterNot { it.isNullOrEmpty() }?.joinToString("\n\n") ?: ""

            DeleteResult.Warning(message)
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: SocketTimeoutException) {
        throw ex
    } catch (ex: Exception) {
        Timber.e(ex)
        DeleteResult.Error(ex.message)
    }

    /**
     * Sorting before groupBy keeps each group in case-insensitive name order, and map keys follow
     * the order in which groups first appear. E.g. "bob", "Alice" and "9 Lives" sort to "9 lives",
     * "alice", "bob", giving keys "#", "A", "B". Any Unicode letter counts, so "émile" is grouped
     * under "É".
     */
    private fun mapAddressBookItemsByAlphabet(addressBookItems: List<AddressBookItem>):
            Map<String, List<AddressBookItem>> {
        return addressBookItems.sortedBy { it.contactName.lowercase(Locale.ROOT) }.groupBy {
            if (it.contactName.isNotEmpty() && it.contactName[0].isLetter()) {
                it.contactName[0].toString().uppercase(Locale.ROOT)
            } else {
                "#"
            }
        }
    }

    private fun mapAddressBookResponseToDomainObject(
        addressBookResponse: AddressBookResponse
    ): AddressBook {
        // Set when any single entry fails mapping; the entries that did map are still returned.
        var hasAnyErrors = false

        val items = mutableListOf<AddressBookItem>()
        // Accounts, aliases and billers are appended in that order. Because sortedBy is stable,
        // names that compare equal keep that order after sorting.
        addressBookResponse.addressBookAccounts.forEach {
            val item = mapToAddressBookItem(userBankAccount = it)

            if (item != null) {
                items.add(item)
            } else {
                hasAnyErrors = true
            }
        }
        addressBookResponse.addressBookAliases.forEach {
            val item = mapToAddressBookItem(alias = it)

            if (item != null) {
                items.add(item)
            } else {
                hasAnyErrors = true
            }
        }
        addressBookResponse.addressBookBillers.forEach {
            val item = mapToAddressBookItem(biller = it)

            if (item != null) {
                items.add(item)
            } else {
                hasAnyErrors = true
            }
        }

        return AddressBook(
            addressBookItems = mapAddressBookItemsByAlphabet(items),
            error = hasAnyErrors
        )
    }

    /**
     * requireNotNull throws IllegalArgumentException for a missing field; the catch turns it into
     * null so the caller can flag the error.
     */
    private fun mapToAddressBookItem(
        alias: AddressBookAlias
    ): AddressBookItem? {
        return try {
            val details = PayIdAddressBookDetails(
                payeeAliasName = requireNotNull(alias.aliasName),
                payeeAliasId = requireNotNull(alias.aliasId),
                payeeAliasType = requireNotNull(alias.aliasType),
                payeeId = requireNotNull(alias.payeeId)
            )
            // PayID items use the alias name as the title and the alias id as the description.
            AddressBookItem(
                contactType = AddressBookItemType.PAY_ID,
                contactName = details.payeeAliasName,
                contactDescription = details.payeeAliasId,
                payIdAddressBookDetails = details
            )
        } catch (ex: IllegalArgumentException) {
            Timber.e(ex)
            null
        }
    }

    private fun mapToAddressBookItem(
        biller: AddressBookBiller
    ): AddressBookItem? {
        return try {
            // payeeId, nickName and utilityId may be null, the three flags default to false when
            // absent, and code, name and reference are required.
            val details = BillerAddressBookDetails(
                payeeId = biller.payeeId,
                billerCode = requireNotNull(biller.billerCode),
                billerName = requireNotNull(biller.billerName),
                nickName = biller.nickName,
                customerReferenceNumber = requireNotNull(biller.customerReferenceNumber),
                utilityId = biller.utilityId,
                billPayViewIndicator = biller.billPayViewIndicator ?: false,
                isVariableCrn = biller.isVariableCrn ?: false,
                registerToBpayView = biller.registerToBpayView ?: false,
            )
            // E.g. nickname "Power", biller "City Energy", code "1234", reference "5678" give the
            // title "Power" and the description "City Energy\n1234 5678". Without a nickname, the
            // title is "City Energy" and the description is "1234 5678".
            val contactName = if (details.nickName.isNullOrEmpty()) details.billerName
            else details.nickName
            val description = if (details.nickName.isNullOrEmpty()) {
                "${details.billerCode} ${details.customerReferenceNumber}"
            } else {
                "${details.billerName}\n" + "${details.billerCode} ${details.customerReferenceNumber}"
            }

            AddressBookItem(
                contactType = AddressBookItemType.BPAY,
                contactName = contactName,
                contactDescription = description,
                billerAddressBookDetails = details
            )
        } catch (ex: IllegalArgumentException) {
            Timber.e(ex)
            null
        }
    }

    private fun mapToAddressBookItem(
        userBankAccount: AddressBookAccount
    ): AddressBookItem? {
        return try {
            // bankName is optional; the four fields checked here are required.
            val details = BankAccountAddressBookDetails(
                accountName = requireNotNull(userBankAccount.beneficiaryName),
                bsb = requireNotNull(userBankAccount.bsb),
                accountNumber = requireNotNull(userBankAccount.accountNumber),
                beneficiaryId = requireNotNull(userBankAccount.beneficiaryId)
            )
            // Formatting applies only to the displayed text; details keeps the raw bsb and account
            // number, which getIsFirstTimePayment uses.
            val bsb = ValueFormatterBsb.finalFormattedValue(details.bsb)
            val accountNumber = ValueFormatterAccountNumber.finalFormattedValue(details.accountNumber)
            // When a bank name is present it goes on its own line above the formatted bsb and
            // account number.
            val description = if (userBankAccount.bankName == null) {
                "$bsb $accountNumber"
            } else {
                userBankAccount.bankName + "\n" + "$bsb $accountNumber"
            }
            AddressBookItem(
                contactType = AddressBookItemType.BANK_ACCOUNT,
                contactName = details.accountName,
                contactDescription = description,
                bankAccountAddressBookDetails = details
            )
        } catch (ex: IllegalArgumentException) {
            Timber.e(ex)
            null
        }
    }
}
