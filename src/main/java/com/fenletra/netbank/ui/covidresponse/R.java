package com.fenletra.netbank.ui.covidresponse;

public final class R {

    private R() {
    }

    public static final class anim {

        public static int slide_in_left_animation = 2130772066;

        public static int slide_to_top_animation = 2130772076;

        private anim() {
        }
    }

    public static final class array {

        public static int task_card_colours = 2130903099;

        public static int task_card_colours_with_ripple = 2130903100;

        private array() {
        }
    }

    public static final class dimen {

        public static int plan_action_corner_radius = 2131166613;

        public static int spacing025x = 2131166705;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int background_blue_light_ripple = 2131231804;

        public static int background_green_light_ripple = 2131231833;

        public static int background_grey_light_ripple = 2131231834;

        public static int background_pink_light_ripple = 2131231847;

        public static int background_purple_light_ripple = 2131231850;

        public static int background_yellow_light_ripple = 2131231868;

        public static int icon_tasks_clock = 2131233133;

        public static int pictogram_checklist = 2131233750;

        public static int pictogram_financialhealth48 = 2131233949;

        private drawable() {
        }
    }

    public static final class id {

        public static int actionPlanList = 2131362127;

        public static int action_card_label = 2131362165;

        public static int action_card_picto = 2131362166;

        public static int action_card_title = 2131362167;

        public static int action_card_view = 2131362168;

        public static int action_constraint_layout = 2131362195;

        public static int action_content_layout = 2131362197;

        public static int action_disclaimer = 2131362210;

        public static int action_guidance_item = 2131362225;

        public static int action_guidance_title = 2131362226;

        public static int action_header = 2131362227;

        public static int action_pictogram = 2131362276;

        public static int action_task_button = 2131362333;

        public static int action_task_description = 2131362334;

        public static int action_task_title = 2131362335;

        public static int action_title = 2131362338;

        public static int actions_completed_label = 2131362380;

        public static int actions_todo_label = 2131362381;

        public static int actions_total = 2131362382;

        public static int answer_description = 2131362581;

        public static int answer_title = 2131362582;

        public static int button_next = 2131363231;

        public static int checklist_img = 2131363592;

        public static int completed_total = 2131363726;

        public static int covid_action_menu = 2131363904;

        public static int estimated_duration = 2131364563;

        public static int external_link_picto = 2131364666;

        public static int impact_button = 2131365352;

        public static int question_description = 2131367535;

        public static int questionsList = 2131367536;

        public static int show_my_plan = 2131368156;

        public static int subTitle = 2131368372;

        public static int taskList = 2131368594;

        public static int task_checkbox = 2131368595;

        public static int task_pictogram = 2131368596;

        public static int task_pictogram_background = 2131368597;

        public static int tasks_title = 2131368601;

        public static int tile_content_view = 2131368840;

        public static int title = 2131368866;

        public static int todo_grid = 2131368941;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_covid_action_plan = 2131558497;

        public static int activity_covid_money_plan = 2131558498;

        public static int activity_covid_onboarding = 2131558499;

        public static int activity_covid_questions = 2131558500;

        public static int activity_covid_task_list = 2131558501;

        public static int view_action_card = 2131560162;

        public static int view_covid_action_disclaimer = 2131560209;

        public static int view_covid_action_guidance_item = 2131560210;

        public static int view_covid_action_guidance_title = 2131560211;

        public static int view_covid_action_header = 2131560212;

        public static int view_covid_impact_item = 2131560213;

        public static int view_covid_impact_navigation = 2131560214;

        public static int view_covid_questions_header = 2131560215;

        public static int view_covid_situation_item = 2131560216;

        public static int view_covid_situation_navigation = 2131560217;

        public static int view_covid_task_header = 2131560218;

        public static int view_covid_task_item = 2131560219;

        private layout() {
        }
    }

    public static final class menu {

        public static int covid_action_menu = 2131689480;

        private menu() {
        }
    }

    public static final class plurals {

        public static int estimated_time_complete_message = 2131886121;

        public static int estimated_time_complete_message_accessibility = 2131886122;

        public static int estimated_time_complete_tasks_message = 2131886123;

        public static int number_of_tasks_message = 2131886156;

        public static int number_of_tasks_to_go_message = 2131886157;

        private plurals() {
        }
    }

    public static final class string {

        public static int actions_total_done_label = 2132017624;

        public static int actions_total_todo_label = 2132017625;

        public static int close_button = 2132019565;

        public static int covid_title = 2132020075;

        public static int covid_title_blank = 2132020076;

        public static int error_please_try_again = 2132021034;

        public static int hardship_link_label = 2132021796;

        public static int hardship_url = 2132021797;

        public static int menu_new_plan = 2132023148;

        public static int new_plan_create_label = 2132023640;

        public static int new_plan_dialog_desc = 2132023641;

        public static int new_plan_dialog_title = 2132023642;

        public static int new_plan_no_thanks_label = 2132023643;

        public static int onboarding_button = 2132023919;

        public static int onboarding_description_accessibility = 2132023921;

        public static int onboarding_subtitle = 2132023944;

        public static int onboarding_title = 2132023945;

        public static int question_2_button = 2132025103;

        public static int question_2_subtitle = 2132025104;

        public static int situations_selection_validation_message = 2132025759;

        public static int tasklist_message = 2132026040;

        public static int tasks_completed_message = 2132026041;

        private string() {
        }
    }

    public static final class style {

        public static int ActionCard = 2132082697;

        private style() {
        }
    }
}
