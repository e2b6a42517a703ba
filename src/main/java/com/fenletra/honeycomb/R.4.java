package com.fenletra.honeycomb;

public final class R {

    public static final class drawable {

        public static int pictogram_certificate_authorise48 =
                2131233740;
        public static int pictogram_certificate_authorise64 =
                2131233741;

        public static int pictogram_certificate_birth128 =
                2131233742;
        public static int pictogram_certificate_birth40 =
                2131233743;
        public static int pictogram_certificate_birth48 =
                2131233744;
        public static int pictogram_certificate_birth64 =
                2131233745;

        public static int pictogram_certificate_education128 =
                2131233746;
        public static int pictogram_certificate_education40 =
                2131233747;
        public static int pictogram_certificate_education48 =
                2131233748;
        public static int pictogram_certificate_education64 =
                2131233749;

        public static int pictogram_clock128 =
                2131233751;
        public static int pictogram_clock40 =
                2131233752;
        public static int pictogram_clock48 =
                2131233753;
        public static int pictogram_clock64 =
                2131233754;

        public static int pictogram_control128 =
                2131233760;
        public static int pictogram_control40 =
                2131233761;
        public static int pictogram_control48 =
                2131233762;
        public static int pictogram_control64 =
                2131233763;

        public static int pictogram_currency128 =
                2131233770;
        public static int pictogram_currency40 =
                2131233771;
        public static int pictogram_currency48 =
                2131233772;
        public static int pictogram_currency64 =
                2131233773;

        public static int pictogram_debt_consolidation128 =
                2131233776;
        public static int pictogram_debt_consolidation40 =
                2131233777;
        public static int pictogram_debt_consolidation48 =
                2131233778;
        public static int pictogram_debt_consolidation64 =
                2131233779;

        public static int pictogram_desktop128 =
                2131233783;
        public static int pictogram_desktop40 =
                2131233784;
        public static int pictogram_desktop48 =
                2131233785;
        public static int pictogram_desktop64 =
                2131233786;

        public static int pictogram_digital_wallet128 =
                2131233787;
        public static int pictogram_digital_wallet40 =
                2131233788;
        public static int pictogram_digital_wallet48 =
                2131233789;
        public static int pictogram_digital_wallet64 =
                2131233790;

        public static int pictogram_disability128 =
                2131233791;
        public static int pictogram_disability40 =
                2131233792;
        public static int pictogram_disability48 =
                2131233793;
        public static int pictogram_disability64 =
                2131233794;

        public static int pictogram_document128 =
                2131233796;
        public static int pictogram_document40 =
                2131233797;
        public static int pictogram_document48 =
                2131233798;
        public static int pictogram_document64 =
                2131233799;

        public static int pictogram_donations128 =
                2131233800;
        public static int pictogram_donations40 =
                2131233801;
        public static int pictogram_donations48 =
                2131233802;
        public static int pictogram_donations64 =
                2131233803;

        public static int pictogram_download128 =
                2131233804;
        public static int pictogram_download40 =
                2131233805;
        public static int pictogram_download48 =
                2131233806;
        public static int pictogram_download64 =
                2131233807;

        public static int pictogram_earth_heart128 =
                2131233808;
        public static int pictogram_earth_heart40 =
                2131233809;
        public static int pictogram_earth_heart48 =
                2131233810;
        public static int pictogram_earth_heart64 =
                2131233811;

        public static int pictogram_eating_out128 =
                2131233812;
        public static int pictogram_eating_out40 =
                2131233813;
        public static int pictogram_eating_out48 =
                2131233814;
        public static int pictogram_eating_out64 =
                2131233815;

        public static int pictogram_education128 =
                2131233816;
        public static int pictogram_education40 =
                2131233817;
        public static int pictogram_education48 =
                2131233818;
        public static int pictogram_education64 =
                2131233819;

        public static int pictogram_eftpos128 =
                2131233820;
        public static int pictogram_eftpos40 =
                2131233821;
        public static int pictogram_eftpos48 =
                2131233822;
        public static int pictogram_eftpos64 =
                2131233823;

        public static int pictogram_entertainment128 =
                2131233827;
        public static int pictogram_entertainment40 =
                2131233828;
        public static int pictogram_entertainment48 =
                2131233829;
        public static int pictogram_entertainment64 =
                2131233830;

        public static int pictogram_equipment128 =
                2131233831;
        public static int pictogram_equipment40 =
                2131233832;
        public static int pictogram_equipment48 =
                2131233833;
        public static int pictogram_equipment64 =
                2131233834;

        public static int pictogram_family128 =
                2131233840;
        public static int pictogram_family40 =
                2131233841;
        public static int pictogram_family48 =
                2131233842;
        public static int pictogram_family64 =
                2131233843;

        public static int pictogram_feedback128 =
                2131233927;
        public static int pictogram_feedback40 =
                2131233928;
        public static int pictogram_feedback48 =
                2131233929;
        public static int pictogram_feedback64 =
                2131233930;

        public static int pictogram_fees_and_interest128 =
                2131233931;
        public static int pictogram_fees_and_interest40 =
                2131233932;
        public static int pictogram_fees_and_interest48 =
                2131233933;
        public static int pictogram_fees_and_interest64 =
                2131233934;

        public static int pictogram_file128 =
                2131233935;
        public static int pictogram_file40 =
                2131233936;
        public static int pictogram_file48 =
                2131233937;
        public static int pictogram_file64 =
                2131233938;

        public static int pictogram_financial_health128 =
                2131233941;
        public static int pictogram_financial_health40 =
                2131233942;
        public static int pictogram_financial_health48 =
                2131233943;
        public static int pictogram_financial_health64 =
                2131233944;

        public static int pictogram_financial_planning128 =
                2131233945;
        public static int pictogram_financial_planning40 =
                2131233946;
        public static int pictogram_financial_planning48 =
                2131233947;
        public static int pictogram_financial_planning64 =
                2131233948;

        public static int pictogram_flight128 =
                2131233951;
        public static int pictogram_flight40 =
                2131233952;
        public static int pictogram_flight48 =
                2131233953;
        public static int pictogram_flight64 =
                2131233954;

        public static int pictogram_food_delivery40 =
                2131233955;
        public static int pictogram_food_delivery48 =
                2131233956;
        public static int pictogram_food_delivery64 =
                2131233957;

        public static int pictogram_foreign_currency128 =
                2131233958;
        public static int pictogram_foreign_currency40 =
                2131233959;
        public static int pictogram_foreign_currency48 =
                2131233960;
        public static int pictogram_foreign_currency64 =
                2131233961;

        public static int pictogram_fuel40 =
                2131233964;
        public static int pictogram_fuel48 =
                2131233965;
        public static int pictogram_fuel64 =
                2131233966;

        public static int pictogram_furniture128 =
                2131233969;
        public static int pictogram_furniture40 =
                2131233970;
        public static int pictogram_furniture48 =
                2131233971;
        public static int pictogram_furniture64 =
                2131233972;

        public static int pictogram_graph_trend_down128 =
                2131233980;
        public static int pictogram_graph_trend_down40 =
                2131233981;
        public static int pictogram_graph_trend_down48 =
                2131233982;
        public static int pictogram_graph_trend_down64 =
                2131233983;

        public static int pictogram_graph_trend_up128 =
                2131233984;
        public static int pictogram_graph_trend_up40 =
                2131233985;
        public static int pictogram_graph_trend_up48 =
                2131233986;
        public static int pictogram_graph_trend_up64 =
                2131233987;

        public static int pictogram_green_loan_clean128 =
                2131233988;
        public static int pictogram_green_loan_clean40 =
                2131233989;
        public static int pictogram_green_loan_clean48 =
                2131233990;
        public static int pictogram_green_loan_clean64 =
                2131233991;

        public static int pictogram_groceries128 =
                2131233992;
        public static int pictogram_groceries40 =
                2131233993;
        public static int pictogram_groceries48 =
                2131233994;
        public static int pictogram_groceries64 =
                2131233995;

        public static int pictogram_guarantee128 =
                2131233996;
        public static int pictogram_guarantee40 =
                2131233997;
        public static int pictogram_guarantee48 =
                2131233998;
        public static int pictogram_guarantee64 =
                2131233999;

        public static int pictogram_health128 =
                2131234006;
        public static int pictogram_health40 =
                2131234007;
        public static int pictogram_health48 =
                2131234008;
        public static int pictogram_health64 =
                2131234009;

        public static int pictogram_health_fitness40 =
                2131234010;
        public static int pictogram_health_fitness48 =
                2131234011;
        public static int pictogram_health_fitness64 =
                2131234012;

        public static int pictogram_help128 =
                2131234014;
        public static int pictogram_help40 =
                2131234015;
        public static int pictogram_help48 =
                2131234016;
        public static int pictogram_help64 =
                2131234017;

        public static int pictogram_hobbies40 =
                2131234018;
        public static int pictogram_hobbies48 =
                2131234019;
        public static int pictogram_hobbies64 =
                2131234020;

        public static int pictogram_home128 =
                2131234022;
        public static int pictogram_home40 =
                2131234023;
        public static int pictogram_home48 =
                2131234024;
        public static int pictogram_home64 =
                2131234025;

        public static int pictogram_id128 =
                2131234030;
        public static int pictogram_id40 =
                2131234031;
        public static int pictogram_id48 =
                2131234032;
        public static int pictogram_id64 =
                2131234033;

        public static int pictogram_ideas128 =
                2131234034;
        public static int pictogram_ideas40 =
                2131234035;
        public static int pictogram_ideas48 =
                2131234036;
        public static int pictogram_ideas64 =
                2131234037;

        public static int pictogram_industry128 =
                2131234038;
        public static int pictogram_industry40 =
                2131234039;
        public static int pictogram_industry48 =
                2131234040;
        public static int pictogram_industry64 =
                2131234041;

        public static int pictogram_insights128 =
                2131234043;
        public static int pictogram_insights40 =
                2131234044;
        public static int pictogram_insights48 =
                2131234045;
        public static int pictogram_insights64 =
                2131234046;

        public static int pictogram_institution128 =
                2131234047;
        public static int pictogram_institution40 =
                2131234048;
        public static int pictogram_institution48 =
                2131234049;
        public static int pictogram_institution64 =
                2131234050;

        public static int pictogram_insurance128 =
                2131234051;
        public static int pictogram_insurance40 =
                2131234052;
        public static int pictogram_insurance48 =
                2131234053;
        public static int pictogram_insurance64 =
                2131234054;

        public static int pictogram_international128 =
                2131234057;
        public static int pictogram_international40 =
                2131234058;
        public static int pictogram_international48 =
                2131234059;
        public static int pictogram_international64 =
                2131234060;

        public static int pictogram_inventory_supplies128 =
                2131234061;
        public static int pictogram_inventory_supplies40 =
                2131234062;
        public static int pictogram_inventory_supplies48 =
                2131234063;
        public static int pictogram_inventory_supplies64 =
                2131234064;

        public static int pictogram_investment_loan40 =
                2131234068;
        public static int pictogram_investment_loan48 =
                2131234069;
        public static int pictogram_investment_loan64 =
                2131234070;

        public static int pictogram_investments128 =
                2131234071;
        public static int pictogram_investments40 =
                2131234072;
        public static int pictogram_investments48 =
                2131234073;
        public static int pictogram_investments64 =
                2131234074;

        public static int pictogram_kids_children40 =
                2131234075;
        public static int pictogram_kids_children48 =
                2131234076;
        public static int pictogram_kids_children64 =
                2131234077;

        public static int pictogram_klarna40 =
                2131234078;

        public static int pictogram_location128 =
                2131234079;
        public static int pictogram_location40 =
                2131234080;
        public static int pictogram_location48 =
                2131234081;
        public static int pictogram_location64 =
                2131234082;

        public static int pictogram_lock128 =
                2131234083;
        public static int pictogram_lock40 =
                2131234084;
        public static int pictogram_lock48 =
                2131234085;
        public static int pictogram_lock64 =
                2131234086;

        public static int pictogram_look128 =
                2131234087;
        public static int pictogram_look40 =
                2131234088;
        public static int pictogram_look48 =
                2131234089;
        public static int pictogram_look64 =
                2131234090;

        public static int pictogram_mail128 =
                2131234093;
        public static int pictogram_mail40 =
                2131234094;
        public static int pictogram_mail48 =
                2131234095;
        public static int pictogram_mail64 =
                2131234096;

        public static int pictogram_manage128 =
                2131234097;
        public static int pictogram_manage40 =
                2131234098;
        public static int pictogram_manage48 =
                2131234099;
        public static int pictogram_manage64 =
                2131234100;

        public static int pictogram_marketplace128 =
                2131234101;
        public static int pictogram_marketplace40 =
                2131234102;
        public static int pictogram_marketplace48 =
                2131234103;
        public static int pictogram_marketplace64 =
                2131234104;

        public static int pictogram_mastercard40 =
                2131234105;

        public static int pictogram_medicare128 =
                2131234106;
        public static int pictogram_medicare40 =
                2131234107;
        public static int pictogram_medicare48 =
                2131234108;
        public static int pictogram_medicare64 =
                2131234109;

        public static int pictogram_microphone128 =
                2131234110;
        public static int pictogram_microphone40 =
                2131234111;
        public static int pictogram_microphone48 =
                2131234112;
        public static int pictogram_microphone64 =
                2131234113;

        public static int pictogram_miscellaneous128 =
                2131234151;
        public static int pictogram_miscellaneous40 =
                2131234152;
        public static int pictogram_miscellaneous48 =
                2131234153;
        public static int pictogram_miscellaneous64 =
                2131234154;

        public static int pictogram_mobile128 =
                2131234155;
        public static int pictogram_mobile40 =
                2131234156;
        public static int pictogram_mobile48 =
                2131234157;
        public static int pictogram_mobile64 =
                2131234158;

        public static int pictogram_modem128 =
                2131234160;
        public static int pictogram_modem40 =
                2131234161;
        public static int pictogram_modem48 =
                2131234162;
        public static int pictogram_modem64 =
                2131234163;

        public static int pictogram_money_in128 =
                2131234164;
        public static int pictogram_money_in40 =
                2131234165;
        public static int pictogram_money_in48 =
                2131234166;
        public static int pictogram_money_in64 =
                2131234167;

        public static int pictogram_money_out128 =
                2131234168;
        public static int pictogram_money_out40 =
                2131234169;
        public static int pictogram_money_out48 =
                2131234170;
        public static int pictogram_money_out64 =
                2131234171;

        public static int pictogram_money_plan_carbon_tracker128 =
                2131234174;
        public static int pictogram_money_plan_carbon_tracker40 =
                2131234175;
        public static int pictogram_money_plan_carbon_tracker48 =
                2131234176;
        public static int pictogram_money_plan_carbon_tracker64 =
                2131234177;

        public static int pictogram_moon128 =
                2131234178;
        public static int pictogram_moon40 =
                2131234179;
        public static int pictogram_moon48 =
                2131234180;
        public static int pictogram_moon64 =
                2131234181;

        public static int pictogram_multiple_documents128 =
                2131234183;
        public static int pictogram_multiple_documents40 =
                2131234184;
        public static int pictogram_multiple_documents48 =
                2131234185;
        public static int pictogram_multiple_documents64 =
                2131234186;

        public static int pictogram_online128 =
                2131234193;
        public static int pictogram_online40 =
                2131234194;
        public static int pictogram_online48 =
                2131234195;
        public static int pictogram_online64 =
                2131234196;

        public static int pictogram_payin4128 =
                2131234204;
        public static int pictogram_payin440 =
                2131234205;
        public static int pictogram_payin448 =
                2131234206;
        public static int pictogram_payin464 =
                2131234207;

        public static int pictogram_people128 =
                2131234208;
        public static int pictogram_people40 =
                2131234209;
        public static int pictogram_people48 =
                2131234210;
        public static int pictogram_people64 =
                2131234211;

        public static int pictogram_person128 =
                2131234212;
        public static int pictogram_person40 =
                2131234213;
        public static int pictogram_person48 =
                2131234214;
        public static int pictogram_person64 =
                2131234215;

        public static int pictogram_personal_care40 =
                2131234216;
        public static int pictogram_personal_care48 =
                2131234217;
        public static int pictogram_personal_care64 =
                2131234218;

        public static int pictogram_pets_animals40 =
                2131234221;
        public static int pictogram_pets_animals48 =
                2131234222;
        public static int pictogram_pets_animals64 =
                2131234223;

        public static int pictogram_pie_graph128 =
                2131234224;
        public static int pictogram_pie_graph40 =
                2131234225;
        public static int pictogram_pie_graph48 =
                2131234226;
        public static int pictogram_pie_graph64 =
                2131234227;

        public static int pictogram_portfolio128 =
                2131234229;
        public static int pictogram_portfolio40 =
                2131234230;
        public static int pictogram_portfolio48 =
                2131234231;
        public static int pictogram_portfolio64 =
                2131234232;

        public static int pictogram_present128 =
                2131234235;
        public static int pictogram_present40 =
                2131234236;
        public static int pictogram_present48 =
                2131234237;
        public static int pictogram_present64 =
                2131234238;

        public static int pictogram_print128 =
                2131234239;
        public static int pictogram_print40 =
                2131234240;
        public static int pictogram_print48 =
                2131234241;
        public static int pictogram_print64 =
                2131234242;

        public static int pictogram_process128 =
                2131234243;
        public static int pictogram_process40 =
                2131234244;
        public static int pictogram_process48 =
                2131234245;
        public static int pictogram_process64 =
                2131234246;

        public static int pictogram_professional_fees40 =
                2131234301;
        public static int pictogram_professional_fees48 =
                2131234302;
        public static int pictogram_professional_fees64 =
                2131234303;

        public static int pictogram_promotion128 =
                2131234304;
        public static int pictogram_promotion40 =
                2131234305;
        public static int pictogram_promotion48 =
                2131234306;
        public static int pictogram_promotion64 =
                2131234307;

        public static int pictogram_renovations128 =
                2131234308;
        public static int pictogram_renovations40 =
                2131234309;
        public static int pictogram_renovations48 =
                2131234310;
        public static int pictogram_renovations64 =
                2131234311;

        public static int pictogram_rental40 =
                2131234312;
        public static int pictogram_rental48 =
                2131234313;
        public static int pictogram_rental64 =
                2131234314;

        public static int pictogram_rental_income40 =
                2131234315;
        public static int pictogram_rental_income48 =
                2131234316;
        public static int pictogram_rental_income64 =
                2131234317;

        public static int pictogram_repayments128 =
                2131234318;
        public static int pictogram_repayments40 =
                2131234319;
        public static int pictogram_repayments48 =
                2131234320;
        public static int pictogram_repayments64 =
                2131234321;

        public static int pictogram_salary_wages128 =
                2131234324;
        public static int pictogram_salary_wages40 =
                2131234325;
        public static int pictogram_salary_wages48 =
                2131234326;
        public static int pictogram_salary_wages64 =
                2131234327;

        public static int pictogram_savings128 =
                2131234329;
        public static int pictogram_savings40 =
                2131234330;
        public static int pictogram_savings48 =
                2131234331;
        public static int pictogram_savings64 =
                2131234332;

        public static int pictogram_search128 =
                2131234335;
        public static int pictogram_search40 =
                2131234336;
        public static int pictogram_search48 =
                2131234337;
        public static int pictogram_search64 =
                2131234338;

        public static int pictogram_security128 =
                2131234340;
        public static int pictogram_security40 =
                2131234341;
        public static int pictogram_security48 =
                2131234342;
        public static int pictogram_security64 =
                2131234343;

        public static int pictogram_share128 =
                2131234344;
        public static int pictogram_share40 =
                2131234345;
        public static int pictogram_share48 =
                2131234346;
        public static int pictogram_share64 =
                2131234347;

        public static int pictogram_shares128 =
                2131234350;
        public static int pictogram_shares40 =
                2131234351;
        public static int pictogram_shares48 =
                2131234352;

    }

}
