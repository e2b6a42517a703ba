package com.fenletra.essentialsuper.ui;

public final class R {
   private R() {}

   public static final class dimen {
      public static int essentail_super_overlapping_height = 2131165575;
      private dimen() {}
   }

   public static final class raw {
      public static int essential_super = 2131951655;
      private raw() {}
   }

   public static final class string {
      public static int account_number = 2132017340;
      public static int account_number_default_label_text = 2132017342;
      public static int account_number_share_format = 2132017344;
      public static int bsb_and_account = 2132018326;
      public static int bsb_and_account_share_format = 2132018330;
      public static int bsb_default_label_text = 2132018331;
      public static int bsb_number = 2132018334;
      public static int bsb_share_format = 2132018335;
      public static int cancel_action = 2132018873;
      public static int err_desc = 2132020970;
      public static int error_body = 2132020978;
      public static int error_heading = 2132021005;
      public static int essential_super_title = 2132021072;
      public static int manage_account_title = 2132022788;
      public static int member_details_title = 2132023103;
      public static int share_dialog_title = 2132025678;
      public static int share_header = 2132025679;
      public static int try_again_later = 2132026875;
      private string() {}
   }
}
