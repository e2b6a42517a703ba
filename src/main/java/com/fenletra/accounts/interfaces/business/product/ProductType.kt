/*
 * Answers yes-or-no questions about what kind of banking product an instance holds, using only the
 * product code and optional sub code passed to its constructor. Each single-product check compares
 * the code, and usually the sub code, with private constants in the companion object. Group checks
 * are OR-chains over those single checks. Both values are read-only, so every answer is fixed for
 * the life of an instance and no call order matters. Comparisons are exact and case-sensitive, so
 * "dda", or a sub code of "5" instead of "05", matches nothing, and a null sub code fails every
 * check that needs one.
 */
package com.fenletra.accounts.interfaces.business.product

/**
 * Classifies a product by its product code and product sub code.
 */
abstract class ProductType(private val productCode: String, private val productSubCode: String?) {

    /* Card types */

    fun isVisaCardType(): Boolean = productCode == PRODUCT_CODE_VCD

    /**
     * PRODUCT_CODE_MCD, PRODUCT_CODE_MASTER_CARD and PRODUCT_CODE_MASTER_CARD_SMALL_BUSINESS all
     * hold "MCD". So this is true for every product that isSmallBusiness, isNeoBusiness,
     * isNeoRetail, isEssential, isStepPay, isBusinessCard or the two award card checks accept,
     * whatever the sub code.
     */
    fun isMasterCardType(): Boolean = productCode == PRODUCT_CODE_MCD

    /**
     * This checks the code only, so it is true for every "MCB" product, including the Qantas
     * rewards facility and all corporate card sub codes, and also when the sub code is null.
     */
    fun isMasterCardBusinessType(): Boolean = productCode == PRODUCT_CODE_MCB

    fun isBankCardType(): Boolean = productCode == PRODUCT_CODE_BCD

    /**
     * The travel money card is matched by the "MFX" code alone and belongs to none of the group
     * checks.
     */
    fun isTravelMoneyCard(): Boolean = productCode == PRODUCT_CODE_MONEY_CARD

    /**
     * This needs both code "MCD" and a sub code of "43" or "44". For example, ("MCD", "43")
     * passes, while ("MCD", null) and ("MCB", "43") fail.
     */
    fun isSmallBusiness(): Boolean =
            productCode == PRODUCT_CODE_MASTER_CARD_SMALL_BUSINESS && (productSubCode == PRODUCT_SUB_CODE_43 || productSubCode == PRODUCT_SUB_CODE_44)

    /**
     * Sub code "71" also makes isNeoAccountGroup and isBusinessCreditCardGroup true, so changing
     * it moves the product in both groups.
     */
    fun isNeoBusiness(): Boolean = productCode == PRODUCT_CODE_MCD && productSubCode == PRODUCT_SUB_CODE_71

    /**
     * This shares sub code "66" with isNetbankSaverSpecial, and only the product code tells them
     * apart: ("MCD", "66") here versus ("DDA", "66") there.
     */
    fun isEssential(): Boolean = productCode == PRODUCT_CODE_MCD && productSubCode == PRODUCT_SUB_CODE_66

    fun isQantasBusinessRewardsFacility(): Boolean = productCode == PRODUCT_CODE_MCB && productSubCode == PRODUCT_SUB_CODE_07

    fun isMastercardBusinessAwardCard(): Boolean = productCode == PRODUCT_CODE_MCD && productSubCode == PRODUCT_SUB_CODE_33

    fun isMastercardBusinessPlatinumAwardsCard(): Boolean = productCode == PRODUCT_CODE_MCD && productSubCode == PRODUCT_SUB_CODE_35

    fun isStepPay(): Boolean = productCode == PRODUCT_CODE_MCD && productSubCode == PRODUCT_SUB_CODE_72

    fun isBusinessCard(): Boolean = productCode == PRODUCT_CODE_MASTER_CARD && productSubCode == PRODUCT_SUB_CODE_14

    /**
     * This tests the same ("MCD", "14") pair as isBusinessCard, so the two always return the same
     * value. isBusinessCreditCardGroup calls this one.
     */
    fun isCapitalBusinessCard(): Boolean = productCode == PRODUCT_CODE_MASTER_CARD && productSubCode == PRODUCT_SUB_CODE_14

    /**
     * Every member needs code "MCD", so any product this accepts is also in isCreditCardGroup
     * through isMasterCardType. Neo Retail ("MCD", "70") is not included here, though it is in
     * isNeoAccountGroup.
     */
    fun isBusinessCreditCardGroup(): Boolean = isCapitalBusinessCard() || isMastercardBusinessAwardCard() || isMastercardBusinessPlatinumAwardsCard() || isNeoBusiness()

    /**
     * This is a code-only union of the four card codes, and the sub code is ignored. So ("VCD",
     * null) is in the group, while "MFX" travel money cards are not.
     */
    fun isCreditCardGroup(): Boolean = isVisaCardType() || isMasterCardType() || isMasterCardBusinessType() || isBankCardType()

    /**
     * Five "MCB" sub codes qualify: "01", "02", "03", "05" and "06". "04" and "07" do not, so the
     * Qantas rewards facility ("MCB", "07") is not treated as corporate.
     */
    fun isCorporateCreditCard(): Boolean = productCode == PRODUCT_CODE_MCB &&
            (productSubCode == PRODUCT_SUB_CODE_01 || productSubCode == PRODUCT_SUB_CODE_02 ||
                    productSubCode == PRODUCT_SUB_CODE_03 || productSubCode == PRODUCT_SUB_CODE_05 || productSubCode == PRODUCT_SUB_CODE_06)

    /**
     * Sub code "06" is one of the five accepted by isCorporateCreditCard, so every corporate card
     * is also a corporate credit card.
     */
    fun isCorporateCard(): Boolean = productCode == PRODUCT_CODE_MCB && productSubCode == PRODUCT_SUB_CODE_06

    /**
     * isNetbankSaver covers both "46" and "66", so the Special variant counts as a saving account
     * too. All members are "DDA" checks, and their sub codes (46, 66, 45, 21, 75) appear in
     * neither group 1 nor group 2, so a "DDA" account lands in at most one of those three groups.
     */
    fun isSavingAccountGroup() = isNetbankSaver() || isGoalSaver() || isYouthSaver()

    /**
     * All sixteen members need code "DDA". Their sub codes are 04, 05, 11, 13, 32, 33, 34, 08, 09,
     * 49, 16, 19, 23, 94, 50, 52 and 79. Both ("DDA", "23") and ("DDA", "94") qualify through
     * isPensionerSecurity.
     */
    fun isGroup2AccountGroup() = isPrivateBankAccount() || isAcceleratorCashAccount() || isSocietyCheque() ||
            isBusinessTransaction() || isCashInvestmentAccount() || isCashManagementCallAccount() ||
            isAwardSaver() || isChequeAcctBearingInterest() || isPremBusinessCheque() ||
            isCheqAcNotBearingIntCorp() || isCheqAcNotBearingInterest() || isCheqAcBearingIntCorp() ||
            isPensionerSecurity() || isDepartmentOfFinance() || isMarketRate() || isOverdraftCheque()

    /**
     * Six "DDA" sub codes qualify: 54, 56, C8, 28, 06 and 48. Here "06" means Commonwealth Direct
     * Investment, not the "MCB" corporate card that shares that sub code.
     */
    fun isGroup1AccountGroup() = isSmartAccess() || isCompleteAccess() || isEverydayOffset() ||
            isLowFee() || isCommonwealthDirectInvestment() || isStreamlineBasic()

    /**
     * This covers all of group 1 and the saving group, plus six group 2 checks: pensioner
     * security, award saver, cash management call, cash investment, private bank and accelerator
     * cash. It also includes "CDA" sub codes 90, 91 and 92. Other "CDA" sub codes and "CIT"
     * products are excluded, so isTermDepositGroup being true does not imply eligibility.
     */
    fun isEligibleForJointAccountGroup() = isSmartAccess() || isCompleteAccess() || isEverydayOffset() ||
            isLowFee() || isCommonwealthDirectInvestment() || isStreamlineBasic() || isNetbankSaver() ||
            isGoalSaver() || isPensionerSecurity() || isStandardTermDeposit() || isAwardSaver() ||
            isCashManagementCallAccount() || isCashInvestmentAccount() || isPrivateBankAccount() ||
            isAcceleratorCashAccount() || isYouthSaver() || isTDParentVisaBankGuarantee() || isTDImmigrationBankGuarantee()

    /**
     * This takes four group 1 checks plus society cheque ("DDA", "11") and business transaction
     * ("DDA", "13") from group 2. The saving group, Commonwealth Direct Investment and Streamline
     * Basic are left out.
     */
    fun isEligibleForOverdrawPreferencesGroup() = isSmartAccess() || isCompleteAccess() || isEverydayOffset()
            || isLowFee() || isSocietyCheque() || isBusinessTransaction()

    /**
     * Both members need code "MCD", with sub code "70" for retail or "71" for business.
     */
    fun isNeoAccountGroup() = isNeoRetail() || isNeoBusiness()

    fun isNeoRetail(): Boolean = productCode == PRODUCT_CODE_MCD && productSubCode == PRODUCT_SUB_CODE_70

    /**
     * This checks the code only, so any "CDA" or "CIT" product qualifies whatever its sub code,
     * including the three "CDA" sub types checked further down.
     */
    fun isTermDepositGroup() = isTermDepositType() || isTermDepositInvestType()

    /* Deposit Account types */
    fun isDemandDepositAccountType(): Boolean = productCode == PRODUCT_CODE_DDA

    /* Loan types */
    fun isLoanAccountGroup() = isHomeLoanType() || isPersonalLoanType() || isLoansLendingType()
    /**
     * This checks the code only, so whenever isDigitalHomeLoan is true, this is true as well.
     */
    fun isHomeLoanType(): Boolean = productCode == PRODUCT_CODE_LAH
    /**
     * Sub code "19" also means Cheque Accounts Bearing Interest (Corp) under "DDA", but here it
     * must come with "LAH".
     */
    fun isDigitalHomeLoan(): Boolean =
            productCode == PRODUCT_CODE_LAH && (productSubCode == PRODUCT_SUB_CODE_18 || productSubCode == PRODUCT_SUB_CODE_19)

    /**
     * This checks the code only, so InstalPay ("PLA", "53") counts as a personal loan and
     * therefore falls in isLoanAccountGroup.
     */
    fun isPersonalLoanType(): Boolean = productCode == PRODUCT_CODE_PLA
    fun isLoansLendingType(): Boolean = productCode == PRODUCT_CODE_LAL
    fun isTermDepositType(): Boolean = productCode == PRODUCT_CODE_CDA
    fun isTermDepositInvestType(): Boolean = productCode == PRODUCT_CODE_CIT
    /**
     * Sub code "05" is also a corporate credit card sub code under "MCB", and the "DDA" check
     * keeps the two apart.
     */
    fun isAcceleratorCashAccount(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_05

    fun isCommonwealthDirectInvestment(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_06

    fun isPrivateBankAccount(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_04

    fun isSocietyCheque(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_11

    fun isBusinessTransaction(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_13

    fun isCashInvestmentAccount(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_32

    fun isCashManagementCallAccount(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_33

    fun isAwardSaver(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_34

    fun isChequeAcctBearingInterest(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_08

    fun isPremBusinessCheque(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_09

    fun isCheqAcNotBearingIntCorp(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_49

    fun isCheqAcNotBearingInterest(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_16

    fun isCheqAcBearingIntCorp(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_19

    /**
     * This accepts two sub codes, "23" and "94". The constant for "23" is labelled Security
     * Deposit Accounts, but either value makes this true.
     */
    fun isPensionerSecurity(): Boolean =
            productCode == PRODUCT_CODE_DDA && (productSubCode == PRODUCT_SUB_CODE_23 || productSubCode == PRODUCT_SUB_CODE_94)

    fun isDepartmentOfFinance(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_50

    fun isMarketRate(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_52

    fun isOverdraftCheque(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_79

    /**
     * "66" is also accepted by isNetbankSaver, so whenever this is true, isNetbankSaver is true
     * too. The reverse fails for ("DDA", "46").
     */
    fun isNetbankSaverSpecial(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_66

    fun isNetbankSaver(): Boolean =
            productCode == PRODUCT_CODE_DDA && (productSubCode == PRODUCT_SUB_CODE_46 || productSubCode == PRODUCT_SUB_CODE_66)

    fun isLowFee(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_28

    fun isSmartAccess(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_54

    fun isBusinessOnlineSaver(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_83

    /**
     * This uses product code "FMS", not "DDA", so it belongs to none of the account groups.
     * isEssentialSuper also uses "FMS", but with sub code "33".
     */
    fun isEverydayInvesting(): Boolean =
            productCode == PRODUCT_CODE_FMS && productSubCode == PRODUCT_SUB_CODE_B1

    fun isCompleteAccess(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_56

    fun isGoalSaver(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_45

    fun isStreamlineBasic(): Boolean =
            productCode == PRODUCT_CODE_DDA && productSubCode == PRODUCT_SUB_CODE_48

    fun isYouthSaver(): Boolean = productCode == PRODUCT_CODE_DDA &&
            (productSubCode == PRODUCT_SUB_CODE_21 || productSubCode == PRODUCT_SUB_CODE_75)

    /**
     * These three need "CDA" with sub codes "90", "91" and "92" respectively. Each therefore also
     * satisfies isTermDepositType and isTermDepositGroup.
     */
    fun isStandardTermDeposit(): Boolean = productCode == PRODUCT_CODE_CDA && productSubCode == PRODUCT_SUB_CODE_90
    fun isTDImmigrationBankGuarantee(): Boolean = productCode == PRODUCT_CODE_CDA && productSubCode == PRODUCT_SUB_CODE_91
    fun isTDParentVisaBankGuarantee(): Boolean = productCode == PRODUCT_CODE_CDA && productSubCode == PRODUCT_SUB_CODE_92

    fun isEverydayOffset(): Boolean = productCode == PRODUCT_CODE_DDA &&
            productSubCode == PRODUCT_SUB_CODE_C8

    fun isCapitalGrowth(): Boolean = productCode == PRODUCT_CODE_DDA &&
            productSubCode == PRODUCT_SUB_CODE_D2

    fun isMerchantFacilityType(): Boolean = productCode == PRODUCT_CODE_MAT
    /**
     * This needs "MAS" with sub code "01", while isMerchantFacilityType checks code "MAT" only. A
     * ("MAT", "01") product passes that check but not this one.
     */
    fun isMerchant(): Boolean = productCode == PRODUCT_CODE_MAS &&
            productSubCode == PRODUCT_SUB_CODE_01

    /**
     * This needs code "AFP" with sub code "28". The same "28" under "DDA" is matched by isLowFee
     * instead.
     */
    fun isEquipmentLoan(): Boolean = productCode == PRODUCT_CODE_AFP &&
            productSubCode == PRODUCT_SUB_CODE_28

    fun isInstalPay(): Boolean = productCode == PRODUCT_CODE_PLA && productSubCode == PRODUCT_SUB_CODE_53

    /**
     * This is a code-only check on "CSL". The CommSec notice product below uses ("DDA", "D8"), so
     * it does not make this true.
     */
    fun isCommSec(): Boolean = productCode == PRODUCT_CODE_CSL

    fun isCommSecNoticeProduct(): Boolean = productCode == PRODUCT_CODE_DDA &&
            productSubCode == PRODUCT_SUB_CODE_D8

    /* Insurance products - Health, Life, Home and Motor */
    fun isHealthInsurance(): Boolean {
        // Health insurance and the two life insurance checks share code "LIF" and differ only by
        // sub code: A3, A4 or Z1. A "LIF" product with any other sub code, or a null one, fails
        // all three.
        return productCode == PRODUCT_CODE_LIF && productSubCode == PRODUCT_SUB_CODE_A3
    }

    fun isAiaMyWayLifeInsurance(): Boolean {
        return productCode == PRODUCT_CODE_LIF && productSubCode == PRODUCT_SUB_CODE_A4
    }

    fun isAiaLifeInsurance(): Boolean {
        return productCode == PRODUCT_CODE_LIF && productSubCode == PRODUCT_SUB_CODE_Z1
    }

    fun isHomeInsurance(): Boolean {
        // Home and motor insurance, like safe custody below, look only at the product code, so any
        // sub code, including null, is accepted.
        return productCode == PRODUCT_CODE_HOM
    }
    fun isMotorInsurance(): Boolean {
        return productCode == PRODUCT_CODE_MOT
    }

    fun isSafeCustody(): Boolean {
        return productCode == PRODUCT_CODE_SCS
    }

    fun isEssentialSuper(): Boolean {
        // Sub code "33" is shared with the "MCD" award card and the "DDA" cash management call
        // account. The "FMS" code is what tells this one apart.
        return productCode == PRODUCT_CODE_FMS && productSubCode == PRODUCT_SUB_CODE_33
    }

    /**
     * These constants are private to the companion, so subclasses cannot read them and must go
     * through the check methods.
     */
    companion object {

        /* Product codes */
        private const val PRODUCT_CODE_DDA = "DDA"
        private const val PRODUCT_CODE_VCD = "VCD"
        /**
         * PRODUCT_CODE_MASTER_CARD and PRODUCT_CODE_MASTER_CARD_SMALL_BUSINESS further down hold
         * this same "MCD" string. So checks written with any of the three names match the same
         * product code.
         */
        private const val PRODUCT_CODE_MCD = "MCD"
        private const val PRODUCT_CODE_BCD = "BCD"
        private const val PRODUCT_CODE_MCB = "MCB"
        private const val PRODUCT_CODE_MONEY_CARD = "MFX"

        /**
         * A sub code string only has meaning together with a product code. "01", "05", "06", "19",
         * "28", "33" and "66" each serve checks under more than one product code.
         */
        private const val PRODUCT_SUB_CODE_71 = "71" // Neo Business
        private const val PRODUCT_SUB_CODE_70 = "70" // Neo Retail
        private const val PRODUCT_SUB_CODE_72 = "72" // StepPay
        private const val PRODUCT_SUB_CODE_66 = "66" // Essential / Selected NetBank Saver Accounts - Special
        private const val PRODUCT_SUB_CODE_07 = "07" // Qantas business Rewards facility
        private const val PRODUCT_SUB_CODE_02 = "02" // Corporate credit card
        private const val PRODUCT_SUB_CODE_03 = "03" // Corporate credit card
        private const val PRODUCT_SUB_CODE_05 = "05" // Corporate credit card / Accelerator Cash Accounts
        private const val PRODUCT_SUB_CODE_01 = "01" // Corporate credit card / Merchant
        private const val PRODUCT_SUB_CODE_06 = "06" // Corporate cards / Commonwealth Direct Investment Accounts
        private const val PRODUCT_SUB_CODE_43 = "43" // Small Business mastercard
        private const val PRODUCT_SUB_CODE_44 = "44" // Small Business mastercard
        private const val PRODUCT_SUB_CODE_35 = "35" // Mastercard Business Award PlatinumCard
        private const val PRODUCT_SUB_CODE_33 = "33" // Mastercard Business Award Card / Cash Management Call Accounts / Essential Super
        private const val PRODUCT_SUB_CODE_14 = "14" // Business card

        /* Account product types */
        private const val PRODUCT_CODE_CDA = "CDA"                   // Type of Term Deposit Account
        private const val PRODUCT_CODE_CIT = "CIT"                   // Type of Term Deposit Investment Account
        private const val PRODUCT_CODE_SCS = "SCS"
        private const val PRODUCT_CODE_CSL = "CSL"
        private const val PRODUCT_CODE_FMS = "FMS"

        // Loan product codes
        private const val PRODUCT_CODE_LAH = "LAH"                   // Home loan Account
        private const val PRODUCT_CODE_LAL = "LAL"                   // Loans Lending Account
        private const val PRODUCT_CODE_PLA = "PLA"                   // Personal Loan

        private const val PRODUCT_CODE_LIF = "LIF"
        private const val PRODUCT_CODE_HOM = "HOM"
        private const val PRODUCT_CODE_MOT = "MOT"

        /************* Account product sub types ***************/
        // Demand deposite account sub types
        private const val PRODUCT_SUB_CODE_23 = "23"                 // Security Deposit Accounts
        private const val PRODUCT_SUB_CODE_C8 = "C8"                 // Everyday offset
        private const val PRODUCT_SUB_CODE_04 = "04"                 // Private Banking Accounts
        private const val PRODUCT_SUB_CODE_11 = "11"                 // Society Cheque Account
        private const val PRODUCT_SUB_CODE_13 = "13"                 // Business Transaction Accounts
        private const val PRODUCT_SUB_CODE_32 = "32"                 // Cash Investment Accounts
        private const val PRODUCT_SUB_CODE_34 = "34"                 // Award Saver Accounts
        private const val PRODUCT_SUB_CODE_08 = "08"                 // Cheque Accounts Bearing Interest
        private const val PRODUCT_SUB_CODE_09 = "09"                 // Premium Business Cheque Accounts
        private const val PRODUCT_SUB_CODE_49 = "49"                 // Cheque Accounts not Bearing Interest(Corp)
        private const val PRODUCT_SUB_CODE_16 = "16"                 // Cheque Accounts not Bearing Interest
        private const val PRODUCT_SUB_CODE_19 = "19"                 // Cheque Accounts Bearing Interest(Corp) / Digital Home Loan
        private const val PRODUCT_SUB_CODE_21 = "21"                 // Youth Saver Account
        private const val PRODUCT_SUB_CODE_75 = "75"                 // Youth Saver Account
        private const val PRODUCT_SUB_CODE_94 = "94"                 // Pensioner Security Accounts
        private const val PRODUCT_SUB_CODE_28 = "28"                 // Low Fee Account
        private const val PRODUCT_SUB_CODE_45 = "45"                 // Goal Saver
        private const val PRODUCT_SUB_CODE_46 = "46"                 // Selected NetBank Saver Accounts - Basic
        private const val PRODUCT_SUB_CODE_48 = "48"                 // Streamline Basic
        private const val PRODUCT_SUB_CODE_50 = "50"                 // Department of Finance Accounts
        private const val PRODUCT_SUB_CODE_52 = "52"                 // Market Rate Accounts
        private const val PRODUCT_SUB_CODE_79 = "79"                 // Overdraft Cheque Accounts
        private const val PRODUCT_SUB_CODE_54 = "54"                 // Smart Access
        private const val PRODUCT_SUB_CODE_56 = "56"                 // Complete Access
        private const val PRODUCT_SUB_CODE_83 = "83"                 // Business Online Saver
        private const val PRODUCT_SUB_CODE_D2 = "D2"                 // Capital Growth
        private const val PRODUCT_SUB_CODE_B1 = "B1"                 // Everyday Investing
        private const val PRODUCT_SUB_CODE_53 = "53"                 // InstalPay
        // Term deposite account sub types
        private const val PRODUCT_SUB_CODE_90 = "90"                 // Standard Term deposite
        private const val PRODUCT_SUB_CODE_91 = "91"                 // TD - Immigration Bank Guarantee
        private const val PRODUCT_SUB_CODE_92 = "92"                 // TD - Parent Visa Bank Guarantee
        private const val PRODUCT_SUB_CODE_D8 = "D8"                 // CommSec notice product

        /**
         * Sub code "18" pairs with "19" for digital home loans, and only under "LAH".
         */
        private const val PRODUCT_SUB_CODE_18 = "18"               //Digital Home Loan

        /* Equipment finance and merchant product codes */
        private const val PRODUCT_CODE_AFP = "AFP"
        private const val PRODUCT_CODE_MAT = "MAT"
        private const val PRODUCT_CODE_MAS = "MAS"

        /* Mastercard product codes */
        private const val PRODUCT_CODE_MASTER_CARD = "MCD"
        private const val PRODUCT_CODE_MASTER_CARD_SMALL_BUSINESS = "MCD"

        /* Insurance products - Life, Health */
        private const val PRODUCT_SUB_CODE_A3 = "A3"
        private const val PRODUCT_SUB_CODE_A4 = "A4"
        private const val PRODUCT_SUB_CODE_Z1 = "Z1"
    }
}
