/*
 * Turns a TransactionReceiptDetails into the ordered list of items that a transaction receipt
 * screen renders. The public assemble method picks a per-type builder from the transaction type,
 * and for transfers and payments also from the subtype. Each builder lists candidate items through
 * asListIfNonNull, so any item whose data is missing simply drops out. assemble then appends
 * account, business cash flow, separator, category and secondary action items in a fixed order.
 * Switches injected through the constructor decide whether the overdrawn fee layout, the NPP
 * drill-down layouts, the DEBIT_MPS layout, the cash flow items and the dispute flag on the
 * primary action apply.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model;

import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.core.dateutils.DateFormatter;
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.business.myspend.featureflag.SelfServiceDisputeTransactionSwitch;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.domain.MySpendToBiller;
import com.fenletra.netbank.feature.myspend.common.type.AliasType;
import com.fenletra.netbank.feature.myspend.transactionreceipt.switches.TransactionReceiptSwitch;
import com.fenletra.netbank.utils.CollectionUtils;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.paymentmandates.business.featureflagging.PaymentMandatesSwitch;
import com.fenletra.profileswitching.business.api.domain.ProfileState;
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav;
import com.fenletra.transactions.details.data.api.model.Hint;
import com.fenletra.transactions.details.data.api.model.HintDetail;
import com.fenletra.transactions.details.data.model.AliasIdentifierDetails;
import com.fenletra.transactions.details.data.model.TransactionReceiptAccount;
import com.fenletra.transactions.details.ui.api.common.FeeType;
import com.fenletra.transactions.details.ui.api.common.TransactionSubType;
import com.fenletra.transactions.details.ui.api.common.TransactionType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class TransactionReceiptPageFactory {

    /**
     * The only mutable state in the factory. cardInfoItem sets it to true whenever the purchase
     * builder runs, even when no card item is produced, and shouldShowAccountDetails reads it
     * afterwards. Nothing here sets it back to false, so a value set during one assemble call
     * stays in place for later calls on the same instance.
     */
    private boolean isShowingCardDetails;

    /**
     * Feature switches, queried on every relevant assemble call rather than cached, so a switch
     * that changes at runtime takes effect on the next receipt built.
     */
    BusinessCashFlowSwitch businessCashFlowSwitch;
    SelfServiceDisputeTransactionSwitch selfServiceDisputeTransactionSwitch;
    PaymentMandatesSwitch paymentMandatesSwitch;
    TransactionReceiptSwitch transactionReceiptSwitch;

    public TransactionReceiptPageFactory(BusinessCashFlowSwitch businessCashFlowSwitch,
                                         SelfServiceDisputeTransactionSwitch selfServiceDisputeTransactionSwitch,
                                         PaymentMandatesSwitch paymentMandatesSwitch,
                                         TransactionReceiptSwitch transactionReceiptSwitch) {
        this.businessCashFlowSwitch = businessCashFlowSwitch;
        this.selfServiceDisputeTransactionSwitch = selfServiceDisputeTransactionSwitch;
        this.paymentMandatesSwitch = paymentMandatesSwitch;
        this.transactionReceiptSwitch = transactionReceiptSwitch;
    }

    /**
     * Masks the account number down to its last four digits after stripping all whitespace, for
     * example "1234 5678" becomes "12345678" and then "xx5678". The stripped number must have at
     * least four characters, otherwise substring throws StringIndexOutOfBoundsException.
     */
    private TransactionReceiptBaseItem accountInfoItem(Account account) {
        String accountNumber = account.getAccountNumberWithoutBsb().replaceAll("\\s", "");
        accountNumber = "xx" + accountNumber.substring(accountNumber.length() - 4, accountNumber.length());
        return new TransactionReceiptAccountInfoItem(account.getAccountName(), accountNumber);
    }

    /**
     * Collects the non-null items into a mutable list.
     *
     * @param items candidate items, null entries are skipped
     * @return list of non-null items
     */
    static List<TransactionReceiptBaseItem> asListIfNonNull(TransactionReceiptBaseItem... items) {
        // Returns a new ArrayList rather than a fixed-size list because assemble appends further
        // items to whatever the per-type builders return; argument order is kept as display order.
        List<TransactionReceiptBaseItem> list = new ArrayList<>();
        for (TransactionReceiptBaseItem item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Bill payment layout: the biller block and the biller description come from getToBiller(),
     * and both drop out when there is no biller.
     */
    private List<TransactionReceiptBaseItem> assembleBPayType(TransactionReceiptDetails receiptDetails,
                                                              boolean showCategory) {
        return asListIfNonNull(
                headerItem(receiptDetails, showCategory),
                primaryCtaItem(receiptDetails),
                bpayBillerItem(receiptDetails.getToBiller()),
                bpayDescriptionItem(receiptDetails),
                timestampItem(receiptDetails),
                receiptNumberItem(receiptDetails)
        );
    }

    /**
     * Fallback layout used by assemble for unknown types, and by the transfer builder for unknown
     * subtypes or when an NPP or DEBIT_MPS layout is switched off; header and timestamp are always
     * present, the receipt number only when it is not blank.
     */
    private List<TransactionReceiptBaseItem> assembleDefaultType(TransactionReceiptDetails receiptDetails,
                                                                 boolean showCategory) {

        List<TransactionReceiptBaseItem> items = asListIfNonNull(
                headerItem(receiptDetails, showCategory),
                timestampItem(receiptDetails),
                receiptNumberItem(receiptDetails)
        );
        return items;
    }

    /**
     * The uplift branch is chosen only when shouldShowOverdrawnUplift holds, and it uses a header
     * without any category and no primary action. The ordinary branch keeps the category and the
     * primary action but has no receipt number.
     */
    private List<TransactionReceiptBaseItem> assembleFeeType(TransactionReceiptDetails receiptDetails,
                                                             boolean showCategory) {
        List<TransactionReceiptBaseItem> items;
        //Uplift for overdrawn fees
        if (shouldShowOverdrawnUplift(receiptDetails)) {
            items = asListIfNonNull(
                    overdrawanHeaderItem(receiptDetails),
                    timestampItem(receiptDetails),
                    receiptNumberItem(receiptDetails),
                    feeExplanationTileItem(receiptDetails),
                    externalLinkTileItem(receiptDetails)
            );
        } else {
            items = asListIfNonNull(
                    headerItem(receiptDetails, showCategory),
                    primaryCtaItem(receiptDetails),
                    timestampItem(receiptDetails)
            );
        }

        return items;
    }

    /**
     * Used for refunds and purchases. It is the only builder that calls cardInfoItem, so it is the
     * only path that sets isShowingCardDetails.
     */
    private List<TransactionReceiptBaseItem> assemblePurchaseType(TransactionReceiptDetails receiptDetails,
                                                                  boolean showCategory) {
        return asListIfNonNull(
                headerItem(receiptDetails, showCategory),
                knownAsItem(receiptDetails),
                primaryCtaItem(receiptDetails),
                timestampItem(receiptDetails),
                cardInfoItem(receiptDetails)
        );
    }

    /**
     * Debits take the counterparty from getToAccount() and credits from getFromAccount().
     * CREDIT_PAY_FROM_CBA_ACC is the only listed subtype here that omits the receipt number.
     */
    private List<TransactionReceiptBaseItem> assembleTransferNPaymentType(TransactionReceiptDetails receiptDetails,
                                                                          boolean showCategory) {
        List<TransactionReceiptBaseItem> items;
        // Each case replaces the whole list, so an item appears only if the chosen case names it.
        switch (TransactionSubType.fromName(receiptDetails.getSubtype())) {
            case DEBIT_PAY_TO_CBA_ACC:
            case DEBIT_PAY_TO_OFI_ACC:
                items = asListIfNonNull(
                        headerItem(receiptDetails, showCategory),
                        primaryCtaItem(receiptDetails),
                        paymentAccountItem(receiptDetails.getToAccount()),
                        paymentDescriptionItem(receiptDetails.getToAccount()),
                        timestampItem(receiptDetails),
                        receiptNumberItem(receiptDetails)
                );
                break;

            case CREDIT_PAY_FROM_CBA_ACC:
                items = asListIfNonNull(
                        headerItem(receiptDetails, showCategory),
                        primaryCtaItem(receiptDetails),
                        paymentAccountItem(receiptDetails.getFromAccount()),
                        paymentDescriptionItem(receiptDetails.getFromAccount()),
                        timestampItem(receiptDetails)
                );
                break;

            case CREDIT_TRANSFER_FROM_OWN_ACC:
                items = asListIfNonNull(
                        headerItem(receiptDetails, showCategory),
                        primaryCtaItem(receiptDetails),
                        paymentAccountItem(receiptDetails.getFromAccount()),
                        paymentDescriptionItem(receiptDetails.getFromAccount()),
                        timestampItem(receiptDetails),
                        receiptNumberItem(receiptDetails)
                );
                break;

            case DEBIT_TRANSFER_TO_OWN_ACC:
                items = asListIfNonNull(
                        headerItem(receiptDetails, showCategory),
                        primaryCtaItem(receiptDetails),
                        paymentAccountItem(receiptDetails.getToAccount()),
                        paymentDescriptionItem(receiptDetails.getToAccount()),
                        timestampItem(receiptDetails),
                        receiptNumberItem(receiptDetails)
                );
                break;

            // Requires both the drill-down switch and non-null alias details. That non-null check
            // is what allows buildDebitDescription and paymentMethodLogoItem to dereference the
            // alias details without a guard of their own.
            case DEBIT_TRANSFER_NPP:
                items = isNPPDrillDownOn() && isNppInformationProvided(receiptDetails)
                        ? asListIfNonNull(
                        nppDebitHeaderItem(receiptDetails, showCategory),
                        paymentAccountItem(receiptDetails.getToAccount()),
                        timestampItem(receiptDetails),
                        nppDescriptionItem(receiptDetails),
                        receiptNumberItem(receiptDetails),
                        endToEndIdItem(receiptDetails.getAliasIdentifierDetails()),
                        paymentMethodLogoItem(receiptDetails.getAliasIdentifierDetails())
                ) : assembleDefaultType(receiptDetails, showCategory);
                break;

            // Same guard as the debit case. The credit layout adds the category code and USI items
            // and has no counterparty account item.
            case CREDIT_TRANSFER_NPP:
                items = isNPPDrillDownOn() && isNppInformationProvided(receiptDetails)
                        ? asListIfNonNull(
                        nppCreditHeaderItem(receiptDetails, showCategory),
                        timestampItem(receiptDetails),
                        nppDescriptionItem(receiptDetails),
                        receiptNumberItem(receiptDetails),
                        endToEndIdItem(receiptDetails.getAliasIdentifierDetails()),
                        categoryCodeItem(receiptDetails),
                        usiItem(receiptDetails),
                        paymentMethodLogoItem(receiptDetails.getAliasIdentifierDetails())
                ) : assembleDefaultType(receiptDetails, showCategory);
                break;

            // Layout gated by the payment mandates switch, adding the long description and the
            // mandate party reference. When the switch is off it falls back to the default layout.
            case DEBIT_MPS:
                items = isPayToTransactionHistoryEnabled() ? asListIfNonNull(
                        headerItem(receiptDetails, showCategory),
                        nppDescriptionItem(receiptDetails),
                        payToReferenceItem(receiptDetails),
                        timestampItem(receiptDetails),
                        receiptNumberItem(receiptDetails)
                ) : assembleDefaultType(receiptDetails, showCategory);

                break;

            default:
                items = assembleDefaultType(receiptDetails, showCategory);
                break;
        }

        return items;
    }

    /**
     * Builds a three-line block; for a biller named B with code 123 and reference 456 the text is
     * "B\nBiller Code 123\nRef no. 456". A null field would be formatted as the text "null".
     */
    private TransactionReceiptBaseItem bpayBillerItem(MySpendToBiller biller) {
        return biller == null ? null : new TransactionReceiptPaymentAccountItem(
                String.format("%s\nBiller Code %s\nRef no. %s", biller.name, biller.code, biller.customerReferenceNumber)
        );
    }

    /**
     * Null when there is no biller or its description is blank, so an empty description tile is
     * never shown.
     */
    private TransactionReceiptBaseItem bpayDescriptionItem(TransactionReceiptDetails receiptDetails) {
        return (receiptDetails.getToBiller() == null) ? null : StringUtils.isBlank(receiptDetails.getToBiller().description) ? null :
                new TransactionReceiptPaymentDescriptionItem(StringUtils.nullToEmpty(receiptDetails.getToBiller().description));
    }

    /**
     * Creating the receipt description for npp credit transactions
     *
     * @param details transaction receipt details
     * @return nppDescription
     */
    private String buildCreditDescription(TransactionReceiptDetails details) {
        // Precondition: alias details are non-null, which the NPP case in
        // assembleTransferNPaymentType guarantees. A pay ID type that maps to UNKNOWN falls back
        // to the plain transaction description.
        if (!AliasType.fromName(details.getAliasIdentifierDetails().payIdType)
                .equals(AliasType.UNKNOWN)) {
            StringBuilder nppDescription = new StringBuilder();
            AliasIdentifierDetails aliasIdentifierDetails = details.getAliasIdentifierDetails();
            if (details.getFromAccount() != null &&
                    details.getFromAccount().name != null &&
                    !details.getFromAccount().name.isEmpty()) {
                nppDescription.append("From ").append(details.getFromAccount().name)
                        .append("\n");
            }

            // Each part is appended only when present. For from-account name N, sender S, type T
            // and pay ID P the result is "From N\nS\nto your T\nP". Without a pay ID the text ends
            // with a newline.
            if (aliasIdentifierDetails.senderName != null) {
                nppDescription.append(aliasIdentifierDetails.senderName).append("\n");
            }

            if (aliasIdentifierDetails.payId != null) {
                nppDescription.append("to your ")
                        .append(aliasIdentifierDetails.payIdType)
                        .append("\n")
                        .append(aliasIdentifierDetails.payId);
            }
            return nppDescription.toString();
        }
        return details.getDescription();
    }

    /**
     * Creating the receipt description for npp debit transactions
     *
     * @param details transaction receipt details
     * @return nppDescription
     */
    private String buildDebitDescription(TransactionReceiptDetails details) {
        // Same precondition and UNKNOWN fallback as buildCreditDescription. For pay ID name N,
        // type T and pay ID P the result is "Pay to N\nT\nP".
        if (!AliasType.fromName(details.getAliasIdentifierDetails().payIdType)
                .equals(AliasType.UNKNOWN)) {
            StringBuilder nppDescription = new StringBuilder();
            AliasIdentifierDetails aliasIdentifierDetails = details.getAliasIdentifierDetails();
            if (aliasIdentifierDetails.payIdName != null) {
                nppDescription.append("Pay to ")
                        .append(aliasIdentifierDetails.payIdName)
                        .append("\n");
            }

            if (aliasIdentifierDetails.payId != null) {
                nppDescription.append(aliasIdentifierDetails.payIdType)
                        .append("\n")
                        .append(aliasIdentifierDetails.payId);
            }
            return nppDescription.toString();
        }
        return details.getDescription();
    }

    /**
     * Called only by the purchase builder. The flag is set before the blank check, so it becomes
     * true even when no card item is returned.
     */
    private TransactionReceiptBaseItem cardInfoItem(TransactionReceiptDetails receiptDetails) {
        isShowingCardDetails = true;
        return StringUtils.isBlank(receiptDetails.getMaskedCardNumber()) ?
                null : new TransactionReceiptCardInfoItem(receiptDetails.getCardType(), receiptDetails.getMaskedCardNumber());
    }

    /**
     * Null when the category code is blank, which removes the tile from the NPP credit layout.
     */
    private TransactionReceiptBaseItem categoryCodeItem(TransactionReceiptDetails receiptDetails) {
        return StringUtils.isBlank(receiptDetails.getCategoryCode()) ? null : new TransactionReceiptCategoryCodeItem(receiptDetails.getCategoryCode());
    }

    /**
     * Summary first, then the change-category item. changeCategoryItem never returns null, so this
     * list always ends with a TransactionReceiptChangeCategoryItem, and assemble relies on that
     * when it sets wasLastItemChangeCategory.
     */
    private List<TransactionReceiptBaseItem> categoryItems(TransactionReceiptDetails receiptDetails, boolean showAccountDetails, Account account) {
        List<TransactionReceiptBaseItem> items = new ArrayList<>();
        TransactionReceiptBaseItem item;
        item = categorySummaryItem(receiptDetails);
        if (!(item == null)) {
            items.add(item);
        }

        item = changeCategoryItem(receiptDetails, account);
        if (!(item == null)) {
            items.add(item);
        }
        return items;
    }

    /**
     * The summary appears only when a category total spend exists; that total is passed on as a
     * double.
     */
    private TransactionReceiptBaseItem categorySummaryItem(TransactionReceiptDetails receiptDetails) {
        return receiptDetails.getCategoryTotalSpend() == null ? null : new TransactionReceiptCategorySummaryItem(
                receiptDetails.getCategory(), receiptDetails.getTransactionCategory(),
                receiptDetails.getCategoryTotalSpend().doubleValue()
        );
    }

    private TransactionReceiptBaseItem changeCategoryItem(TransactionReceiptDetails receiptDetails, Account account) {
        ChangeCategoryNav.Constants.DebitCredit dc;
        // Strictly positive amounts count as CREDIT; zero and negative amounts both count as
        // DEBIT, so an amount of 0 opens the change flow as a debit.
        if (receiptDetails.getMoney().amount > 0) {
            dc = ChangeCategoryNav.Constants.DebitCredit.CREDIT;
        } else {
            dc = ChangeCategoryNav.Constants.DebitCredit.DEBIT;
        }
        String currentCategory;
        String categoryName;
        Category transactionCategory = receiptDetails.getTransactionCategory();
        // Without a structured Category, the raw category string serves as both the identifier and
        // the display name.
        if (transactionCategory != null) {
            currentCategory = transactionCategory.getNameIdentifier();
            categoryName = transactionCategory.getDisplayName();
        } else {
            currentCategory = receiptDetails.getCategory();
            categoryName = receiptDetails.getCategory();
        }
        return new TransactionReceiptChangeCategoryItem(currentCategory, categoryName, dc);
    }

    /**
     * Null when there are no alias details or when the end-to-end ID is blank.
     */
    private TransactionReceiptBaseItem endToEndIdItem(AliasIdentifierDetails aliasIdentifierDetails) {
        return (aliasIdentifierDetails == null) ? null : StringUtils.isBlank(aliasIdentifierDetails.e2eId) ? null :
                new TransactionReceiptEndToEndIdItem(aliasIdentifierDetails.e2eId);
    }

    /**
     * Both header paths use this to pass the structured category, so with showCategory false the
     * header carries neither the mapped nor the structured category.
     */
    private Category getTransactionCategory(Boolean showCategory, TransactionReceiptDetails receiptDetails) {
        return showCategory ? receiptDetails.getTransactionCategory() : null;
    }

    /**
     * The standard header: formatted amount, plain description, status and ID, with the category
     * fields filled only when showCategory is true.
     */
    private TransactionReceiptBaseItem headerItem(TransactionReceiptDetails receiptDetails, boolean showCategory) {
        TransactionReceiptHeaderItem headerItem =  new TransactionReceiptHeaderItem(showCategory ? receiptDetails.getMappedCategory() : null,
                Format.formatCurrency(receiptDetails.getMoney().amount),
                receiptDetails.getDescription(),
                receiptDetails.getStatus(),
                receiptDetails.getId(),
                getTransactionCategory(showCategory,receiptDetails));
        return headerItem;
    }

    private boolean isNPPDrillDownOn() {
        return transactionReceiptSwitch.isPayIdDrillDownOn();
    }

    /**
     * Only checks for the presence of alias details; the individual fields inside may still be
     * null.
     */
    private boolean isNppInformationProvided(TransactionReceiptDetails receiptDetails) {
        return receiptDetails.getAliasIdentifierDetails() != null;
    }

    /**
     * The fee subtype string is resolved through FeeType.fromName and compared by identity with
     * the overdrawing approval fee constant.
     */
    private boolean isOverdrawnSubtype(TransactionReceiptDetails receiptDetails) {
        return FeeType.fromName(receiptDetails.getSubtype()) == FeeType.OVERDRAWING_APPROVAL_FEE;
    }

    private boolean isOverdrawnUpliftEnabled() {
        return transactionReceiptSwitch.isOverdrawnFeeUplift();
    }

    private boolean isPayToTransactionHistoryEnabled() {
        return paymentMandatesSwitch.isPayToTransactionHistoryEnabled();
    }

    private boolean isSelfServiceDisputeEnabled() {
        return selfServiceDisputeTransactionSwitch.isSelfServiceDisputeTransactionEnabled();
    }

    /**
     * Produces one tile with a fixed heading line followed by one line per merchant alias, in list
     * order; for aliases A and B the text is the heading, then "\nA", then "\nB". Null when there
     * are no aliases.
     */
    private TransactionReceiptBaseItem knownAsItem(TransactionReceiptDetails receiptDetails) {
        if (CollectionUtils.isBlank(receiptDetails.getMerchantAliases())) {
            return null;
        }

        StringBuilder knownAs = new StringBuilder();
        knownAs.append("May be know as");
        for (String alias : receiptDetails.getMerchantAliases()) {
            knownAs.append("\n").append(alias);
        }

        return new TransactionReceiptKnownAsItem(knownAs.toString());
    }

    /**
     * Same as headerItem except that the description comes from buildCreditDescription instead of
     * the raw description.
     */
    private TransactionReceiptBaseItem nppCreditHeaderItem(TransactionReceiptDetails receiptDetails,
                                                           boolean showCategory) {
        TransactionReceiptHeaderItem headerItem =  new TransactionReceiptHeaderItem(showCategory ? receiptDetails.getMappedCategory() : null,
                Format.formatCurrency(receiptDetails.getMoney().amount),
                buildCreditDescription(receiptDetails),
                receiptDetails.getStatus(),
                receiptDetails.getId(),
                getTransactionCategory(showCategory,receiptDetails));
        return headerItem;
    }

    /**
     * Same as headerItem except that the description comes from buildDebitDescription.
     */
    private TransactionReceiptBaseItem nppDebitHeaderItem(TransactionReceiptDetails receiptDetails,
                                                          boolean showCategory) {
        TransactionReceiptHeaderItem headerItem = new TransactionReceiptHeaderItem(showCategory ? receiptDetails.getMappedCategory() : null,
                Format.formatCurrency(receiptDetails.getMoney().amount),
                buildDebitDescription(receiptDetails),
                receiptDetails.getStatus(),
                receiptDetails.getId(),
                getTransactionCategory(showCategory,receiptDetails));
        return headerItem;
    }

    /**
     * Shared by both NPP layouts and the DEBIT_MPS layout; uses the long description and drops out
     * when it is blank.
     */
    private TransactionReceiptBaseItem nppDescriptionItem(TransactionReceiptDetails receiptDetails) {
        return StringUtils.isBlank(receiptDetails.getLongDescription()) ? null :
                new TransactionReceiptNPPPaymentDescriptionItem(receiptDetails.getLongDescription());
    }

    /**
     * Both category arguments are always null, so the overdrawn fee header never shows a category,
     * whatever showCategory says.
     */
    private TransactionReceiptBaseItem overdrawanHeaderItem(TransactionReceiptDetails receiptDetails) {
        return new TransactionReceiptHeaderItem(null,
                Format.formatCurrency(receiptDetails.getMoney().amount),
                receiptDetails.getDescription(),
                receiptDetails.getStatus(),
                receiptDetails.getId(),
                null);
    }

    private TransactionReceiptBaseItem payToReferenceItem(TransactionReceiptDetails receiptDetails) {
        return StringUtils.isBlank(receiptDetails.getMandatePartyReference()) ? null : new TransactionReceiptPayToReferenceItem(receiptDetails.getMandatePartyReference());
    }

    /**
     * Joins name, number and bank name with newlines. With all three present the text is
     * "name\nnumber\nbank". A newline goes between two parts only when both are present. When all
     * three are blank the item is still returned, holding an empty string.
     */
    private TransactionReceiptBaseItem paymentAccountItem(TransactionReceiptAccount account) {
        if (account == null) {
            return null;
        }
        boolean hasAccountName = StringUtils.isNotBlank(account.name);
        boolean hasAccountNumber = StringUtils.isNotBlank(account.number);
        boolean hasBankName = StringUtils.isNotBlank(account.bankName);

        StringBuilder accountDetails = new StringBuilder()
                .append(hasAccountName ? account.name : "")
                .append(hasAccountName && hasAccountNumber ? "\n" : "")
                .append(hasAccountNumber ? account.number : "")
                .append(hasAccountNumber && hasBankName ? "\n" : "")
                .append(hasBankName ? account.bankName : "");

        return new TransactionReceiptPaymentAccountItem(accountDetails.toString());
    }

    /**
     * Null when there is no account or its description is blank.
     */
    private TransactionReceiptBaseItem paymentDescriptionItem(TransactionReceiptAccount account) {
        return account == null ? null : StringUtils.isBlank(account.description) ? null : new TransactionReceiptPaymentDescriptionItem(account.description);
    }

    /**
     * Requires non-null alias details, which only the guarded NPP branches supply. The logo item
     * is added only on an exact, case-sensitive match of the overlay service value.
     */
    private TransactionReceiptBaseItem paymentMethodLogoItem(AliasIdentifierDetails aliasIdentifierDetails) {
        return "x2p1".equals(aliasIdentifierDetails.overlayService) ? new TransactionReceiptPaymentMethodLogoItem("x2p1") : null;
    }

    /**
     * Null when the receipt number is blank, which is why several layouts can list it
     * unconditionally.
     */
    private TransactionReceiptBaseItem receiptNumberItem(TransactionReceiptDetails receiptDetails) {
        return StringUtils.isBlank(receiptDetails.getReceiptNumber()) ? null : new TransactionReceiptNumberItem(receiptDetails.getReceiptNumber());
    }

    private TransactionReceiptBaseItem secondaryCtaItem(Hint hint) {
        return new TransactionReceiptSecondaryCTAItem(hint.shortTitle, hint);
    }

    /**
     * One secondary action per hint, in the order received. The empty case returns an immutable
     * list, which is fine because assemble only passes it to addAll.
     */
    private List<TransactionReceiptBaseItem> secondaryCtaItems(TransactionReceiptDetails receiptDetails) {
        if (CollectionUtils.isBlank(receiptDetails.getSecondaryHints())) {
            return Collections.emptyList();
        }

        List<TransactionReceiptBaseItem> items = new ArrayList<>();
        for (Hint hint : receiptDetails.getSecondaryHints()) {
            items.add(secondaryCtaItem(hint));
        }

        return items;
    }

    /**
     * Returns a shared single instance instead of creating a new separator each time.
     */
    private TransactionReceiptBaseItem separatorItem() {
        return TransactionReceiptSeperatorItem.INSTANCE;
    }

    /**
     * Account info is shown only when the caller asks for it and an account exists. A card account
     * is additionally suppressed once a card info item path has run. For example, a card account
     * on a purchase receipt gets no account tile, while the same card on a fee receipt does,
     * provided no earlier purchase call on this instance set the flag.
     */
    private boolean shouldShowAccountDetails(boolean showAccountDetails, Account account) {
        return showAccountDetails && account != null && (!account.isCard() || !isShowingCardDetails);
    }

    /**
     * Never returns null. A blank timestamp shows the current date in the expense format with
     * year. Otherwise the stored timestamp is parsed with the transaction date format and
     * reformatted for the receipt.
     */
    private TransactionReceiptBaseItem timestampItem(TransactionReceiptDetails receiptDetails) {
        return new TransactionReceiptTimestampItem(StringUtils.isBlank(receiptDetails.getTimestamp()) ?
                DateFormatter.EXPENSE_DATE_FORMAT_WITH_YEAR.format(new Date()) :
                DateFormatter.MYSPEND_TRANSACTION_RECEIPT.format(
                        DateFormatter.toDate(DateFormatter.MYSPEND_TRANSACTION_DATE_FORMAT, receiptDetails.getTimestamp())
                ));
    }

    /**
     * Null when the ultimate creditor identification is blank; used only in the NPP credit layout.
     */
    private TransactionReceiptBaseItem usiItem(TransactionReceiptDetails receiptDetails) {
        return StringUtils.isBlank(receiptDetails.getUltimateCreditorIdentification()) ? null :
                new TransactionReceiptUsiItem(receiptDetails.getUltimateCreditorIdentification());
    }

    /**
     * Final list order: type-specific items, account info, cash flow exclusion tag, separator,
     * category items, cash flow exclusion toggle, then secondary actions. A null receiptDetails
     * yields an immutable empty list, and nothing else is built.
     */
    public List<TransactionReceiptBaseItem> assemble(
            TransactionReceiptDetails receiptDetails,
            boolean showAccountDetails,
            Account account,
            boolean isMixedProfileEnabled,
            ProfileState state) {
        boolean showCategory;
        List<TransactionReceiptBaseItem> items;
        if (receiptDetails == null) {
            return Collections.emptyList();
        }

        // Read once from the details. It is then passed to the builders and may be narrowed for
        // fees before the category items are decided.
        showCategory = receiptDetails.getShowCategory();
        switch (TransactionType.fromName(receiptDetails.getType())) {
            case FEE:
                items = assembleFeeType(receiptDetails, showCategory);
                //Hide the change category option for overdrawn uplift fees
                showCategory = showCategory && !shouldShowOverdrawnUplift(receiptDetails);
                break;

            case TRANSFER:
            case PAYMENT:
                items = assembleTransferNPaymentType(receiptDetails, showCategory);
                break;

            case REFUND:
            case PURCHASE:
            case PURCHASE_AND_CASH:
                items = assemblePurchaseType(receiptDetails, showCategory);
                break;

            case BILL_PAYMENT:
                items = assembleBPayType(receiptDetails, showCategory);
                break;

            default:
                items = assembleDefaultType(receiptDetails, showCategory);
                break;
        }

        // Must run after the per-type switch, because cardInfoItem in the purchase builder sets
        // the flag this check reads.
        if (shouldShowAccountDetails(showAccountDetails, account)) {
            items.add(accountInfoItem(account));
        }

        // Boxed so that an unknown value (null) can disable every cash flow item.
        Boolean exclusionTagIncluded = receiptDetails.isBusinessCashFlowExcluded();

        // All four conditions are required. Mixed profiles bypass the account eligibility check
        // but not the switch, the null-account check or the exclusion value check.
        // Short-circuiting keeps the later unboxing of exclusionTagIncluded away from null.
        boolean enableBusinessCashFlow =
                businessCashFlowSwitch.isBusinessCashFlowEnabled() &&
                        account != null &&
                        (account.isBusinessCashFlowEligible() || isMixedProfileEnabled) &&
                        exclusionTagIncluded != null;

        // The tag appears only for transactions already marked as excluded; it sits above the
        // separator, with the account and type items.
        if (enableBusinessCashFlow && exclusionTagIncluded) {
            items.add(TransactionReceiptBusinessCashFlowExclusionTagItem.INSTANCE);
        }

        // Always added, so the list is non-empty from here on and items.get(size - 1) below cannot
        // fail.
        items.add(separatorItem());
        // Both the category flag, possibly narrowed for overdrawn fees, and the per-transaction
        // change flag must be true.
        if (showCategory && receiptDetails.getShowChangeCategory()) {
            items.addAll(categoryItems(receiptDetails, showAccountDetails, account));
        }
        // True only when cash flow is enabled and the profile state is not the personal profile; a
        // null state counts as not personal. When cash flow is disabled the expression is just
        // false.
        if (
                enableBusinessCashFlow
                        ? !ProfileState.PersonalProfile.INSTANCE.equals(state)
                        : enableBusinessCashFlow
        ) {
            // True exactly when category items were added just before this, because categoryItems
            // always ends with the change-category item; otherwise the last item is the separator
            // or the exclusion tag is not last.
            boolean wasLastItemChangeCategory = items.get(items.size() - 1) instanceof TransactionReceiptChangeCategoryItem;
            items.add(new TransactionReceiptBusinessCashFlowExclusionItem(
                    exclusionTagIncluded,
                    false,
                    wasLastItemChangeCategory
            ));
        }
        // Secondary actions are always last, after any category and cash flow items.
        items.addAll(secondaryCtaItems(receiptDetails));
        return items;
    }

    /**
     * Null when there is no overdraw fee or it has no more-info block. This keeps the uplift
     * layout valid even without a link.
     */
    TransactionReceiptBaseItem externalLinkTileItem(TransactionReceiptDetails receiptDetails) {
        if (receiptDetails.getOverdrawTransactionFee() == null || receiptDetails.getOverdrawTransactionFee().getMoreInfo() == null) {
            return null;
        } else {
            return new TransactionReceiptExternalLinkTileItem(receiptDetails.getOverdrawTransactionFee().getMoreInfo().getTitle(),
                    receiptDetails.getOverdrawTransactionFee().getMoreInfo().getLink());
        }
    }

    /**
     * Null without an overdraw fee; in the uplift branch the fee is non-null, because
     * shouldShowOverdrawnUplift checks it.
     */
    TransactionReceiptBaseItem feeExplanationTileItem(TransactionReceiptDetails receiptDetails) {
        if (receiptDetails.getOverdrawTransactionFee() == null) {
            return null;
        } else {
            return new TransactionReceiptFeeExplanationItem(receiptDetails.getOverdrawTransactionFee().getDetails());
        }
    }

    /**
     * Returns null when there is no primary hint, so asListIfNonNull drops it. Otherwise it
     * bundles the hint with the mapped and structured categories, a HintDetail and the current
     * dispute switch value.
     */
    public TransactionReceiptBaseItem primaryCtaItem(TransactionReceiptDetails receiptDetails) {
        TransactionReceiptPrimaryCTAItem primaryCTAItem = null;

        if (receiptDetails.getPrimaryHint() != null) {

            // A blank timestamp falls back to the current date in the expense format. Otherwise
            // the timestamp is parsed and reformatted in Locale.US with the day, date and 12-hour
            // time pattern. requireNonNull throws NullPointerException if parsing yields null.
            String date  =  StringUtils.isBlank(receiptDetails.getTimestamp()) ? DateFormatter.EXPENSE_DATE_FORMAT_WITH_YEAR.format(new Date()) : new SimpleDateFormat(com.fenletra.honeycomb.common.format.DateFormat.EEE_dd_MMM_yyyy_hh_mm_aa.getPattern(), Locale.US)
                    .format(Objects.requireNonNull(DateFormatter.toDate(DateFormatter.MYSPEND_TRANSACTION_DATE_FORMAT, receiptDetails.getTimestamp())));

            // The hint detail carries the plain description, the formatted amount and the date
            // string built above, not the NPP-built descriptions.
            HintDetail hintDetail =  new HintDetail(receiptDetails.getDescription(),Format.formatCurrency(receiptDetails.getMoney().amount),date);
            primaryCTAItem = new TransactionReceiptPrimaryCTAItem(
                    receiptDetails.getPrimaryHint().shortTitle,
                    receiptDetails.getPrimaryHint(),
                    receiptDetails.getMappedCategory(),
                    receiptDetails.getTransactionCategory(),
                    hintDetail,
                    isSelfServiceDisputeEnabled());
        }

        return primaryCTAItem;
    }

    /**
     * Determines whether to show overdrawn uplift elements
     *
     * @param receiptDetails The transaction details object
     * @return true if the overdrawn fee uplift applies to this transaction
     */
    public boolean shouldShowOverdrawnUplift(TransactionReceiptDetails receiptDetails) {
        // All three must hold: the subtype is the overdrawing approval fee, the uplift switch is
        // on, and overdraw fee data is present. assemble relies on the same result twice, once to
        // pick the fee layout and once to hide the category items.
        return (isOverdrawnSubtype(receiptDetails) && isOverdrawnUpliftEnabled() &&
                receiptDetails.getOverdrawTransactionFee() != null);
    }
}
