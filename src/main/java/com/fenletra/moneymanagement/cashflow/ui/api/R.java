package com.fenletra.moneymanagement.cashflow.ui.api;

public final class R {
	private R() {
	}
	
	public static final class drawable {
		public static int months_bar = 2131233460;
		
		private drawable() {
		}
	}
	
	public static final class IdResources {
		public static int activityIcon = 2131362411;
		public static int descriptionLayout = 2131364135;
		public static int descriptionText = 2131364140;
		public static int highLightText = 2131365150;
		public static int itemLayout = 2131365527;
		public static int spendingInsightsComposeView = 2131368267;
		
		private IdResources() {
		}
	}
	
	public static final class layout {
		public static int view_item_account_spend_insights = 2131560330;
		
		private layout() {
		}
	}
	
	public static final class string {
		public static int empty_spending = 2132020908;
		public static int see_current_cycle_spending = 2132025506;
		public static int spend_more_than_last_month = 2132025801;
		public static int top_category_on = 2132026427;
		public static int unable_to_show_spend_info = 2132026961;
		public static int your_current_cycle_spending = 2132027333;
		
		private string() {
		}
	}
}
