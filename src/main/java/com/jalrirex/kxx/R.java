package com.jalrirex.kxx;

public final class R {
  public static final class mipmap {
    private mipmap() {}

    public static final int wo_2_bj = 2131624539;

    public static final int account_bg = 2131623936;

    public static final int add_icon = 2131623937;

    public static final int address_bg = 2131623938;

    public static final int addresssave_icon = 2131623939;

    public static final int adds_ic = 2131623940;

    public static final int anniu_bj = 2131623941;

    public static final int app_icon = 2131623942;

    public static final int app_log = 2131623943;

    public static final int back_home_ic = 2131623944;

    public static final int back_icon = 2131623945;

    public static final int back_white = 2131623946;

    public static final int banners = 2131623947;

    public static final int bg_cantuan = 2131623948;

    public static final int bg_full_decrement_title = 2131623949;

    public static final int bg_head = 2131623950;

    public static final int bg_head1 = 2131623951;

    public static final int bg_jd_yhq = 2131623952;

    public static final int bg_pdd_yhq = 2131623953;

    public static final int bg_store_bounced = 2131623954;

    public static final int bg_store_bounced_button = 2131623955;

    public static final int bg_tablayout_indicator = 2131623956;

    public static final int bg_tablayout_indicator2 = 2131623957;

    public static final int bg_tablayout_indicator_red = 2131623958;

    public static final int bianji = 2131623959;

    public static final int bianji_bz = 2131623960;

    public static final int bj_p = 2131623961;

    public static final int bj_t = 2131623962;

    public static final int bjt_ok = 2131623963;

    public static final int blue_bg = 2131623964;

    public static final int blue_ic = 2131623965;

    public static final int blues_ic = 2131623966;

    public static final int button_bg = 2131623967;

    public static final int buy_imme_button = 2131623968;

    public static final int buy_sure = 2131623969;

    public static final int cancel_order_btn = 2131623970;

    public static final int cancel_order_ic = 2131623971;

    public static final int card_ic = 2131623972;

    public static final int chat_add_image = 2131623973;

    public static final int chat_camera = 2131623974;

    public static final int chat_default = 2131623975;

    public static final int chat_picture = 2131623976;

    public static final int check_false = 2131623977;

    public static final int check_true = 2131623978;

    public static final int checks_false = 2131623979;

    public static final int checks_true = 2131623980;

    public static final int choose_other_address = 2131623981;

    public static final int circle_share = 2131623982;

    public static final int class_false = 2131623983;

    public static final int class_true = 2131623984;

    public static final int class_yj = 2131623985;

    public static final int classfy = 2131623986;

    public static final int classify = 2131623987;

    public static final int cle = 2131623988;

    public static final int clo = 2131623989;

    public static final int close_circle = 2131623990;

    public static final int close_icon = 2131623991;

    public static final int closeeye_b_false = 2131623992;

    public static final int closeeyes_false = 2131623993;

    public static final int code_ic = 2131623994;

    public static final int comm_icon = 2131623995;

    public static final int commit_ic = 2131623996;

    public static final int comp_ic = 2131623997;

    public static final int copy_blank = 2131623998;

    public static final int copy_ic = 2131623999;

    public static final int coupon_jd_left = 2131624000;

    public static final int coupon_left = 2131624001;

    public static final int coupon_taobao_left = 2131624002;

    public static final int cutoff_icon = 2131624003;

    public static final int cz_bj_four = 2131624004;

    public static final int cz_bj_one = 2131624005;

    public static final int cz_bj_three = 2131624006;

    public static final int cz_bj_tow = 2131624007;

    public static final int dd = 2131624008;

    public static final int dd_img = 2131624009;

    public static final int dealer_icon = 2131624010;

    public static final int default_icon = 2131624011;

    public static final int delalls = 2131624012;

    public static final int dele_bg = 2131624013;

    public static final int delete = 2131624014;

    public static final int deposit_bg = 2131624015;

    public static final int dh_sf = 2131624016;

    public static final int di_y = 2131624017;

    public static final int di_ys = 2131624018;

    public static final int dialog_home_bg = 2131624019;

    public static final int dialog_home_close = 2131624020;

    public static final int dialog_paysuccess_bg = 2131624021;

    public static final int dialog_paysuccess_bg_close = 2131624022;

    public static final int dianzan1 = 2131624023;

    public static final int discount_bg = 2131624024;

    public static final int discount_bgr = 2131624025;

    public static final int discount_icon = 2131624026;

    public static final int down_ic = 2131624027;

    public static final int duigou = 2131624028;

    public static final int duodan_icon = 2131624029;

    public static final int dz_icon = 2131624030;

    public static final int dz_icon_list = 2131624031;

    public static final int exclusive_user_title = 2131624032;

    public static final int exclusiveuser_in_live = 2131624033;

    public static final int exclusiveuser_not_start = 2131624034;

    public static final int eyesopen_true = 2131624035;

    public static final int fanhui_top = 2131624036;

    public static final int fanhui_xia = 2131624037;

    public static final int fc_tx = 2131624038;

    public static final int feedback_ic = 2131624039;

    public static final int fh = 2131624040;

    public static final int fh_j = 2131624041;

    public static final int founder_icon = 2131624042;

    public static final int fs = 2131624043;

    public static final int full_screen = 2131624044;

    public static final int getjuan_ic = 2131624045;

    public static final int giftsrecord = 2131624046;

    public static final int git_lodding_bottom = 2131624047;

    public static final int goods_ic = 2131624048;

    public static final int goods_icon = 2131624049;

    public static final int goods_mins = 2131624050;

    public static final int gp_ic = 2131624051;

    public static final int gray_ic = 2131624052;

    public static final int grays_ic = 2131624053;

    public static final int gwc = 2131624054;

    public static final int gwc_zq = 2131624055;

    public static final int has_ic = 2131624056;

    public static final int hbj = 2131624057;

    public static final int head_ic = 2131624058;

    public static final int hfr_1 = 2131624059;

    public static final int hs_black = 2131624060;

    public static final int hy_bz = 2131624061;

    public static final int hy_img = 2131624062;

    public static final int hy_ss_bk = 2131624063;

    public static final int hy_x = 2131624064;

    public static final int ic_7_day = 2131624065;

    public static final int ic_account_hint = 2131624066;

    public static final int ic_add_num = 2131624067;

    public static final int ic_add_red2 = 2131624068;

    public static final int ic_after_sales = 2131624069;

    public static final int ic_back_arrow = 2131624070;

    public static final int ic_bank_add2 = 2131624071;

    public static final int ic_bbt = 2131624072;

    public static final int ic_bg_full_bottom = 2131624073;

    public static final int ic_bg_full_top = 2131624074;

    public static final int ic_bixin = 2131624075;

    public static final int ic_bottom_coupon_no = 2131624076;

    public static final int ic_bottom_like = 2131624077;

    public static final int ic_buy_balance = 2131624078;

    public static final int ic_category_0 = 2131624079;

    public static final int ic_class_has_message = 2131624080;

    public static final int ic_class_no_message = 2131624081;

    public static final int ic_close_a1 = 2131624082;

    public static final int ic_common_problem = 2131624083;

    public static final int ic_coupons = 2131624084;

    public static final int ic_coupons_bg = 2131624085;

    public static final int ic_delete_menu = 2131624086;

    public static final int ic_dialog_close = 2131624087;

    public static final int ic_dialog_coupon_no = 2131624088;

    public static final int ic_dialog_coupon_yes = 2131624089;

    public static final int ic_dianzan = 2131624090;

    public static final int ic_dotted_line = 2131624091;

    public static final int ic_empty_date = 2131624092;

    public static final int ic_empty_live = 2131624093;

    public static final int ic_error = 2131624094;

    public static final int ic_exempt_share = 2131624095;

    public static final int ic_eyes_close = 2131624096;

    public static final int ic_eyes_open = 2131624097;

    public static final int ic_factory_dialog_close = 2131624098;

    public static final int ic_feature_default = 2131624099;

    public static final int ic_focus_on_2 = 2131624100;

    public static final int ic_free_of_charge = 2131624101;

    public static final int ic_full_bottom = 2131624102;

    public static final int ic_full_gift_bg = 2131624103;

    public static final int ic_full_round = 2131624104;

    public static final int ic_full_top = 2131624105;

    public static final int ic_gf = 2131624106;

    public static final int ic_gold_coin = 2131624107;

    public static final int ic_good_back_2 = 2131624108;

    public static final int ic_good_back_3 = 2131624109;

    public static final int ic_good_detail_back = 2131624110;

    public static final int ic_good_detail_play = 2131624111;

    public static final int ic_good_detail_share = 2131624112;

    public static final int ic_good_detail_shopcat = 2131624113;

    public static final int ic_good_detail_top = 2131624114;

    public static final int ic_good_details_cat3 = 2131624115;

    public static final int ic_good_details_mj_bg = 2131624116;

    public static final int ic_good_details_tuijian = 2131624117;

    public static final int ic_good_qr = 2131624118;

    public static final int ic_goods_store_bg = 2131624119;

    public static final int ic_gray_double_right = 2131624120;

    public static final int ic_hand_down = 2131624121;

    public static final int ic_has_invited = 2131624122;

    public static final int ic_home_logo = 2131624123;

    public static final int ic_home_search = 2131624124;

    public static final int ic_home_title = 2131624125;

    public static final int ic_home_title_bg = 2131624126;

    public static final int ic_homg_share = 2131624127;

    public static final int ic_homg_share2 = 2131624128;

    public static final int ic_hyyqm = 2131624129;

    public static final int ic_input_code_wen = 2131624130;

    public static final int ic_input_hint = 2131624131;

    public static final int ic_input_money = 2131624132;

    public static final int ic_input_td = 2131624133;

    public static final int ic_invite_awards = 2131624134;

    public static final int ic_invite_title_bg = 2131624135;

    public static final int ic_invoce_image1 = 2131624136;

    public static final int ic_invoce_image2 = 2131624137;

    public static final int ic_invoce_image3 = 2131624138;

    public static final int ic_invoce_image4 = 2131624139;

    public static final int ic_invoce_image4_2 = 2131624140;

    public static final int ic_invoce_image4_3 = 2131624141;

    public static final int ic_invoce_image5 = 2131624142;

    public static final int ic_item_logistics = 2131624143;

    public static final int ic_item_ms = 2131624144;

    public static final int ic_jt_detail = 2131624145;

    public static final int ic_kf3 = 2131624146;

    public static final int ic_kiss = 2131624147;

    public static final int ic_laba = 2131624148;

    public static final int ic_launcher = 2131624149;

    public static final int ic_launcher_round = 2131624150;

    public static final int ic_level_one = 2131624151;

    public static final int ic_level_three = 2131624152;

    public static final int ic_level_two = 2131624153;

    public static final int ic_live = 2131624154;

    public static final int ic_live_back = 2131624155;

    public static final int ic_live_close = 2131624156;

    public static final int ic_live_gift2 = 2131624157;

    public static final int ic_live_good = 2131624158;

    public static final int ic_live_share = 2131624159;

    public static final int ic_live_share_s = 2131624160;

    public static final int ic_location2 = 2131624161;

    public static final int ic_login_no = 2131624162;

    public static final int ic_login_yes = 2131624163;

    public static final int ic_me_add_invite = 2131624164;

    public static final int ic_me_title_ng = 2131624165;

    public static final int ic_minus_hinit = 2131624166;

    public static final int ic_minus_red2 = 2131624167;

    public static final int ic_mius2 = 2131624168;

    public static final int ic_more_right = 2131624169;

    public static final int ic_my_coupons = 2131624170;

    public static final int ic_my_coupons_go = 2131624171;

    public static final int ic_new_logo = 2131624172;

    public static final int ic_new_product = 2131624173;

    public static final int ic_next = 2131624174;

    public static final int ic_order_custom = 2131624175;

    public static final int ic_pj_off = 2131624176;

    public static final int ic_pj_on = 2131624177;

    public static final int ic_pop_bg = 2131624178;

    public static final int ic_pop_bg_down = 2131624179;

    public static final int ic_pop_commen_jian = 2131624180;

    public static final int ic_problem = 2131624181;

    public static final int ic_progress_img = 2131624182;

    public static final int ic_pt10 = 2131624183;

    public static final int ic_pt11 = 2131624184;

    public static final int ic_pt12 = 2131624185;

    public static final int ic_pt2 = 2131624186;

    public static final int ic_pt3 = 2131624187;

    public static final int ic_pt32 = 2131624188;

    public static final int ic_pt4 = 2131624189;

    public static final int ic_pt5 = 2131624190;

    public static final int ic_pt6 = 2131624191;

    public static final int ic_pt7 = 2131624192;

    public static final int ic_pt8 = 2131624193;

    public static final int ic_pt9 = 2131624194;

    public static final int ic_pt_1 = 2131624195;

    public static final int ic_qr_img = 2131624196;

    public static final int ic_qualification = 2131624197;

    public static final int ic_question_mark2 = 2131624198;

    public static final int ic_recharge = 2131624199;

    public static final int ic_round_logo2 = 2131624200;

    public static final int ic_scroll_top = 2131624201;

    public static final int ic_search = 2131624202;

    public static final int ic_select_conpon_no = 2131624203;

    public static final int ic_select_conpon_yes_content = 2131624204;

    public static final int ic_select_conpon_yes_top = 2131624205;

    public static final int ic_select_down = 2131624206;

    public static final int ic_select_up = 2131624207;

    public static final int ic_shop_cart_3 = 2131624208;

    public static final int ic_shop_coupon = 2131624209;

    public static final int ic_shop_mj = 2131624210;

    public static final int ic_shop_xr = 2131624211;

    public static final int ic_shopping_tj = 2131624212;

    public static final int ic_sku_select = 2131624213;

    public static final int ic_special_area_jb = 2131624214;

    public static final int ic_special_areas_list_bg = 2131624215;

    public static final int ic_store_close = 2131624216;

    public static final int ic_store_focus_on = 2131624217;

    public static final int ic_store_message = 2131624218;

    public static final int ic_store_reight = 2131624219;

    public static final int ic_store_title_bg = 2131624220;

    public static final int ic_third_no_collection = 2131624221;

    public static final int ic_third_search_tb_bao = 2131624222;

    public static final int ic_third_search_tb_huo = 2131624223;

    public static final int ic_third_search_tb_xin = 2131624224;

    public static final int ic_title_shopcat = 2131624225;

    public static final int ic_tv_yhqzx = 2131624226;

    public static final int ic_two_jt = 2131624227;

    public static final int ic_user_level_next = 2131624228;

    public static final int ic_user_level_paysuccess = 2131624229;

    public static final int ic_user_level_point = 2131624230;

    public static final int ic_user_level_pragress_bg = 2131624231;

    public static final int ic_user_level_problem = 2131624232;

    public static final int ic_user_level_title = 2131624233;

    public static final int ic_user_level_title_dz = 2131624234;

    public static final int ic_usermessage_top_bg = 2131624235;

    public static final int ic_usermessage_yq_bg = 2131624236;

    public static final int ic_white_double_right = 2131624237;

    public static final int ic_write_off_successful = 2131624238;

    public static final int ic_yellow_arrow = 2131624239;

    public static final int icon_checked = 2131624240;

    public static final int icon_close = 2131624241;

    public static final int icon_downarrow = 2131624242;

    public static final int icon_goods_service = 2131624243;

    public static final int icon_info = 2131624244;

    public static final int icon_info2 = 2131624245;

    public static final int icon_info3 = 2131624246;

    public static final int icon_like_png = 2131624247;

    public static final int icon_logo = 2131624248;

    public static final int icon_logo2 = 2131624249;

    public static final int icon_my_msg = 2131624250;

    public static final int icon_pj = 2131624251;

    public static final int icon_qd = 2131624252;

    public static final int icon_remove = 2131624253;

    public static final int icon_service = 2131624254;

    public static final int icon_service2 = 2131624255;

    public static final int icon_taobao_top = 2131624256;

    public static final int icon_tel = 2131624257;

    public static final int iconcheck = 2131624258;

    public static final int iconchecks = 2131624259;

    public static final int id_48_hous = 2131624260;

    public static final int image3 = 2131624261;

    public static final int img_1 = 2131624262;

    public static final int img_1_lw = 2131624263;

    public static final int img_2 = 2131624264;

    public static final int img_2_q = 2131624265;

    public static final int img_3 = 2131624266;

    public static final int img_3_pdd = 2131624267;

    public static final int img_pdd = 2131624268;

    public static final int img_taobao = 2131624269;

    public static final int indicator_bg = 2131624270;

    public static final int indicator_normal_2 = 2131624271;

    public static final int indicator_selected_2 = 2131624272;

    public static final int inform_ic = 2131624273;

    public static final int inform_icon = 2131624274;

    public static final int infrom_icon = 2131624275;

    public static final int invite_bg = 2131624276;

    public static final int invite_bgs = 2131624277;

    public static final int invite_fre_ic = 2131624278;

    public static final int invite_head_ic = 2131624279;

    public static final int invites_ic = 2131624280;

    public static final int item_bg = 2131624281;

    public static final int iv_alipay_logo = 2131624282;

    public static final int iv_close3 = 2131624283;

    public static final int iv_good_miaosha = 2131624284;

    public static final int iv_good_pintuan = 2131624285;

    public static final int iv_i_know = 2131624286;

    public static final int iv_invite_new_des = 2131624287;

    public static final int iv_live_camera = 2131624288;

    public static final int iv_new_invitation = 2131624289;

    public static final int iv_new_invitetion_back = 2131624290;

    public static final int iv_partaker = 2131624291;

    public static final int iv_shfw_close = 2131624292;

    public static final int iv_shfw_oppen = 2131624293;

    public static final int iv_sku_noselect = 2131624294;

    public static final int iv_title_share = 2131624295;

    public static final int iv_wx_logo = 2131624296;

    public static final int jb_icon = 2131624297;

    public static final int jc_x = 2131624298;

    public static final int jd = 2131624299;

    public static final int jd_lb_bj = 2131624300;

    public static final int jd_log_b = 2131624301;

    public static final int jd_s = 2131624302;

    public static final int jd_s_bj = 2131624303;

    public static final int jd_tablayout_indicator_red = 2131624304;

    public static final int jd_x = 2131624305;

    public static final int jd_yh_dh2 = 2131624306;

    public static final int jia = 2131624307;

    public static final int jian = 2131624308;

    public static final int jingding_v = 2131624309;

    public static final int jingdong_v = 2131624310;

    public static final int join_shopping_button = 2131624311;

    public static final int join_shoppingcar_button = 2131624312;

    public static final int js_ic = 2131624313;

    public static final int jt = 2131624314;

    public static final int jt_right = 2131624315;

    public static final int jt_s = 2131624316;

    public static final int jt_x = 2131624317;

    public static final int jxs_1 = 2131624318;

    public static final int k_ss = 2131624319;

    public static final int k_ss_jg = 2131624320;

    public static final int kb_img = 2131624321;

    public static final int kgwc = 2131624322;

    public static final int kxx_icon = 2131624323;

    public static final int kxx_live_bg = 2131624324;

    public static final int kxx_live_tag = 2131624325;

    public static final int kxxlogo_ic = 2131624326;

    public static final int lcation_icon = 2131624327;

    public static final int lh_icon_1 = 2131624328;

    public static final int link_share = 2131624329;

    public static final int list_zb_1 = 2131624330;

    public static final int list_zb_2 = 2131624331;

    public static final int list_zb_3 = 2131624332;

    public static final int list_zb_bj = 2131624333;

    public static final int list_zb_fl_1 = 2131624334;

    public static final int list_zb_fl_2 = 2131624335;

    public static final int list_zb_fl_3 = 2131624336;

    public static final int live_gift_bg = 2131624337;

    public static final int live_list_inlive = 2131624338;

    public static final int live_list_notstart = 2131624339;

    public static final int live_tag = 2131624340;

    public static final int ll_taobao_coupon = 2131624341;

    public static final int loading = 2131624342;

    public static final int location_icon = 2131624343;

    public static final int login_button = 2131624344;

    public static final int login_edt = 2131624345;

    public static final int login_logo = 2131624346;

    public static final int login_new_button = 2131624347;

    public static final int login_new_slogin = 2131624348;

    public static final int logincode_icon_false = 2131624349;

    public static final int logincode_icon_true = 2131624350;

    public static final int ls_ic = 2131624351;

    public static final int lve_not_started = 2131624352;

    public static final int main_bg = 2131624353;

    public static final int me_bg_one = 2131624354;

    public static final int me_false = 2131624355;

    public static final int me_true = 2131624356;

    public static final int menu_bg = 2131624357;

    public static final int menu_down = 2131624358;

    public static final int menu_false = 2131624359;

    public static final int menu_kf = 2131624360;

    public static final int menu_store = 2131624361;

    public static final int menu_store_select = 2131624362;

    public static final int menu_true = 2131624363;

    public static final int menu_up = 2131624364;

    public static final int merchant_icon = 2131624365;

    public static final int minus_icon = 2131624366;

    public static final int minuss = 2131624367;

    public static final int mm_s = 2131624368;

    public static final int mm_x = 2131624369;

    public static final int mo_icon = 2131624370;

    public static final int more_icon = 2131624371;

    public static final int msg_state_fail_resend = 2131624372;

    public static final int much_icon = 2131624373;

    public static final int my_dz = 2131624374;

    public static final int my_fc_z = 2131624375;

    public static final int my_fk = 2131624376;

    public static final int my_fxzq = 2131624377;

    public static final int my_kf = 2131624378;

    public static final int my_pass = 2131624379;

    public static final int my_pt_vip = 2131624380;

    public static final int my_qd = 2131624381;

    public static final int my_sz = 2131624382;

    public static final int my_wt = 2131624383;

    public static final int mybgimg = 2131624384;

    public static final int new_my_bj = 2131624385;

    public static final int next_blank_ic = 2131624386;

    public static final int next_icon = 2131624387;

    public static final int next_page = 2131624388;

    public static final int no = 2131624389;

    public static final int no1 = 2131624390;

    public static final int no_jian = 2131624391;

    public static final int not_fa_ic = 2131624392;

    public static final int not_msg = 2131624393;

    public static final int not_network = 2131624394;

    public static final int notice_bg = 2131624395;

    public static final int oder_form_ic = 2131624396;

    public static final int orange_button_bg = 2131624397;

    public static final int order_form_ic = 2131624398;

    public static final int orderdetail_bg = 2131624399;

    public static final int ordermsg_ic = 2131624400;

    public static final int otc_false = 2131624401;

    public static final int otc_true = 2131624402;

    public static final int out_off_line = 2131624403;

    public static final int partner_icon = 2131624404;

    public static final int pdd_cx = 2131624405;

    public static final int pdd_fx_img = 2131624406;

    public static final int pdd_jt = 2131624407;

    public static final int pdd_kf = 2131624408;

    public static final int pdd_xyb = 2131624409;

    public static final int pdd_y_bj = 2131624410;

    public static final int pdd_yh_d = 2131624411;

    public static final int pdd_yh_dh = 2131624412;

    public static final int pdd_zh_v = 2131624413;

    public static final int pddlog = 2131624414;

    public static final int pink_bg = 2131624415;

    public static final int pl_fh = 2131624416;

    public static final int place_banner = 2131624417;

    public static final int plcg = 2131624418;

    public static final int pop_arrows = 2131624419;

    public static final int pop_bj = 2131624420;

    public static final int previous_page = 2131624421;

    public static final int pro_buy = 2131624422;

    public static final int pro_logo = 2131624423;

    public static final int property_false = 2131624424;

    public static final int property_true = 2131624425;

    public static final int pt_bs = 2131624426;

    public static final int pt_icon_1 = 2131624427;

    public static final int pt_vip = 2131624428;

    public static final int q_bj = 2131624429;

    public static final int qd = 2131624430;

    public static final int qh = 2131624431;

    public static final int qh_img = 2131624432;

    public static final int qh_img_1 = 2131624433;

    public static final int qq_share = 2131624434;

    public static final int quit_ic = 2131624435;

    public static final int qy_bj = 2131624436;

    public static final int reg_succeed = 2131624437;

    public static final int register_icon = 2131624438;

    public static final int relationme_ic = 2131624439;

    public static final int rocket_bg = 2131624440;

    public static final int safety_icon = 2131624441;

    public static final int sc_fl = 2131624442;

    public static final int sc_fl_x = 2131624443;

    public static final int sc_img = 2131624444;

    public static final int sc_search = 2131624445;

    public static final int scfales = 2131624446;

    public static final int scfalse = 2131624447;

    public static final int search_bd = 2131624448;

    public static final int search_bg = 2131624449;

    public static final int search_icon = 2131624450;

    public static final int setting_ic = 2131624451;

    public static final int sf_tb_img = 2131624452;

    public static final int sftab_b = 2131624453;

    public static final int shape_gifts_radiu10 = 2131624454;

    public static final int share_icon = 2131624455;

    public static final int shopp_add = 2131624456;

    public static final int shopp_ic = 2131624457;

    public static final int shopp_min = 2131624458;

    public static final int shopping_false = 2131624459;

    public static final int shopping_icon = 2131624460;

    public static final int shopping_true = 2131624461;

    public static final int shou_address_ic = 2131624462;

    public static final int shuxian_gray_ic = 2131624463;

    public static final int shuxian_icon = 2131624464;

    public static final int signature = 2131624465;

    public static final int sj_img = 2131624466;

    public static final int skip_jd_logo = 2131624467;

    public static final int skip_logo = 2131624468;

    public static final int skip_pdd_logo = 2131624469;

    public static final int skip_taobao_logo = 2131624470;

    public static final int soft_pass_ic = 2131624471;

    public static final int speaker = 2131624472;

    public static final int ss_hy_x = 2131624473;

    public static final int ss_hy_y = 2131624474;

    public static final int ss_jg_bj = 2131624475;

    public static final int start_icon = 2131624476;

    public static final int stock_write_off_commit_bright = 2131624477;

    public static final int stock_write_off_commit_gray = 2131624478;

    public static final int store_fenxiang = 2131624479;

    public static final int store_shouye = 2131624480;

    public static final int sure_bg = 2131624481;

    public static final int sures_icon = 2131624482;

    public static final int sxy_img = 2131624483;

    public static final int sy_bj_s = 2131624484;

    public static final int sy_bj_x = 2131624485;

    public static final int sy_dj_zd = 2131624486;

    public static final int sy_img = 2131624487;

    public static final int syyd = 2131624488;

    public static final int sz_img = 2131624489;

    public static final int tab_index_bg = 2131624490;

    public static final int tab_zhi_ic = 2131624491;

    public static final int taobao_jt = 2131624492;

    public static final int taobao_list_title = 2131624493;

    public static final int taobao_qh_sjt = 2131624494;

    public static final int taobao_qh_xjt = 2131624495;

    public static final int taobao_ss_bj = 2131624496;

    public static final int taobao_v = 2131624497;

    public static final int taobao_y = 2131624498;

    public static final int taobao_yhq_h = 2131624499;

    public static final int taobao_yhq_hs = 2131624500;

    public static final int taobao_zh_sjt = 2131624501;

    public static final int taobao_zh_xjt = 2131624502;

    public static final int taobaolog = 2131624503;

    public static final int tg_bg = 2131624504;

    public static final int tg_ic = 2131624505;

    public static final int tg_img = 2131624506;

    public static final int third_icon_hg = 2131624507;

    public static final int tiaobao_jt = 2131624508;

    public static final int tick_false = 2131624509;

    public static final int tick_ic = 2131624510;

    public static final int tick_true = 2131624511;

    public static final int tj_list = 2131624512;

    public static final int tk_img = 2131624513;

    public static final int tm_ic = 2131624514;

    public static final int toabao_qh_xjt = 2131624515;

    public static final int topjt = 2131624516;

    public static final int tp = 2131624517;

    public static final int transition_largescreen = 2131624518;

    public static final int tt = 2131624519;

    public static final int tuikuan = 2131624520;

    public static final int tv_xryl = 2131624521;

    public static final int unpaid_ic = 2131624522;

    public static final int up_ic = 2131624523;

    public static final int user_img = 2131624524;

    public static final int user_img_1 = 2131624525;

    public static final int user_xx = 2131624526;

    public static final int vip_dz = 2131624527;

    public static final int vip_dz_1 = 2131624528;

    public static final int vip_icon = 2131624529;

    public static final int w_dianzan = 2131624530;

    public static final int w_zt = 2131624531;

    public static final int wait_shou_ic = 2131624532;

    public static final int wd = 2131624533;

    public static final int wdd = 2131624534;

    public static final int wdfx = 2131624535;

    public static final int wechat_share = 2131624536;

    public static final int white_ic = 2131624537;

    public static final int wl = 2131624538;

    public static final int x_cl = 2131624540;

    public static final int x_jd = 2131624541;

    public static final int xhx = 2131624542;

    public static final int xiajt = 2131624543;

    public static final int xiangou_icon = 2131624544;

    public static final int xingxingn = 2131624545;

    public static final int xingxings = 2131624546;

    public static final int xq_collcets = 2131624547;

    public static final int xq_collect = 2131624548;

    public static final int xq_collects = 2131624549;

    public static final int y_dianzan = 2131624550;

    public static final int yes = 2131624551;

    public static final int yet_sure_ic = 2131624552;

    public static final int yhq_img = 2131624553;

    public static final int yqm_fz = 2131624554;

    public static final int yy_bg = 2131624555;

    public static final int yz_bj = 2131624556;

    public static final int yz_bj2 = 2131624557;

    public static final int yz_bj3 = 2131624558;

    public static final int yz_jd_bj2 = 2131624559;

    public static final int yz_taobao_bj2 = 2131624560;

    public static final int za_yh_1 = 2131624561;

    public static final int zb = 2131624562;

    public static final int zb_dx_1 = 2131624563;

    public static final int zb_dx_2 = 2131624564;

    public static final int zb_dx_3 = 2131624565;

    public static final int zengsong_xfq = 2131624566;

    public static final int zengsong_xfq2 = 2131624567;

    public static final int zj_img = 2131624568;

    public static final int zq_tg = 2131624569;

    public static final int zq_tg_1 = 2131624570;

    public static final int zq_yh = 2131624571;

    public static final int zq_yh_1 = 2131624572;

    public static final int zq_zp = 2131624573;

    public static final int zq_zp_1 = 2131624574;

    public static final int zw_ic = 2131624575;

    public static final int zz = 2131624576;

    public static final int zz_dj = 2131624577;
  }
}
