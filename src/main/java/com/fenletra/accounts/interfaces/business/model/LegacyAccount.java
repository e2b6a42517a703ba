/*
 * An account record that can be passed between Android components as a Parcelable and also stored
 * through Java serialization. It is built either from the long argument constructor or, on
 * unparceling, by the Parcel constructor, which reads fields in the same order that writeToParcel
 * writes them. After it is built, addCardDetails, addCardDetailsAndBalance and
 * updateBalanceAndAvailableFunds copy selected fields from another instance, and maskAccountNumber
 * rewrites the account number in place. matchingScore and matchingScoreForPayments compare two
 * instances and return a weighted score, and getCardImageName picks an image name from the
 * category flags.
 */
package com.fenletra.accounts.interfaces.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenletra.accounts.interfaces.business.utils.ArraysIgnoreCase;

import java.io.Serializable;
import java.util.List;

public final class LegacyAccount implements Serializable, Parcelable {
  /**
   * Product type codes grouped by category, each built through ArraysIgnoreCase.asList; MCD
   * appears in both MASTERCARD_TYPE and CARD_TYPE.
   */
  public static final List<String> TRANSACTION_TYPE = ArraysIgnoreCase.asList("DDA");
  public static final List<String> MASTERCARD_TYPE = ArraysIgnoreCase.asList("MCD");
  public static final List<String> CARD_TYPE = ArraysIgnoreCase.asList("MCD", "AEX", "VCD", "DCS");
  public static final List<String> INSURANCE_TYPE = ArraysIgnoreCase.asList("CCP", "LIF", "TRV");
  public static final List<String> PERSONAL_TYPE = ArraysIgnoreCase.asList("MNS", "MOT", "PLA");
  public static final List<String> MORTGAGE_TYPE = ArraysIgnoreCase.asList("CIL", "HOM", "LAH");
  public static final List<String> BUSINESS_TYPE = ArraysIgnoreCase.asList("CSL", "PBA", "PBK");
  public static final List<String> SAVING_TYPE = ArraysIgnoreCase.asList("CFS", "FCA", "FMS", "MGL", "RSA");
  public static final List<String> TERM_DEPOSIT_TYPE = ArraysIgnoreCase.asList("CDA", "SIA", "SPA");
  public static final String ACCOUNT_TYPE_OFI = "ofi";
  /**
   * maskAccountNumber writes this character over hidden digits, and isAccountNumberMasked looks
   * for it, so any uppercase X already in an account number counts as masked.
   */
  private static final String MASK_CHAR = "X";
  /**
   * Serialized instances only deserialize against a class with the same value, so changing it
   * makes previously stored objects unreadable.
   */
  private static final long serialVersionUID = 6751497648379724355L;
  /**
   * getCardImageName returns this for a card account whose stored image name is null or empty.
   */
  private static final String defaultCardImageName = "credit_card1_reflection";
  /**
   * Android calls this creator to rebuild instances from a Parcel; it delegates to the protected
   * Parcel constructor, so the two stay paired.
   */
  public static final Parcelable.Creator<LegacyAccount> CREATOR = new Parcelable.Creator<LegacyAccount>() {
    @Override
    public LegacyAccount createFromParcel(Parcel source) {
      return new LegacyAccount(source);
    }

    @Override
    public LegacyAccount[] newArray(int size) {
      return new LegacyAccount[size];
    }
  };
  private int id;
  private String accountName;
  private String accountNumber;
  private String accountNumberHash;
  private String cardNumberHash;
  private String cardExpirationDate;
  private String availableFunds;
  private String balance;
  private String cardSequenceNumber;
  private String cardImageName;
  private boolean transactional;
  private boolean savings;
  private boolean business;
  private boolean hidden;
  private boolean mortgage;
  private boolean dda;
  private boolean insurance;
  private boolean personal;
  private boolean card;
  private boolean termDeposit;
  private boolean mastercard;
  private boolean defaultAccount;
  private boolean moreThanOneToSign;
  private boolean isTravelMoney;
  private boolean sap;
  private boolean inactiveCard;
  private boolean orderStickerFrom;
  private boolean stickerLinkedAccount;
  // 'Can' properties
  private boolean setAsDefault;
  private boolean performLinkedTransferTo;
  private boolean payThirdPartyFrom;
  private boolean enquire;
  private boolean paypass;
  private boolean P2PFrom;
  private boolean bpayFrom;
  private boolean performLinkedTransferFrom;
  private boolean transferFrom;
  private boolean fundStickerFrom;
  private boolean cardlessCashFrom;
  private boolean transferImtFrom;
  private String electronicAccountType;
  private boolean haveTransactions;
  private String productSystemCode;
  private String productTypeCode;
  private boolean isTrueAwardsEnrolled;
  private boolean contextYouthApplies;



  /**
   * Every Boolean argument is unboxed into a primitive field, so passing null for any of them
   * throws NullPointerException. The parameter order is not the field order, for example
   * cardImageName comes before cardNumberHash, so callers must match arguments by position with
   * care.
   */
  public LegacyAccount(int id, String name, String accountNumber, String availableFunds,
                       String balance, String accountNumberHash,
                       String cardImageName, String cardNumberHash, String cardExpirationDate, String electronicAccountType,
                       Boolean transactional, Boolean savings, Boolean business, Boolean hidden, Boolean mortgage, Boolean dda,
                       Boolean insurance, Boolean personal, Boolean card, Boolean termDeposit, Boolean mastercard, Boolean defaultAccount,
                       Boolean moreThanOneToSign, Boolean sap, Boolean inactiveCard, Boolean stickerLinkedAccount, Boolean isTravelMoney,
                       Boolean setAsDefault, Boolean performLinkedTransferTo, Boolean payThirdPartyFrom,
                       Boolean enquire, Boolean paypass, Boolean P2PFrom, Boolean bpayFrom,
                       Boolean performLinkedTransferFrom, Boolean transferFrom, Boolean transferImtFrom, Boolean haveTransactions,
                       Boolean orderStickerFrom, Boolean fundStickerFrom, Boolean cardlessCashFrom,
                       String productSystemCode, String productTypeCode,
                       final String cardSequenceNumber,
                       final Boolean isTrueAwardsEnrolled, final Boolean contextYouthApplies) {
    // Assign
    this.id = id;
    this.accountName = name;
    this.accountNumber = accountNumber;
    this.availableFunds = availableFunds;
    this.balance = balance;
    this.accountNumberHash = accountNumberHash;
    this.cardImageName = cardImageName;
    this.cardExpirationDate = cardExpirationDate;
    this.cardNumberHash = cardNumberHash;
    this.electronicAccountType = electronicAccountType;
    this.transactional = transactional;
    this.savings = savings;
    this.business = business;
    this.hidden = hidden;
    this.mortgage = mortgage;
    this.dda = dda;
    this.insurance = insurance;
    this.personal = personal;
    this.card = card;
    this.termDeposit = termDeposit;
    this.mastercard = mastercard;
    this.defaultAccount = defaultAccount;
    this.moreThanOneToSign = moreThanOneToSign;
    this.sap = sap;
    this.inactiveCard = inactiveCard;
    this.stickerLinkedAccount = stickerLinkedAccount;
    this.isTravelMoney = isTravelMoney;
    this.setAsDefault = setAsDefault;
    this.performLinkedTransferTo = performLinkedTransferTo;
    this.payThirdPartyFrom = payThirdPartyFrom;
    this.enquire = enquire;
    this.paypass = paypass;
    this.P2PFrom = P2PFrom;
    this.bpayFrom = bpayFrom;
    this.performLinkedTransferFrom = performLinkedTransferFrom;
    this.transferFrom = transferFrom;
    this.transferImtFrom = transferImtFrom;
    this.haveTransactions = haveTransactions;
    this.orderStickerFrom = orderStickerFrom;
    this.fundStickerFrom = fundStickerFrom;
    this.cardlessCashFrom = cardlessCashFrom;
    this.productSystemCode = productSystemCode;
    this.productTypeCode = productTypeCode;
    this.cardSequenceNumber = cardSequenceNumber;
    this.isTrueAwardsEnrolled = isTrueAwardsEnrolled;
    this.contextYouthApplies = contextYouthApplies;
  }

  /**
   * A Parcel carries no field names, so the reads must follow the exact sequence in writeToParcel;
   * adding or reordering a field in one method but not the other shifts every later value. Each
   * boolean is one byte where only 1 means true.
   */
  protected LegacyAccount(Parcel in) {
    this.id = in.readInt();
    this.accountName = in.readString();
    this.accountNumber = in.readString();
    this.availableFunds = in.readString();
    this.balance = in.readString();
    this.accountNumberHash = in.readString();
    this.cardImageName = in.readString();
    this.cardNumberHash = in.readString();
    this.cardExpirationDate = in.readString();
    this.electronicAccountType = in.readString();
    this.transactional = in.readByte() == 1;
    this.savings = in.readByte() == 1;
    this.business = in.readByte() == 1;
    this.hidden = in.readByte() == 1;
    this.mortgage = in.readByte() == 1;
    this.dda = in.readByte() == 1;
    this.insurance = in.readByte() == 1;
    this.personal = in.readByte() == 1;
    this.card = in.readByte() == 1;
    this.termDeposit = in.readByte() == 1;
    this.mastercard = in.readByte() == 1;
    this.defaultAccount = in.readByte() == 1;
    this.moreThanOneToSign = in.readByte() == 1;
    this.sap = in.readByte() == 1;
    this.inactiveCard = in.readByte() == 1;
    this.stickerLinkedAccount = in.readByte() == 1;
    this.isTravelMoney = in.readByte() == 1;
    this.setAsDefault = in.readByte() == 1;
    this.performLinkedTransferTo = in.readByte() == 1;
    this.payThirdPartyFrom = in.readByte() == 1;
    this.enquire = in.readByte() == 1;
    this.paypass = in.readByte() == 1;
    this.P2PFrom = in.readByte() == 1;
    this.bpayFrom = in.readByte() == 1;
    this.performLinkedTransferFrom = in.readByte() == 1;
    this.transferFrom = in.readByte() == 1;
    this.transferImtFrom = in.readByte() == 1;
    this.haveTransactions = in.readByte() == 1;
    this.orderStickerFrom = in.readByte() == 1;
    this.fundStickerFrom = in.readByte() == 1;
    this.cardlessCashFrom = in.readByte() == 1;
    this.productSystemCode = in.readString();
    this.productTypeCode = in.readString();
    this.cardSequenceNumber = in.readString();
    this.isTrueAwardsEnrolled = in.readByte() == 1;
    this.contextYouthApplies = in.readByte() == 1;
  }

  /**
   * Add the details of a card to an existing LegacyAccount instance.
   */
  public void addCardDetails(LegacyAccount legacyAccount) {
    this.card = legacyAccount.isCard();
    this.termDeposit = legacyAccount.isTermDeposit();
    this.savings = legacyAccount.isSavings();
    this.business = legacyAccount.isBusiness();
    this.mortgage = legacyAccount.isMortgage();
    this.personal = legacyAccount.isPersonal();
    this.insurance = legacyAccount.isInsurance();
    this.cardImageName = legacyAccount.getCardImageName();
  }

  /**
   * Add the details, balance and account number of a card to this LegacyAccount instance.
   */
  public void addCardDetailsAndBalance(LegacyAccount legacyAccount) {
    // Besides the card details, this overwrites the balance and account number but not
    // availableFunds; updateBalanceAndAvailableFunds is the method that copies available funds.
    addCardDetails(legacyAccount);
    this.balance = legacyAccount.getBalance();
    this.accountNumber = legacyAccount.getAccountNumber();
  }

  /**
   * The can accessors return the capability flags exactly as they were given at construction or
   * read from the Parcel; nothing in this class derives or changes them.
   */
  public boolean canBpayFrom() {
    return bpayFrom;
  }

  public boolean canCardlessCashFrom() {
    return cardlessCashFrom;
  }

  public boolean canContextYouthApplies() {
    return contextYouthApplies;
  }

  public boolean canEnquire() {
    return enquire;
  }

  public boolean canFundStickerFrom() {
    return fundStickerFrom;
  }

  public boolean canHaveTransactions() {
    return haveTransactions;
  }

  public boolean canOrderStickerFrom() {
    return orderStickerFrom;
  }

  public boolean canPerformLinkedTransferTo() {
    return performLinkedTransferTo;
  }

  public boolean canSetAsDefault() {
    return setAsDefault;
  }

  public boolean canTransferFrom() {
    return transferFrom;
  }

  public boolean canTransferImtFrom() {
    return transferImtFrom;
  }

  /**
   * Zero declares that the parcelled form holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public String getAccountName() {
    return accountName;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public String getAccountNumberHash() {
    return accountNumberHash;
  }

  public String getAvailableFunds() {
    return availableFunds;
  }

  public String getBalance() {
    return balance;
  }

  /**
   * The flags are tested in a fixed order and the first true one wins, so an account flagged as
   * both card and savings gets the card image. Only the card branch uses the stored cardImageName.
   * Each other branch returns a fixed name, and "transactional" is returned when no category flag
   * is set.
   */
  public String getCardImageName() {
    if (isCard()) {
      if (cardImageName != null && cardImageName.length() > 0) {
        return cardImageName;
      } else {
        return defaultCardImageName;
      }
    } else if (isTermDeposit()) {
      return "termdeposit";
    } else if (isSavings()) {
      return "savings";
    } else if (isBusiness()) {
      return "business";
    } else if (isMortgage()) {
      return "mortgage";
    } else if (isPersonal()) {
      return "personalloan";
    } else if (isInsurance()) {
      return "insurance";
    } else {
      return "transactional";
    }
  }

  public String getCardNumberHash() {
    return cardNumberHash;
  }

  public int getId() {
    return id;
  }

  public String getProductSystemCode() {
    return this.productSystemCode;
  }

  /**
   * For example, after maskAccountNumber turns "12345678" into "XXXX5678" this returns true, while
   * a number with four or fewer digits is left unchanged by masking and returns false unless it
   * already contains X.
   */
  public boolean isAccountNumberMasked() {
    return accountNumber != null && accountNumber.contains(MASK_CHAR);
  }

  public boolean isBusiness() {
    return business;
  }

  public boolean isCard() {
    return card;
  }

  public boolean isDDA() {
    return dda;
  }

  public boolean isDefaultAccount() {
    return defaultAccount;
  }

  public boolean isHidden() {
    return hidden;
  }

  public boolean isInsurance() {
    return insurance;
  }

  public boolean isMastercard() {
    return mastercard;
  }

  public boolean isMoreThanOneToSign() {
    return moreThanOneToSign;
  }

  public boolean isMortgage() {
    return mortgage;
  }

  public boolean isPersonal() {
    return personal;
  }

  public boolean isSavings() {
    return savings;
  }

  public boolean isTermDeposit() {
    return termDeposit;
  }

  public boolean isTransactional() {
    return transactional;
  }

  public boolean isTravelMoney() {
    return isTravelMoney;
  }

  /**
   * Walks from the right end, counting only digit characters, and replaces each digit past the
   * fourth with the mask character. Separators are kept where they are: "12-3456-789" becomes
   * "XX-XXX6-789". A second call changes nothing, because X is not a digit. A null number is left
   * as null.
   */
  public void maskAccountNumber() {
    if (accountNumber == null) return;

    StringBuilder sb = new StringBuilder(accountNumber);
    int digitCount = 0;
    for (int i = sb.length() - 1; i >= 0; i--) {
      if (Character.isDigit(sb.charAt(i))) {
        digitCount++;
        // A single character is replaced by a single character, so the string length and the loop
        // indices stay valid while the builder is edited.
        if (digitCount > 4) sb.replace(i, i + 1, MASK_CHAR);
      }
    }
    this.accountNumber = sb.toString();
  }

  /**
   * Sums fixed weights for each matching field: 100 for the account number hash, 50 for the last
   * four characters of the account number, 25 for the name and 10 for the available funds, so
   * scores range from 0 to 185. For example, the same hash and name with different numbers and
   * funds gives 125. Comparisons ignore case, a null field on this side adds nothing, and the
   * argument itself must not be null.
   */
  public int matchingScore(LegacyAccount account) {
    int score = 0;
    if (accountNumberHash != null && accountNumberHash.equalsIgnoreCase(account.getAccountNumberHash())) {
      score += 100;
    }
    // Only numbers longer than four characters get a suffix, so a number of exactly four
    // characters never earns the 50 points. These are the last four characters, not digits, and
    // they survive maskAccountNumber, so a masked number can still match an unmasked one.
    String last4this = (accountNumber != null && accountNumber.length() > 4) ? accountNumber.substring(accountNumber.length() - 4) : null;
    String last4other = (account.getAccountNumber() != null && account.getAccountNumber().length() > 4) ? account.getAccountNumber().substring(
        account.getAccountNumber().length() - 4) : null;
    // If the other suffix is null, equalsIgnoreCase returns false and no points are added.
    if (last4this != null && last4this.equalsIgnoreCase(last4other)) {
      score += 50;
    }
    if (accountName != null && accountName.equalsIgnoreCase(account.getAccountName())) {
      score += 25;
    }
    if (availableFunds != null && availableFunds.equalsIgnoreCase(account.getAvailableFunds())) {
      score += 10;
    }
    return score;
  }

  /**
   * Uses the same weights as matchingScore without the 100-point hash match, so the highest
   * possible score is 85; two accounts whose number suffix and name match score 75.
   */
  public int matchingScoreForPayments(LegacyAccount account) {
    int score = 0;
    String last4this = (accountNumber != null && accountNumber.length() > 4) ? accountNumber.substring(accountNumber.length() - 4) : null;
    String last4other = (account.getAccountNumber() != null && account.getAccountNumber().length() > 4) ? account.getAccountNumber().substring(
        account.getAccountNumber().length() - 4) : null;

    if (last4this != null && last4this.equalsIgnoreCase(last4other)) {
      score += 50;
    }
    if (accountName != null && accountName.equalsIgnoreCase(account.getAccountName())) {
      score += 25;
    }
    if (availableFunds != null && availableFunds.equalsIgnoreCase(account.getAvailableFunds())) {
      score += 10;
    }
    return score;
  }

  @Override
  public String toString() {
    // Prints id, name and available funds, and leaves out the account number and the hashes.
    return id + " : " + accountName + " : " + availableFunds;
  }

  /**
   * Refreshes only the two amount fields from the other instance; identity, flags and account
   * number stay as they were.
   */
  public void updateBalanceAndAvailableFunds(LegacyAccount legacyAccount) {
    this.availableFunds = legacyAccount.getAvailableFunds();
    this.balance = legacyAccount.getBalance();
  }

  /**
   * The flags argument is ignored. The write order here defines the Parcel layout that the Parcel
   * constructor reads back, with strings and bytes interleaved exactly as listed.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeString(this.accountName);
    dest.writeString(this.accountNumber);
    dest.writeString(this.availableFunds);
    dest.writeString(this.balance);
    dest.writeString(this.accountNumberHash);
    dest.writeString(this.cardImageName);
    dest.writeString(this.cardNumberHash);
    dest.writeString(this.cardExpirationDate);
    dest.writeString(this.electronicAccountType);
    dest.writeByte((byte) (this.transactional ? 1 : 0));
    dest.writeByte((byte) (this.savings ? 1 : 0));
    dest.writeByte((byte) (this.business ? 1 : 0));
    dest.writeByte((byte) (this.hidden ? 1 : 0));
    dest.writeByte((byte) (this.mortgage ? 1 : 0));
    dest.writeByte((byte) (this.dda ? 1 : 0));
    dest.writeByte((byte) (this.insurance ? 1 : 0));
    dest.writeByte((byte) (this.personal ? 1 : 0));
    dest.writeByte((byte) (this.card ? 1 : 0));
    dest.writeByte((byte) (this.termDeposit ? 1 : 0));
    dest.writeByte((byte) (this.mastercard ? 1 : 0));
    dest.writeByte((byte) (this.defaultAccount ? 1 : 0));
    dest.writeByte((byte) (this.moreThanOneToSign ? 1 : 0));
    dest.writeByte((byte) (this.sap ? 1 : 0));
    dest.writeByte((byte) (this.inactiveCard ? 1 : 0));
    dest.writeByte((byte) (this.stickerLinkedAccount ? 1 : 0));
    dest.writeByte((byte) (this.isTravelMoney ? 1 : 0));
    dest.writeByte((byte) (this.setAsDefault ? 1 : 0));
    dest.writeByte((byte) (this.performLinkedTransferTo ? 1 : 0));
    dest.writeByte((byte) (this.payThirdPartyFrom ? 1 : 0));
    dest.writeByte((byte) (this.enquire ? 1 : 0));
    dest.writeByte((byte) (this.paypass ? 1 : 0));
    dest.writeByte((byte) (this.P2PFrom ? 1 : 0));
    dest.writeByte((byte) (this.bpayFrom ? 1 : 0));
    dest.writeByte((byte) (this.performLinkedTransferFrom ? 1 : 0));
    dest.writeByte((byte) (this.transferFrom ? 1 : 0));
    dest.writeByte((byte) (this.transferImtFrom ? 1 : 0));
    dest.writeByte((byte) (this.haveTransactions ? 1 : 0));
    dest.writeByte((byte) (this.orderStickerFrom ? 1 : 0));
    dest.writeByte((byte) (this.fundStickerFrom ? 1 : 0));
    dest.writeByte((byte) (this.cardlessCashFrom ? 1 : 0));
    dest.writeString(this.productSystemCode);
    dest.writeString(this.productTypeCode);
    dest.writeString(this.cardSequenceNumber);
    dest.writeByte((byte) (this.isTrueAwardsEnrolled ? 1 : 0));
    dest.writeByte((byte) (this.contextYouthApplies ? 1 : 0));
  }

}
