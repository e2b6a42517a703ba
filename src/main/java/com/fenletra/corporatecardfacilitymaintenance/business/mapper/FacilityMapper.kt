/*
 * Converts facility detail responses and account summaries into domain models through a set of
 * stateless Mapper values. mapToCorporateCardFacilityMaintenanceDetails builds the top-level model
 * by passing the same response to both the overview and manage mappers. Those mappers then reuse
 * the money, statement and direct debit mappers for their nested fields, so a change to a nested
 * mapper affects both tabs.
 */
package com.fenletra.corporatecardfacilitymaintenance.business.mapper

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.business.dto.Currency
import com.fenletra.corporatecardfacilitymaintenance.business.model.CorporateCardFacilityMaintenanceAccount
import com.fenletra.corporatecardfacilitymaintenance.business.model.CorporateCardFacilityMaintenanceDetails
import com.fenletra.corporatecardfacilitymaintenance.business.model.DirectDebitAccount
import com.fenletra.corporatecardfacilitymaintenance.business.model.ManageTabDetails
import com.fenletra.corporatecardfacilitymaintenance.business.model.Money
import com.fenletra.corporatecardfacilitymaintenance.business.model.OverviewTabDetails
import com.fenletra.corporatecardfacilitymaintenance.business.model.Statement
import com.fenletra.corporatecardfacilitymaintenance.data.service.response.DirectDebitAccountResponse
import com.fenletra.corporatecardfacilitymaintenance.data.service.response.FacilityDetailsResponse
import com.fenletra.corporatecardfacilitymaintenance.data.service.response.MoneyResponse
import com.fenletra.corporatecardfacilitymaintenance.data.service.response.StatementResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import timber.log.Timber

/**
 * Mapper to convert data to domain model
 */
internal object FacilityMapper {

    val mapToCorporateCardFacilityMaintenanceDetails = Mapper<FacilityDetailsResponse, CorporateCardFacilityMaintenanceDetails> {
        CorporateCardFacilityMaintenanceDetails(
            overviewTabDetails = mapToOverView.invoke(it),
            manageTabDetails = mapToManage.invoke(it),
            type = it.type
        )
    }

    val mapToOverView = Mapper<FacilityDetailsResponse, OverviewTabDetails> {
        OverviewTabDetails(
            available = mapToMoney.invoke(it.available),
            balance = mapToMoney.invoke(it.balance),
            statement = mapToStatement.invoke(it.statement),
            cardNumbers = it.cardNumbers
        )
    }

    val mapToManage = Mapper<FacilityDetailsResponse, ManageTabDetails> {
        // Parses startDate as an ISO yyyy-MM-dd string and reformats it as a two-digit day,
        // abbreviated month and four-digit year. Locale.US keeps the month abbreviation in English
        // whatever the device locale is.
        val formattedDate = try {
            LocalDate.parse(it.startDate)
                .format(DateTimeFormatter.ofPattern("dd MMM yyyy").withLocale(Locale.US))
        } catch (exception: DateTimeParseException) {
            // A start date that fails to parse is logged at debug level and shown as an empty
            // string, rather than failing the whole mapping.
            Timber.d(exception)
            ""
        }

        ManageTabDetails(
            type = it.type,
            name = it.name,
            businessName = it.businessName,
            directDebitAccount = mapToDirectDebit.invoke(it.directDebitAccount),
            startDate = formattedDate,
            limit = mapToMoney.invoke(it.limit)
        )
    }

    /**
     * When fromCode returns null for an unrecognised currency code, the currency falls back to AUD
     * instead of being left empty.
     */
    val mapToMoney = Mapper<MoneyResponse, Money> {
        Money(
            amount = it.amount,
            currency = Currency.fromCode(it.currency) ?: Currency.AUD,
        )
    }

    /**
     * The due date is copied through unformatted, unlike the start date in mapToManage.
     */
    val mapToStatement = Mapper<StatementResponse, Statement> {
        Statement(
            dueDate = it.dueDate,
            totalOutstanding = mapToMoney.invoke(it.totalOutstanding)
        )
    }

    val mapToDirectDebit = Mapper<DirectDebitAccountResponse, DirectDebitAccount> {
        DirectDebitAccount(
            bsb = it.bsb,
            number = it.number,
            name = it.name
        )
    }

    /**
     * The input type is nullable, but checkNotNull throws IllegalStateException on null, so a
     * missing summary fails here instead of producing an empty account.
     */
    val mapToCorporateCardFacilityMaintenanceAccount = Mapper<AccountSummary?, CorporateCardFacilityMaintenanceAccount> {
        checkNotNull(it)
        CorporateCardFacilityMaintenanceAccount(
            accountName = it.name,
            accountNumber = it.accountNumber
        )
    }
}
