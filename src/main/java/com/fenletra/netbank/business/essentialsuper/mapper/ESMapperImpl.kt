/*
 * Converts a content response into the ES domain model section by section, turning nullable
 * response fields into the required fields of the domain types. mapToESContentOnly calls one
 * private mapper for each section. Each mapper returns null when its whole section is absent, but
 * a missing required field inside a section that is present throws IllegalStateException. The
 * public method catches that exception, logs it with Timber and returns null, so one bad field
 * discards the whole model rather than just its section. The mapper holds no state, and only the
 * balance summary uses anything outside the response: the caller's balance string and today's
 * date.
 */
package com.fenletra.netbank.business.essentialsuper.mapper

import com.fenletra.netbank.business.essentialsuper.model.AlertActionDomain
import com.fenletra.netbank.business.essentialsuper.model.BalanceInfoDomain
import com.fenletra.netbank.business.essentialsuper.model.BalanceInfoPageDomain
import com.fenletra.netbank.business.essentialsuper.model.BalanceSummaryDomain
import com.fenletra.netbank.business.essentialsuper.model.ButtonActionDomain
import com.fenletra.netbank.business.essentialsuper.model.CloseActionDomain
import com.fenletra.netbank.business.essentialsuper.model.ESDomainModel
import com.fenletra.netbank.business.essentialsuper.model.ExternalLinkAlertDomain
import com.fenletra.netbank.business.essentialsuper.model.GSBItemDomain
import com.fenletra.netbank.business.essentialsuper.model.GrowYourSuperBalanceDomain
import com.fenletra.netbank.business.essentialsuper.model.InfoActionDomain
import com.fenletra.netbank.business.essentialsuper.model.InsuranceDomain
import com.fenletra.netbank.business.essentialsuper.model.InsuranceItemDomain
import com.fenletra.netbank.business.essentialsuper.model.InvestmentDomain
import com.fenletra.netbank.business.essentialsuper.model.InvestmentItemDomain
import com.fenletra.netbank.business.essentialsuper.model.MessageBannerDomain
import com.fenletra.netbank.business.essentialsuper.model.TncItemDomain
import com.fenletra.netbank.business.essentialsuper.model.ToolsAndCalculatorsDomain
import com.fenletra.netbank.business.essentialsuper.model.ViewTransactionsDomain
import com.fenletra.netbank.data.essentialsuper.dto.AlertAction
import com.fenletra.netbank.data.essentialsuper.dto.BalanceSummary
import com.fenletra.netbank.data.essentialsuper.dto.ESContentResponse
import com.fenletra.netbank.data.essentialsuper.dto.ExternalLinkAlert
import com.fenletra.netbank.data.essentialsuper.dto.GSBItem
import com.fenletra.netbank.data.essentialsuper.dto.InsuranceItem
import com.fenletra.netbank.data.essentialsuper.dto.InvestmentItem
import com.fenletra.netbank.data.essentialsuper.dto.TncItem

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

import javax.inject.Inject
import timber.log.Timber

/**
 * Has no fields and no dependencies, so every instance behaves the same; Hilt builds it through
 * this injectable constructor.
 */
class ESMapperImpl @Inject constructor() : ESMapper {

  /**
   * Every section is mapped before analyticsPage is checked, so the first section mapper that
   * fails decides which message is logged. Only IllegalStateException is caught, so any other
   * exception reaches the caller. An absent optional section becomes a null field in the result
   * rather than a failure.
   */
  override fun mapToESContentOnly(response: ESContentResponse, accountBalance: String?): ESDomainModel? {
    return try {
      val balanceSummary = mapBalanceSummary(response, accountBalance)
      val viewTransactions = mapViewTransactions(response)
      val investment = mapInvestment(response)
      val insurance = mapInsurance(response)
      val growYourSuperBalance = mapGrowYourSuperBalance(response)
      val toolsAndCalculators = mapToolsAndCalculators(response)
      val tncItems = mapTncItems(response)
      val externalLinkAlert = mapExternalLinkAlert(response)
      val alertActions = mapAlertActions(response)
      // analyticsPage is the only top-level field whose absence fails the whole mapping; every
      // other absent section simply maps to null.
      val analyticsPage = response.analyticsPage
        ?: throw IllegalStateException("AnalyticsPage is null")

      ESDomainModel(
        balanceSummary = balanceSummary,
        viewTransactions = viewTransactions,
        investment = investment,
        insurance = insurance,
        growYourSuperBalance = growYourSuperBalance,
        toolsAndCalculators = toolsAndCalculators,
        tncItems = tncItems,
        externalLinkAlert = externalLinkAlert,
        alertActions = alertActions,
        analyticsPage = analyticsPage
      )
    } catch (error: IllegalStateException) {
      // Logs the message that names the missing field, then drops the partly built result.
      Timber.e(error, error.message)
      null
    }
  }

  /**
   * accumulatedAmount is the accountBalance passed to the public method. A missing balanceSummary
   * yields null, but a present one must carry both description and text.
   */
  private fun mapBalanceSummary(response: ESContentResponse, accumulatedAmount: String?): BalanceSummaryDomain? {
    val balanceSummaryDto = response.balanceSummary ?: return null

    // Computed on every call from the device's current date in the system default time zone, with
    // English month abbreviations whatever the device locale: the day has no leading zero, the
    // month is abbreviated and the year has four digits.
    val currentDate = LocalDate.now().format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH))
    // Replaces every {{date}} placeholder in the description; a description without the
    // placeholder passes through unchanged.
    val updatedDescription = balanceSummaryDto.description?.replace("{{date}}", currentDate)
    val updatedDescriptionSafe = updatedDescription ?: throw IllegalStateException("Balance description is null")
    // A supplied amount takes priority and gets a dollar sign in front, e.g. 1,234.56 becomes
    // $1,234.56. With no amount, the response text is shown instead, and this throws only when
    // both are null.
    val balanceText = accumulatedAmount?.let { "$$it" } ?: balanceSummaryDto.text
    ?: throw IllegalStateException("Balance amount is null")
    // Checked apart from balanceText, so a null text still fails the whole mapping even when an
    // amount was supplied.
    val textSafe = balanceSummaryDto.text ?: throw IllegalStateException("Balance text is null")
    // Copied without a null check.
    val action = balanceSummaryDto.action
    val balanceInfo = mapBalanceInfo(balanceSummaryDto)
    val infoAction = mapInfoAction(balanceSummaryDto)
    val messageBanner = mapMessageBanner(balanceSummaryDto)
    val balanceInfoPage = mapBalanceInfoPage(balanceSummaryDto)

    return BalanceSummaryDomain(
      accountBalance = balanceText,
      text = textSafe,
      description = updatedDescriptionSafe,
      action = action,
      balanceInfo = balanceInfo,
      infoAction = infoAction,
      messageBanner = messageBanner,
      balanceInfoPage = balanceInfoPage
    )
  }

  /**
   * Optional as a whole, but when it is present both text and description are required.
   */
  private fun mapBalanceInfo(balanceSummaryDto: BalanceSummary): BalanceInfoDomain? {
    return balanceSummaryDto.balanceInfo?.let {
      BalanceInfoDomain(
        text = it.text ?: throw IllegalStateException("BalanceInfo text is null"),
        description = it.description ?: throw IllegalStateException("BalanceInfo description is null")
      )
    }
  }

  /**
   * Copies each field without checks, so null fields reach the domain object unchanged.
   */
  private fun mapInfoAction(balanceSummaryDto: BalanceSummary): InfoActionDomain? {
    return balanceSummaryDto.infoAction?.let {
      InfoActionDomain(
        action = it.action,
        accessibilityLabel = it.accessibilityLabel,
        analyticsTag = it.analyticsTag
      )
    }
  }

  /**
   * Like mapInfoAction, this does no validation; only whether the banner is present decides
   * whether a domain object exists.
   */
  private fun mapMessageBanner(balanceSummaryDto: BalanceSummary): MessageBannerDomain? {
    return balanceSummaryDto.messageBanner?.let {
      MessageBannerDomain(
        text = it.text,
        description = it.description
      )
    }
  }

  /**
   * The nested closeAction is optional and, like the page's own fields, is copied without
   * validation.
   */
  private fun mapBalanceInfoPage(balanceSummaryDto: BalanceSummary): BalanceInfoPageDomain? {
    return balanceSummaryDto.balanceInfoPage?.let {
      BalanceInfoPageDomain(
        text = it.text,
        description = it.description,
        analyticsPage = it.analyticsPage,
        closeAction = it.closeAction?.let { closeAction ->
          CloseActionDomain(
            action = closeAction.action,
            accessibilityLabel = closeAction.accessibilityLabel,
            analyticsTag = closeAction.analyticsTag
          )
        }
      )
    }
  }

  /**
   * All four fields are required once the section exists.
   */
  private fun mapViewTransactions(response: ESContentResponse): ViewTransactionsDomain? {
    return response.viewTransactions?.let { viewTransactionsDto ->
      ViewTransactionsDomain(
        text = viewTransactionsDto.text ?: throw IllegalStateException("ViewTransactions text is null"),
        description = viewTransactionsDto.description ?: throw IllegalStateException("ViewTransactions description is null"),
        link = viewTransactionsDto.link ?: throw IllegalStateException("ViewTransactions link is null"),
        analyticsTag = viewTransactionsDto.analyticsTag ?: throw IllegalStateException("ViewTransactions analyticsTag is null")
      )
    }
  }

  private fun mapInvestment(response: ESContentResponse): InvestmentDomain? {
    return response.investment?.let { investmentDto ->
      InvestmentDomain(
        text = investmentDto.text ?: throw IllegalStateException("Investment text is null"),
        investmentList = investmentDto.investmentList?.map { it.toDomain() }
      )
    }
  }

  /**
   * Follows the same rules as mapInvestment: required text, an optional list and strict items.
   */
  private fun mapInsurance(response: ESContentResponse): InsuranceDomain? {
    return response.insurance?.let { insuranceDto ->
      InsuranceDomain(
        text = insuranceDto.text ?: throw IllegalStateException("Insurance text is null"),
        insuranceList = insuranceDto.insuranceList?.map { it.toDomain() }
      )
    }
  }

  /**
   * Has the same shape as investment and insurance, so a single invalid GSB item fails the whole
   * mapping.
   */
  private fun mapGrowYourSuperBalance(response: ESContentResponse): GrowYourSuperBalanceDomain? {
    return response.growYourSuperBalance?.let { gsbDto ->
      GrowYourSuperBalanceDomain(
        text = gsbDto.text ?: throw IllegalStateException("GrowYourSuperBalance text is null"),
        gsbList = gsbDto.gsbList?.map { it.toDomain() }
      )
    }
  }

  /**
   * pictogram, text and description are required. buttonAction is optional, but when present it
   * needs text and analyticsTag.
   */
  private fun GSBItem.toDomain(): GSBItemDomain {
    return GSBItemDomain(
      pictogram = this.pictogram ?: throw IllegalStateException("GSBItem pictogram is null"),
      text = this.text ?: throw IllegalStateException("GSBItem text is null"),
      description = this.description ?: throw IllegalStateException("GSBItem description is null"),
      buttonAction = this.buttonAction?.let { buttonAction ->
        val text = buttonAction.text ?: throw IllegalStateException("ButtonAction text is null")
        val link = buttonAction.link
        val action = buttonAction.action
        val analyticsTag = buttonAction.analyticsTag ?: throw IllegalStateException("ButtonAction analyticsTag is null")

        // A button with neither a link nor an action is logged as an error but still mapped, so it
        // reaches the domain model with nothing to trigger.
        if (link == null && action == null) {
          Timber.e("Both link and action are null for ButtonAction with text: ${buttonAction.text}")
        }

        ButtonActionDomain(
          text = text,
          link = link,
          action = action,
          analyticsTag = analyticsTag
        )
      }
    )
  }

  /**
   * All four fields are required; a single null field in a single item discards the whole model
   * through the public method's catch.
   */
  private fun InvestmentItem.toDomain(): InvestmentItemDomain {
    return InvestmentItemDomain(
      text = this.text ?: throw IllegalStateException("InvestmentItem text is null"),
      description = this.description ?: throw IllegalStateException("InvestmentItem description is null"),
      link = this.link ?: throw IllegalStateException("InvestmentItem link is null"),
      analyticsTag = this.analyticsTag ?: throw IllegalStateException("InvestmentItem analyticsTag is null")
    )
  }

  private fun InsuranceItem.toDomain(): InsuranceItemDomain {
    return InsuranceItemDomain(
      text = this.text ?: throw IllegalStateException("InsuranceItem text is null"),
      description = this.description ?: throw IllegalStateException("InsuranceItem description is null"),
      link = this.link ?: throw IllegalStateException("InsuranceItem link is null"),
      analyticsTag = this.analyticsTag ?: throw IllegalStateException("InsuranceItem analyticsTag is null")
    )
  }

  /**
   * Unlike the other list sections, tncList is mapped directly with no null-safe call.
   * externalLinkAlert is required here, although the top-level alert is optional.
   */
  private fun mapToolsAndCalculators(response: ESContentResponse): ToolsAndCalculatorsDomain? {
    return response.toolsAndCalculators?.let { toolsDto ->
      ToolsAndCalculatorsDomain(
        text = toolsDto.text ?: throw IllegalStateException("ToolsAndCalculators text is null"),
        tncList = toolsDto.tncList.map { it.toDomain() },
        // Alert actions here only require a text; the analytics tag may be absent
        externalLinkAlert = toolsDto.externalLinkAlert?.let { alertDto ->
          ExternalLinkAlertDomain(
            text = alertDto.text ?: throw IllegalStateException("ExternalLinkAlert title is null"),
            actions = alertDto.actions.map { action ->
              AlertActionDomain(
                text = action.text ?: throw IllegalStateException("AlertAction text is null"),
                analyticsTag = action.analyticsTag
              )
            }
          )
        } ?: throw IllegalStateException("ExternalLinkAlert is null")
      )
    }
  }

  private fun mapTncItems(response: ESContentResponse): List<TncItemDomain>? {
    return response.tncItems?.map { it.toDomain() }
  }

  private fun mapExternalLinkAlert(response: ESContentResponse): ExternalLinkAlertDomain? {
    return response.externalLinkAlert?.let { it.toDomain() }
  }

  /**
   * Optional list in which each entry must have both text and analyticsTag.
   */
  private fun mapAlertActions(response: ESContentResponse): List<AlertActionDomain>? {
    return response.alertActions?.map { it.toDomain() }
  }

  /**
   * All five fields are required.
   */
  private fun TncItem.toDomain(): TncItemDomain {
    return TncItemDomain(
      pictogram = this.pictogram  ?: throw IllegalStateException("TncItem pictogram is null"),
      text = this.text ?: throw IllegalStateException("TncItem text is null"),
      description = this.description ?: throw IllegalStateException("TncItem description is null"),
      link = this.link ?: throw IllegalStateException("TncItem link is null"),
      analyticsTag = this.analyticsTag ?: throw IllegalStateException("TncItem analyticsTag is null")
    )
  }

  private fun ExternalLinkAlert.toDomain(): ExternalLinkAlertDomain {
    return ExternalLinkAlertDomain(
      text = this.text ?: throw IllegalStateException("ExternalLinkAlert title is null"),
      actions = this.actions.map { it.toDomain() }
    )
  }

  /**
   * Stricter than the inline mapping in mapToolsAndCalculators, because a null analyticsTag throws
   * here.
   */
  private fun AlertAction.toDomain(): AlertActionDomain {
    return AlertActionDomain(
      text = this.text ?: throw IllegalStateException("AlertAction title is null"),
      analyticsTag = this.analyticsTag ?: throw IllegalStateException("AlertAction analyticsTag is null")
    )
  }
}
