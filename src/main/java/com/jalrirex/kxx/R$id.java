/*
 * Maps each view identifier name to a fixed int resource id in the application's package, so code
 * can look up or tag views by a named constant. Every value packs 0x7f in the top byte, 0x09 in
 * the next byte and an entry index in the low 16 bits. Entry indices run from 0 through 0x894 with
 * no gaps, in the ASCII order of the names, so no two constants share a value. The type keeps no
 * state and cannot be instantiated, so its members are read directly as static constants.
 */
package com.jalrirex.kxx;

/**
 * Holds nothing but static final int constants; being final, it cannot be subclassed, and the
 * private constructor at its end blocks instances. Each constant is a compile-time constant, so
 * javac copies the literal value into every class that reads it and it can serve as a case label
 * in a switch. The catch is that editing a value here changes nothing in classes that were already
 * compiled against the old number until they are rebuilt.
 */
public final class R$id {
  /**
   * Opens the table with entry index 0, so its value is the base 0x7f090000, which is 127 ×
   * 16777216 + 9 × 65536 = 2131296256 in decimal. The top byte 0x7f keeps this value and every
   * later one positive and well away from 0 and from -1, which Android uses as the view "no id"
   * marker, so none of these constants can be mistaken for a missing id.
   */
  public static final int ALT = 0x7f090000;

  /**
   * Sorts second because 'B' (0x42) follows 'A' (0x41). Among the four names sharing the
   * BaseQuickAdapter_ prefix, the letter after the underscore decides the order: "databinding"
   * precedes "dragging" because 'a' < 'r', and both precede "swiping" and "viewholder". They
   * therefore get the consecutive indices 1 to 4.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090001;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090002;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090003;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090004;

  /**
   * Comes before Check even though both start with 'C', because the comparison is on raw character
   * codes: uppercase 'T' is 0x54 and lowercase 'h' is 0x68. The sort is plain ASCII, not
   * case-insensitive, which is why all-caps names can land ahead of mixed-case ones that share
   * their first letter.
   */
  public static final int CTRL = 0x7f090005;

  /**
   * Differs from the lowercase check constant further down only in the case of its first letter,
   * yet the two are separate ids. This one has index 6 and check has index 0x136 (310), so they
   * are 304 entries apart. Passing the wrong one to a lookup compiles cleanly and simply finds a
   * different view, or none.
   */
  public static final int Check = 0x7f090006;

  /**
   * Sorts ahead of FixedBehind and FixedFront for the same reason as CTRL: 'U' (0x55) is lower
   * than 'i' (0x69). Within the two Fixed names, "Behind" precedes "Front" because 'B' < 'F',
   * which gives them the consecutive indices 8 and 9.
   */
  public static final int FUNCTION = 0x7f090007;

  public static final int FixedBehind = 0x7f090008;

  public static final int FixedFront = 0x7f090009;

  /**
   * Full at index 0xa and Half at 0xb are adjacent only because no other name falls between "Full"
   * and "Half" alphabetically; the indices carry no meaning beyond sort position. Adding a name
   * between them while keeping this gap-free ordering would shift Half and every later constant up
   * by one.
   */
  public static final int Full = 0x7f09000a;

  public static final int Half = 0x7f09000b;

  /**
   * Has index 0xc. It is a different constant from the lowercase imageButton1 near the middle of
   * the table, whose index is 0x290. The names differ in both case and the trailing digit, so
   * neither one stands in for the other.
   */
  public static final int ImageButton = 0x7f09000c;

  /**
   * Starts a run of four Layout_ names whose order comes from their two-letter suffixes compared
   * character by character: "mj" < "yf" < "yh" < "zq". They take indices 0xd to 0x10, and the
   * suffix ordering is the only thing linking them.
   */
  public static final int Layout_mj = 0x7f09000d;

  public static final int Layout_yf = 0x7f09000e;

  public static final int Layout_yh = 0x7f09000f;

  public static final int Layout_zq = 0x7f090010;

  public static final int Line = 0x7f090011;

  /**
   * Follows Line because "Line" is a prefix of "Linea_Coolb", and a shorter prefix always sorts
   * first. Within the Linea_ group, uppercase 'C' (0x43) precedes lowercase 'c' (0x63), so
   * Linea_Coolb (0x12) comes before Linea_collect (0x13) and Linea_coupon (0x14).
   */
  public static final int Linea_Coolb = 0x7f090012;

  public static final int Linea_collect = 0x7f090013;

  public static final int Linea_coupon = 0x7f090014;

  public static final int META = 0x7f090015;

  public static final int MULTI = 0x7f090016;

  public static final int MainActivityImage = 0x7f090017;

  /**
   * MatchLayout at 0x18 sorts after MainActivityImage at 0x17 because 'i' (0x69) < 't' (0x74) at
   * the third character. Both follow MULTI at 0x16 because uppercase 'U' (0x55) is below lowercase
   * 'a' (0x61).
   */
  public static final int MatchLayout = 0x7f090018;

  /**
   * Has index 0x19 (25) and is separate from the lowercase none constant, which sits at index
   * 0x43f (1087). Code that compares an id against one of them has to use the exact spelling,
   * because their values are unrelated.
   */
  public static final int NONE = 0x7f090019;

  /**
   * Has index 0x1a. The similarly named lowercase nestedscroll constant is separate, at index
   * 0x435. A layout reference has to spell the name exactly to resolve to the intended value.
   */
  public static final int NestedScrollView = 0x7f09001a;

  /**
   * Begins five Order…RecyclerView names whose order is decided at the sixth character: 'A' < 'C'
   * < 'D' < 'O', with "All" following "Alipay" because 'l' at the second position ties and then
   * 'i' < 'l'. They occupy the consecutive indices 0x1b to 0x1f.
   */
  public static final int OrderAlipayRecyclerView = 0x7f09001b;

  public static final int OrderAllRecyclerView = 0x7f09001c;

  public static final int OrderCancelRecyclerView = 0x7f09001d;

  public static final int OrderDerauRecyclerView = 0x7f09001e;

  public static final int OrderOkAlipayRecyclerView = 0x7f09001f;

  /**
   * Has index 0x20 (32), so its full value is 2131296256 + 32 = 2131296288. Two other constants
   * differ from it only in letter case, recyclerView at 0x528 and recyclerview at 0x52c. Each of
   * the three is a separate id.
   */
  public static final int RecyclerView = 0x7f090020;

  /**
   * Has index 0x21 (33). The lowercase review constant sits at index 0x533 (1331), 1298 entries
   * later, because every uppercase-initial name sorts before all lowercase-initial ones.
   */
  public static final int Review = 0x7f090021;

  public static final int SHIFT = 0x7f090022;

  /**
   * SINGLE precedes SINGLE_IRREVOCABLY because it is a strict prefix of it. Both precede SYM
   * because 'I' (0x49) < 'Y' (0x59) at the second character. That yields the consecutive indices
   * 0x23, 0x24 and 0x25.
   */
  public static final int SINGLE = 0x7f090023;

  public static final int SINGLE_IRREVOCABLY = 0x7f090024;

  public static final int SYM = 0x7f090025;

  public static final int Scale = 0x7f090026;

  public static final int SmartRefreshLayout = 0x7f090027;

  /**
   * Has index 0x28 (40). It is a different constant from the lowercase textview, whose index is
   * 0x690 (1680). Only the exact spelling selects the intended value.
   */
  public static final int TextView = 0x7f090028;

  /**
   * Holds index 0x29 (41), the last uppercase-initial name. Exactly 42 names, indices 0 through
   * 41, therefore start with an uppercase letter.
   */
  public static final int Translate = 0x7f090029;

  /**
   * First lowercase-initial name, so its index 0x2a (42) equals the count of uppercase-initial
   * names before it. In general an entry's low 16 bits equal the number of names that sort ahead
   * of it in ASCII order.
   */
  public static final int ablout_web = 0x7f09002a;

  public static final int accept_station_tv = 0x7f09002b;

  public static final int accept_time_tv = 0x7f09002c;

  public static final int account_address_rll = 0x7f09002d;

  public static final int account_address_title = 0x7f09002e;

  public static final int account_buy = 0x7f09002f;

  public static final int account_buy_sure = 0x7f090030;

  public static final int account_child_rlv = 0x7f090031;

  public static final int account_delivery_way = 0x7f090032;

  public static final int account_dt_shou = 0x7f090033;

  public static final int account_dt_yue = 0x7f090034;

  public static final int account_funlline = 0x7f090035;

  public static final int account_funlline2 = 0x7f090036;

  public static final int account_give_pre = 0x7f090037;

  public static final int account_goods_color = 0x7f090038;

  public static final int account_goods_ic = 0x7f090039;

  public static final int account_goods_name = 0x7f09003a;

  public static final int account_goods_price = 0x7f09003b;

  public static final int account_head = 0x7f09003c;

  public static final int account_heads = 0x7f09003d;

  public static final int account_icon = 0x7f09003e;

  public static final int account_icon_choose = 0x7f09003f;

  public static final int account_name = 0x7f090040;

  public static final int account_phone = 0x7f090041;

  public static final int account_phoneNumber = 0x7f090042;

  public static final int account_price = 0x7f090043;

  public static final int account_prices = 0x7f090044;

  public static final int account_rll = 0x7f090045;

  public static final int account_rll_ones = 0x7f090046;

  public static final int account_rll_two = 0x7f090047;

  public static final int account_rll_twos = 0x7f090048;

  public static final int account_rlv = 0x7f090049;

  public static final int account_sale = 0x7f09004a;

  public static final int account_shop_ic = 0x7f09004b;

  public static final int account_shopname = 0x7f09004c;

  public static final int account_size = 0x7f09004d;

  public static final int account_time = 0x7f09004e;

  public static final int account_tuiguang_title = 0x7f09004f;

  /**
   * Has index 0x50 (80), giving a full value of 2131296256 + 80 = 2131296336. The action_bar…
   * names that follow sort by their suffixes, and the bare prefix comes first because a prefix
   * always precedes its longer forms.
   */
  public static final int action_bar = 0x7f090050;

  public static final int action_bar_activity_content = 0x7f090051;

  public static final int action_bar_container = 0x7f090052;

  public static final int action_bar_root = 0x7f090053;

  public static final int action_bar_spinner = 0x7f090054;

  public static final int action_bar_subtitle = 0x7f090055;

  public static final int action_bar_title = 0x7f090056;

  public static final int action_container = 0x7f090057;

  public static final int action_context_bar = 0x7f090058;

  public static final int action_divider = 0x7f090059;

  public static final int action_image = 0x7f09005a;

  public static final int action_menu_divider = 0x7f09005b;

  public static final int action_menu_presenter = 0x7f09005c;

  public static final int action_mode_bar = 0x7f09005d;

  public static final int action_mode_bar_stub = 0x7f09005e;

  public static final int action_mode_close_button = 0x7f09005f;

  public static final int action_text = 0x7f090060;

  public static final int actions = 0x7f090061;

  public static final int activity_chooser_view_content = 0x7f090062;

  public static final int activity_image = 0x7f090063;

  public static final int ad_view = 0x7f090064;

  public static final int add = 0x7f090065;

  /**
   * Sorts directly after add because an uppercase 'M' (0x4d) after "add_" is lower than every
   * lowercase letter. That puts it ahead of add_address, add_content and the rest of the add_
   * group.
   */
  public static final int add_MySwitch = 0x7f090066;

  public static final int add_address = 0x7f090067;

  public static final int add_address_save = 0x7f090068;

  public static final int add_content = 0x7f090069;

  public static final int add_fullline_four = 0x7f09006a;

  public static final int add_fullline_one = 0x7f09006b;

  public static final int add_fullline_three = 0x7f09006c;

  public static final int add_fullline_two = 0x7f09006d;

  public static final int add_location = 0x7f09006e;

  public static final int add_phone = 0x7f09006f;

  public static final int add_user = 0x7f090070;

  public static final int add_user_address = 0x7f090071;

  public static final int add_user_location = 0x7f090072;

  public static final int add_user_phone = 0x7f090073;

  public static final int add_username = 0x7f090074;

  public static final int address_location_one = 0x7f090075;

  public static final int address_location_three = 0x7f090076;

  public static final int address_location_two = 0x7f090077;

  public static final int address_one = 0x7f090078;

  public static final int address_sure_lication = 0x7f090079;

  public static final int address_sures_icon = 0x7f09007a;

  public static final int address_two = 0x7f09007b;

  /**
   * Follows address_two because "address" is a prefix shared up to the seventh character, and then
   * 's' (0x73) is greater than '_' (0x5f). Every name with an underscore at that position sorts
   * first, so this one closes the address… run.
   */
  public static final int addresss_fullline = 0x7f09007c;

  public static final int advertising_img = 0x7f09007d;

  public static final int alertTitle = 0x7f09007e;

  public static final int ali_auth_mobile_tv = 0x7f09007f;

  public static final int ali_auth_nqrview = 0x7f090080;

  public static final int ali_auth_nqrview_error_main = 0x7f090081;

  public static final int ali_auth_nqrview_error_refresh = 0x7f090082;

  public static final int ali_auth_nqrview_error_sub = 0x7f090083;

  public static final int ali_auth_nqrview_lay_error_pic = 0x7f090084;

  public static final int ali_auth_nqrview_lay_errortips = 0x7f090085;

  public static final int ali_auth_nqrview_lay_qr = 0x7f090086;

  public static final int ali_auth_nqrview_lay_scaned_pic = 0x7f090087;

  public static final int ali_auth_nqrview_lay_scanedtips = 0x7f090088;

  public static final int ali_auth_nqrview_lay_successedtips = 0x7f090089;

  public static final int ali_auth_nqrview_qr_image = 0x7f09008a;

  public static final int ali_auth_nqrview_scaned_main = 0x7f09008b;

  public static final int ali_auth_nqrview_scaned_sub = 0x7f09008c;

  public static final int ali_auth_qrview = 0x7f09008d;

  public static final int ali_auth_send_smscode_btn = 0x7f09008e;

  public static final int ali_auth_sms_code_view = 0x7f09008f;

  public static final int ali_auth_verify_rl = 0x7f090090;

  public static final int ali_auth_webview = 0x7f090091;

  public static final int alipay_rll_pass = 0x7f090092;

  public static final int alipay_safepass = 0x7f090093;

  public static final int alipay_scroll = 0x7f090094;

  /**
   * Has index 0x95. It starts a run of all_… names that sort after it because the bare prefix
   * "all" is shorter than each of them.
   */
  public static final int all = 0x7f090095;

  public static final int all_chekbox = 0x7f090096;

  public static final int all_code = 0x7f090097;

  public static final int all_dingdan = 0x7f090098;

  public static final int all_donation_time = 0x7f090099;

  public static final int all_donation_title = 0x7f09009a;

  public static final int all_fulline = 0x7f09009b;

  public static final int all_logins_msg_bt = 0x7f09009c;

  public static final int all_refreshLayout = 0x7f09009d;

  public static final int all_select_detail = 0x7f09009e;

  public static final int all_select_detail_rll = 0x7f09009f;

  public static final int all_select_details = 0x7f0900a0;

  public static final int all_size = 0x7f0900a1;

  public static final int all_size_title = 0x7f0900a2;

  public static final int all_status = 0x7f0900a3;

  public static final int all_tablayout = 0x7f0900a4;

  public static final int all_two_rll = 0x7f0900a5;

  public static final int all_usable = 0x7f0900a6;

  public static final int all_usable2 = 0x7f0900a7;

  public static final int all_viewpager = 0x7f0900a8;

  /**
   * Follows all_viewpager because, after the shared "al", 'w' (0x77) is greater than 'l' (0x6c).
   * It has index 0xa9.
   */
  public static final int always = 0x7f0900a9;

  public static final int anchor_rl_controllLayer = 0x7f0900aa;

  public static final int animator_RelativeLayout = 0x7f0900ab;

  public static final int animator_linearLayout = 0x7f0900ac;

  public static final int app_tablayout = 0x7f0900ad;

  public static final int app_viewpager = 0x7f0900ae;

  public static final int appbar_layout = 0x7f0900af;

  public static final int apply_adderss_title = 0x7f0900b0;

  public static final int apply_adds = 0x7f0900b1;

  public static final int apply_choose_address = 0x7f0900b2;

  public static final int apply_choose_commit = 0x7f0900b3;

  public static final int apply_choose_title = 0x7f0900b4;

  public static final int apply_fullline = 0x7f0900b5;

  public static final int apply_fullline_two = 0x7f0900b6;

  public static final int apply_hk = 0x7f0900b7;

  public static final int apply_location_ic = 0x7f0900b8;

  public static final int apply_mins = 0x7f0900b9;

  public static final int apply_msg = 0x7f0900ba;

  public static final int apply_rll_pass = 0x7f0900bb;

  public static final int apply_safepass = 0x7f0900bc;

  public static final int apply_set_pass2 = 0x7f0900bd;

  public static final int apply_size = 0x7f0900be;

  public static final int async = 0x7f0900bf;

  public static final int audience_rl_controllLayer = 0x7f0900c0;

  public static final int authsdk_back_btn = 0x7f0900c1;

  public static final int authsdk_checkbox_view = 0x7f0900c2;

  public static final int authsdk_iv_loading = 0x7f0900c3;

  public static final int authsdk_login_view = 0x7f0900c4;

  public static final int authsdk_logorl_view = 0x7f0900c5;

  public static final int authsdk_nologobg_view = 0x7f0900c6;

  public static final int authsdk_number_view = 0x7f0900c7;

  public static final int authsdk_progressBar = 0x7f0900c8;

  public static final int authsdk_protocol_view = 0x7f0900c9;

  public static final int authsdk_switch_view = 0x7f0900ca;

  public static final int authsdk_title_rl = 0x7f0900cb;

  public static final int authsdk_title_tv = 0x7f0900cc;

  public static final int authsdk_title_view = 0x7f0900cd;

  public static final int authsdk_webview = 0x7f0900ce;

  /**
   * Holds index 0xcf (207), the last name starting with lowercase 'a'. With the first such name at
   * 0x2a, the 'a' group spans 207 − 42 + 1 = 166 entries.
   */
  public static final int auto = 0x7f0900cf;

  /**
   * First name starting with 'b', at index 0xd0 (208). That matches 42 uppercase-initial names
   * plus 166 'a' names sorting ahead of it.
   */
  public static final int back = 0x7f0900d0;

  public static final int back_home = 0x7f0900d1;

  public static final int back_tiny = 0x7f0900d2;

  public static final int bank_card = 0x7f0900d3;

  public static final int bank_commit = 0x7f0900d4;

  public static final int bank_inputusername = 0x7f0900d5;

  public static final int bank_name = 0x7f0900d6;

  public static final int bank_scroll = 0x7f0900d7;

  public static final int bank_type = 0x7f0900d8;

  public static final int bank_user = 0x7f0900d9;

  public static final int bank_usercard = 0x7f0900da;

  public static final int banner = 0x7f0900db;

  public static final int bannerContainer = 0x7f0900dc;

  public static final int bannerDefaultImage = 0x7f0900dd;

  public static final int bannerTitle = 0x7f0900de;

  public static final int bannerViewPager = 0x7f0900df;

  public static final int banner_count = 0x7f0900e0;

  public static final int banner_detail_web = 0x7f0900e1;

  public static final int banner_image = 0x7f0900e2;

  public static final int banner_indicator_container = 0x7f0900e3;

  public static final int banner_iv_relaytive = 0x7f0900e4;

  /**
   * The double underscore puts this entry ahead of bar_back: after "bar_", '_' (0x5f) is lower
   * than 'b' (0x62). It is a separate constant from bar_while_back, which has index 0xeb, six
   * entries later.
   */
  public static final int bar__while_back = 0x7f0900e5;

  public static final int bar_back = 0x7f0900e6;

  public static final int bar_back_1 = 0x7f0900e7;

  public static final int bar_share = 0x7f0900e8;

  /**
   * bar_title (0xe9) and the later bartitle (0xee) differ only by the underscore. They stay apart
   * in the table because '_' (0x5f) < 't' (0x74), so barback, barrier and the other names with
   * 't'-free fourth characters can fall between them.
   */
  public static final int bar_title = 0x7f0900e9;

  public static final int bar_title_two = 0x7f0900ea;

  /**
   * Spelled with one underscore, unlike bar__while_back. Its index 0xeb sorts after bar_title_two
   * because 'w' > 't'.
   */
  public static final int bar_while_back = 0x7f0900eb;

  public static final int barback = 0x7f0900ec;

  public static final int barrier = 0x7f0900ed;

  public static final int bartitle = 0x7f0900ee;

  public static final int bartitle_twoss = 0x7f0900ef;

  public static final int base = 0x7f0900f0;

  public static final int beginning = 0x7f0900f1;

  public static final int below_section_mark = 0x7f0900f2;

  public static final int bg_image = 0x7f0900f3;

  public static final int bg_img_rl = 0x7f0900f4;

  public static final int birthday_name_item = 0x7f0900f5;

  public static final int birthday_next = 0x7f0900f6;

  public static final int birthday_username = 0x7f0900f7;

  public static final int bivPic = 0x7f0900f8;

  public static final int bj = 0x7f0900f9;

  public static final int bj_recycler = 0x7f0900fa;

  public static final int blacklist_recycler = 0x7f0900fb;

  public static final int blocking = 0x7f0900fc;

  public static final int bottom = 0x7f0900fd;

  public static final int bottom_progressbar = 0x7f0900fe;

  /**
   * Holds index 0xff (255), so its value 0x7f0900ff, or 2131296511, is the largest with a low byte
   * that fits in eight bits. The next constant carries into the third byte.
   */
  public static final int bottom_sides = 0x7f0900ff;

  /**
   * Index 0x100 (256): one past the previous entry's 0xff, so the low byte wraps to 00 and the
   * third byte goes from 00 to 01. Its decimal value is 2131296512. The id space is 16 bits wide,
   * so the table can hold up to 65536 such entries before the type byte would be affected.
   */
  public static final int bt_add_shopcard = 0x7f090100;

  public static final int bt_buy = 0x7f090101;

  public static final int btnCancel = 0x7f090102;

  public static final int btnReload = 0x7f090103;

  /**
   * btnSubmit follows btnCancel and btnReload and precedes btn_back because uppercase letters
   * (0x41–0x5a) sort below the underscore (0x5f). That keeps the three camel-case btn… names
   * together, ahead of all btn_ names.
   */
  public static final int btnSubmit = 0x7f090104;

  public static final int btn_back = 0x7f090105;

  public static final int btn_buy = 0x7f090106;

  public static final int btn_cancel = 0x7f090107;

  public static final int btn_commit = 0x7f090108;

  public static final int buttonPanel = 0x7f090109;

  public static final int buy_price = 0x7f09010a;

  public static final int bz = 0x7f09010b;

  /**
   * Sits after the two-letter names starting with 'b' and before camera because, at the second
   * character, '_' (0x5f) is lower than 'a' (0x61).
   */
  public static final int c_dd = 0x7f09010c;

  public static final int camera = 0x7f09010d;

  public static final int canNotPaging = 0x7f09010e;

  public static final int cancel_order_back_btn = 0x7f09010f;

  public static final int cancel_order_code = 0x7f090110;

  public static final int car_title = 0x7f090111;

  public static final int center = 0x7f090112;

  /**
   * centerCrop (0x113) and center_crop (0x115) are separate ids even though they read alike.
   * Uppercase 'C' sorts below '_', which places the camel-case forms centerCrop and centerInside
   * before every center_ form.
   */
  public static final int centerCrop = 0x7f090113;

  public static final int centerInside = 0x7f090114;

  /**
   * Two entries after centerCrop and a distinct value. Code has to use the exact name its layout
   * declares, because the two are not interchangeable.
   */
  public static final int center_crop = 0x7f090115;

  public static final int center_horizontal = 0x7f090116;

  public static final int center_inside = 0x7f090117;

  public static final int center_vertical = 0x7f090118;

  public static final int chains = 0x7f090119;

  public static final int change_address_save = 0x7f09011a;

  public static final int change_location = 0x7f09011b;

  public static final int change_name = 0x7f09011c;

  public static final int change_name_save = 0x7f09011d;

  public static final int change_user_address = 0x7f09011e;

  public static final int change_user_phone = 0x7f09011f;

  public static final int change_username = 0x7f090120;

  public static final int chat_arrow = 0x7f090121;

  public static final int chat_custom_iv = 0x7f090122;

  public static final int chat_custom_price = 0x7f090123;

  public static final int chat_custom_rlv = 0x7f090124;

  public static final int chat_custom_title = 0x7f090125;

  public static final int chat_item_content_text = 0x7f090126;

  public static final int chat_item_fail = 0x7f090127;

  public static final int chat_item_header = 0x7f090128;

  public static final int chat_item_layout_content = 0x7f090129;

  public static final int chat_item_progress = 0x7f09012a;

  public static final int chat_item_title = 0x7f09012b;

  public static final int chat_link_btn = 0x7f09012c;

  public static final int chat_link_iv = 0x7f09012d;

  public static final int chat_link_llcontent = 0x7f09012e;

  public static final int chat_link_moneyTag = 0x7f09012f;

  public static final int chat_link_price = 0x7f090130;

  public static final int chat_link_tips = 0x7f090131;

  public static final int chat_link_title = 0x7f090132;

  public static final int chat_progress = 0x7f090133;

  public static final int chat_refresh = 0x7f090134;

  public static final int chat_tips = 0x7f090135;

  /**
   * Lowercase counterpart of Check, at index 0x136 (310). Its value is 2131296256 + 310 =
   * 2131296566.
   */
  public static final int check = 0x7f090136;

  /**
   * checkbox follows check because "check" is a prefix of it. It sorts ahead of child_checkbox
   * because 'e' (0x65) < 'i' (0x69) at the third character.
   */
  public static final int checkbox = 0x7f090137;

  public static final int child_checkbox = 0x7f090138;

  public static final int choose_address_rll = 0x7f090139;

  public static final int chronometer = 0x7f09013a;

  public static final int circleIndicator = 0x7f09013b;

  public static final int ck_order = 0x7f09013c;

  public static final int cl = 0x7f09013d;

  public static final int cl_dj = 0x7f09013e;

  public static final int class_child_reycler = 0x7f09013f;

  public static final int class_fy = 0x7f090140;

  public static final int class_recycler = 0x7f090141;

  public static final int clear = 0x7f090142;

  public static final int clinch_deal_time = 0x7f090143;

  public static final int clip_horizontal = 0x7f090144;

  public static final int clip_vertical = 0x7f090145;

  /**
   * Uses an uppercase letter inside the name, but only the first differing character matters for
   * its position. "collapseActionView" precedes "collapsing" because, after "collaps", 'e' (0x65)
   * < 'i' (0x69).
   */
  public static final int collapseActionView = 0x7f090146;

  public static final int collapsing = 0x7f090147;

  public static final int collection = 0x7f090148;

  public static final int com_alibc_auth_progressbar = 0x7f090149;

  /**
   * Begins a group of six names sharing a long com_ prefix. Their order is decided past that
   * prefix: "title_bar" precedes "title_bar_back_button" because it is a prefix of it, and "_back"
   * < "_close" < "_title".
   */
  public static final int com_taobao_nb_sdk_web_view_title_bar = 0x7f09014a;

  public static final int com_taobao_nb_sdk_web_view_title_bar_back_button = 0x7f09014b;

  public static final int com_taobao_nb_sdk_web_view_title_bar_close_button = 0x7f09014c;

  public static final int com_taobao_nb_sdk_web_view_title_bar_title = 0x7f09014d;

  public static final int com_taobao_nb_sdk_webview_click = 0x7f09014e;

  public static final int com_taobao_tae_sdk_web_view_title_bar = 0x7f09014f;

  public static final int commit = 0x7f090150;

  public static final int commit_give = 0x7f090151;

  public static final int commit_withdraw_deposit = 0x7f090152;

  public static final int commit_withdraw_deposit2 = 0x7f090153;

  public static final int common_webview = 0x7f090154;

  public static final int company_name = 0x7f090155;

  public static final int company_phone = 0x7f090156;

  public static final int confirm = 0x7f090157;

  public static final int container = 0x7f090158;

  public static final int content = 0x7f090159;

  public static final int contentPanel = 0x7f09015a;

  public static final int content_container = 0x7f09015b;

  /**
   * coordinator precedes coordinatorlayout because it is a prefix of it. They take consecutive
   * indices, 0x15c and 0x15d.
   */
  public static final int coordinator = 0x7f09015c;

  public static final int coordinatorlayout = 0x7f09015d;

  public static final int coupon_recycler = 0x7f09015e;

  public static final int current = 0x7f09015f;

  public static final int custom = 0x7f090160;

  public static final int customPanel = 0x7f090161;

  public static final int custom_adds = 0x7f090162;

  public static final int custom_jia = 0x7f090163;

  public static final int custom_kefu = 0x7f090164;

  public static final int custom_minus = 0x7f090165;

  public static final int custom_number = 0x7f090166;

  public static final int cz = 0x7f090167;

  public static final int czxf = 0x7f090168;

  public static final int data = 0x7f090169;

  public static final int date = 0x7f09016a;

  public static final int day = 0x7f09016b;

  public static final int dbh = 0x7f09016c;

  public static final int dd = 0x7f09016d;

  public static final int dd_t = 0x7f09016e;

  public static final int ddh = 0x7f09016f;

  public static final int ddh_1 = 0x7f090170;

  public static final int dealer_img = 0x7f090171;

  public static final int decor_content_parent = 0x7f090172;

  public static final int default_activity_button = 0x7f090173;

  public static final int delete = 0x7f090174;

  public static final int delete_cancel = 0x7f090175;

  public static final int delete_ls = 0x7f090176;

  public static final int delete_ok = 0x7f090177;

  public static final int delivery_time = 0x7f090178;

  public static final int deposit_addcard = 0x7f090179;

  public static final int deposit_card_ic = 0x7f09017a;

  public static final int deposit_money = 0x7f09017b;

  public static final int deposit_money2 = 0x7f09017c;

  public static final int deposit_open = 0x7f09017d;

  public static final int deposit_recode_funlline = 0x7f09017e;

  public static final int deposit_recode_time = 0x7f09017f;

  public static final int deposit_revenue = 0x7f090180;

  public static final int deposit_sign = 0x7f090181;

  public static final int deposit_sign2 = 0x7f090182;

  public static final int deposit_title = 0x7f090183;

  public static final int deposit_title2 = 0x7f090184;

  public static final int deposit_yue = 0x7f090185;

  public static final int design_bottom_sheet = 0x7f090186;

  public static final int design_menu_item_action_area = 0x7f090187;

  public static final int design_menu_item_action_area_stub = 0x7f090188;

  public static final int design_menu_item_text = 0x7f090189;

  public static final int design_navigation_view = 0x7f09018a;

  public static final int despatch_money = 0x7f09018b;

  public static final int detail_addshopping = 0x7f09018c;

  public static final int detail_back = 0x7f09018d;

  public static final int detail_cheap = 0x7f09018e;

  public static final int detail_cheap_rll = 0x7f09018f;

  public static final int detail_discounts = 0x7f090190;

  public static final int detail_img = 0x7f090191;

  public static final int detail_imgs = 0x7f090192;

  public static final int detail_lj_buy = 0x7f090193;

  public static final int detail_more = 0x7f090194;

  public static final int detail_sc_price = 0x7f090195;

  public static final int detail_sendto_button = 0x7f090196;

  public static final int detail_share = 0x7f090197;

  public static final int detail_shopp_size = 0x7f090198;

  public static final int detail_unit_price = 0x7f090199;

  public static final int detail_xian_icon = 0x7f09019a;

  public static final int detail_xian_icons = 0x7f09019b;

  public static final int details_videoView = 0x7f09019c;

  public static final int dh = 0x7f09019d;

  public static final int di = 0x7f09019e;

  public static final int di_img = 0x7f09019f;

  public static final int di_layout = 0x7f0901a0;

  public static final int dialog_code = 0x7f0901a1;

  public static final int dialog_code_codes = 0x7f0901a2;

  public static final int dialog_code_title = 0x7f0901a3;

  public static final int dialog_dingdan = 0x7f0901a4;

  public static final int dialog_donation_size = 0x7f0901a5;

  public static final int dialog_donation_title = 0x7f0901a6;

  public static final int dialog_express_name = 0x7f0901a7;

  public static final int dialog_express_title = 0x7f0901a8;

  public static final int dialog_fa_date = 0x7f0901a9;

  public static final int dialog_fa_title = 0x7f0901aa;

  public static final int dialog_shen_date = 0x7f0901ab;

  public static final int dialog_shen_title = 0x7f0901ac;

  public static final int dialog_size = 0x7f0901ad;

  public static final int dialog_size_title = 0x7f0901ae;

  public static final int dialog_status = 0x7f0901af;

  public static final int dialog_status_title = 0x7f0901b0;

  public static final int dialog_take_date = 0x7f0901b1;

  public static final int dialog_take_title = 0x7f0901b2;

  public static final int dialog_yes = 0x7f0901b3;

  /**
   * Starts six dialogplus_ names ordered by the word after the prefix: content < footer < header <
   * list < outmost < view. They occupy indices 0x1b4 to 0x1b9.
   */
  public static final int dialogplus_content_container = 0x7f0901b4;

  public static final int dialogplus_footer_container = 0x7f0901b5;

  public static final int dialogplus_header_container = 0x7f0901b6;

  public static final int dialogplus_list = 0x7f0901b7;

  public static final int dialogplus_outmost_container = 0x7f0901b8;

  public static final int dialogplus_view_container = 0x7f0901b9;

  public static final int dianpu_jc = 0x7f0901ba;

  public static final int dianzan_img = 0x7f0901bb;

  public static final int dianzan_num = 0x7f0901bc;

  public static final int dimensions = 0x7f0901bd;

  public static final int direct = 0x7f0901be;

  public static final int disableHome = 0x7f0901bf;

  public static final int discount_but_juan = 0x7f0901c0;

  public static final int discount_but_juan_two = 0x7f0901c1;

  public static final int discount_but_juans = 0x7f0901c2;

  public static final int discount_date = 0x7f0901c3;

  public static final int discount_date_two = 0x7f0901c4;

  public static final int discount_dates = 0x7f0901c5;

  public static final int discount_discounts = 0x7f0901c6;

  public static final int discount_get = 0x7f0901c7;

  public static final int discount_get_two = 0x7f0901c8;

  public static final int discount_gets = 0x7f0901c9;

  public static final int discount_mj = 0x7f0901ca;

  public static final int discount_mj_two = 0x7f0901cb;

  public static final int discount_mjs = 0x7f0901cc;

  public static final int discount_price = 0x7f0901cd;

  public static final int discount_price_two = 0x7f0901ce;

  public static final int discount_prices = 0x7f0901cf;

  public static final int discount_rlv = 0x7f0901d0;

  public static final int discount_rmb = 0x7f0901d1;

  public static final int discount_rmb_two = 0x7f0901d2;

  public static final int discount_title = 0x7f0901d3;

  public static final int discount_title_two = 0x7f0901d4;

  public static final int discount_titles = 0x7f0901d5;

  public static final int discounts_rlv = 0x7f0901d6;

  public static final int divider_line_view = 0x7f0901d7;

  public static final int dj = 0x7f0901d8;

  public static final int dj_text = 0x7f0901d9;

  public static final int dongjiezhong = 0x7f0901da;

  public static final int dot_iv = 0x7f0901db;

  public static final int down_arrow = 0x7f0901dc;

  public static final int dp_s = 0x7f0901dd;

  public static final int dp_yh_layout = 0x7f0901de;

  public static final int duration_image_tip = 0x7f0901df;

  public static final int duration_progressbar = 0x7f0901e0;

  public static final int dz_img = 0x7f0901e1;

  public static final int dz_num = 0x7f0901e2;

  public static final int dz_text = 0x7f0901e3;

  public static final int dzimg = 0x7f0901e4;

  public static final int earn_img_lin = 0x7f0901e5;

  public static final int edit_alipay = 0x7f0901e6;

  public static final int edit_alipay_pass = 0x7f0901e7;

  public static final int edit_idcards = 0x7f0901e8;

  public static final int edit_name = 0x7f0901e9;

  public static final int edit_pass = 0x7f0901ea;

  public static final int edit_pic = 0x7f0901eb;

  public static final int edit_query = 0x7f0901ec;

  public static final int edit_text = 0x7f0901ed;

  public static final int ek_bars = 0x7f0901ee;

  public static final int empty_view = 0x7f0901ef;

  public static final int end = 0x7f0901f0;

  public static final int end_time = 0x7f0901f1;

  public static final int enterAlways = 0x7f0901f2;

  public static final int enterAlwaysCollapsed = 0x7f0901f3;

  public static final int er = 0x7f0901f4;

  public static final int et_bank_card = 0x7f0901f5;

  public static final int et_bank_name = 0x7f0901f6;

  public static final int et_code = 0x7f0901f7;

  public static final int et_company_name = 0x7f0901f8;

  public static final int et_company_phone = 0x7f0901f9;

  public static final int et_futu_account = 0x7f0901fa;

  public static final int et_futu_email = 0x7f0901fb;

  public static final int et_futu_phone = 0x7f0901fc;

  public static final int et_input = 0x7f0901fd;

  public static final int et_invite = 0x7f0901fe;

  public static final int et_message = 0x7f0901ff;

  /**
   * Index 0x200 (512): the third byte rolls from 01 to 02 here, just as it did from 00 to 01 at
   * index 0x100.
   */
  public static final int et_money = 0x7f090200;

  /**
   * et_money2 follows et_money because the shorter name is a prefix. Any digit-suffixed twin sorts
   * directly after its base name unless another name sharing that prefix sorts in between.
   */
  public static final int et_money2 = 0x7f090201;

  public static final int et_note = 0x7f090202;

  public static final int et_qt = 0x7f090203;

  public static final int et_re = 0x7f090204;

  /**
   * Sorts after et_re, not among the et_ names, because its third character 'i' (0x69) is greater
   * than '_' (0x5f). That places the whole et_ group ahead of it.
   */
  public static final int etitText = 0x7f090205;

  public static final int examine = 0x7f090206;

  public static final int exclusive_banner = 0x7f090207;

  public static final int exitUntilCollapsed = 0x7f090208;

  public static final int expand_activities_button = 0x7f090209;

  public static final int expand_collapse = 0x7f09020a;

  public static final int expand_text_view = 0x7f09020b;

  public static final int expandable_text = 0x7f09020c;

  public static final int expanded_menu = 0x7f09020d;

  public static final int explain = 0x7f09020e;

  public static final int factory_recycler = 0x7f09020f;

  public static final int fb = 0x7f090210;

  public static final int feed_commit = 0x7f090211;

  public static final int feedba_msg = 0x7f090212;

  public static final int feedba_title = 0x7f090213;

  public static final int fill = 0x7f090214;

  public static final int fill_horizontal = 0x7f090215;

  public static final int fill_vertical = 0x7f090216;

  public static final int filled = 0x7f090217;

  public static final int first_image = 0x7f090218;

  public static final int fitBottomStart = 0x7f090219;

  /**
   * fitBottomStart through fitXY all precede fit_center and the other fit_ names, since each
   * uppercase letter after "fit" is lower than '_'. fitCenter (0x21a) and fit_center (0x21e) are
   * therefore four entries apart and are separate ids.
   */
  public static final int fitCenter = 0x7f09021a;

  public static final int fitEnd = 0x7f09021b;

  public static final int fitStart = 0x7f09021c;

  public static final int fitXY = 0x7f09021d;

  /**
   * Separate from fitCenter above. It lies four entries later, because the fit_ forms sort only
   * after every camel-case fit name.
   */
  public static final int fit_center = 0x7f09021e;

  public static final int fit_end = 0x7f09021f;

  public static final int fit_start = 0x7f090220;

  public static final int fit_xy = 0x7f090221;

  public static final int fiv = 0x7f090222;

  public static final int fixed = 0x7f090223;

  public static final int fj = 0x7f090224;

  public static final int fk_date = 0x7f090225;

  public static final int fl = 0x7f090226;

  public static final int fl_content = 0x7f090227;

  public static final int focusCrop = 0x7f090228;

  public static final int folder_list = 0x7f090229;

  public static final int forever = 0x7f09022a;

  public static final int forget_privacy = 0x7f09022b;

  public static final int forget_service = 0x7f09022c;

  public static final int founder_img = 0x7f09022d;

  public static final int frame_end = 0x7f09022e;

  public static final int friend_one = 0x7f09022f;

  public static final int fromCoverToCover = 0x7f090230;

  public static final int fromCoverToCoverLoop = 0x7f090231;

  public static final int fs1 = 0x7f090232;

  public static final int fs2 = 0x7f090233;

  public static final int fs3 = 0x7f090234;

  public static final int full_reduction = 0x7f090235;

  public static final int fulllines = 0x7f090236;

  public static final int fulllines2 = 0x7f090237;

  public static final int fullscreen = 0x7f090238;

  public static final int funllline = 0x7f090239;

  public static final int fx = 0x7f09023a;

  public static final int fz = 0x7f09023b;

  public static final int gao = 0x7f09023c;

  public static final int gao_img = 0x7f09023d;

  public static final int gao_layout = 0x7f09023e;

  public static final int gg = 0x7f09023f;

  public static final int ghost_view = 0x7f090240;

  public static final int girl = 0x7f090241;

  public static final int give = 0x7f090242;

  public static final int give_text = 0x7f090243;

  public static final int give_yue = 0x7f090244;

  /**
   * Its value has top byte 0x7f. If code passes it as a key to the Android View.setTag(int,
   * Object) call, it passes the framework's check that tag keys come from resource ids, because
   * the top byte is well above the minimum that call accepts.
   */
  public static final int glide_custom_view_target_tag = 0x7f090245;

  public static final int global_loading_container = 0x7f090246;

  public static final int global_loading_view = 0x7f090247;

  public static final int go = 0x7f090248;

  public static final int go_recharge = 0x7f090249;

  public static final int gone = 0x7f09024a;

  public static final int good_img = 0x7f09024b;

  public static final int good_recycler = 0x7f09024c;

  public static final int goods_address = 0x7f09024d;

  public static final int goods_child_rlv = 0x7f09024e;

  public static final int goods_choose_title1 = 0x7f09024f;

  public static final int goods_choose_title2 = 0x7f090250;

  public static final int goods_freight = 0x7f090251;

  public static final int goods_fullline = 0x7f090252;

  public static final int goods_generalize_price = 0x7f090253;

  public static final int goods_giveas_price = 0x7f090254;

  public static final int goods_graphic_details = 0x7f090255;

  public static final int goods_kuaid_price = 0x7f090256;

  public static final int goods_label = 0x7f090257;

  public static final int goods_location = 0x7f090258;

  public static final int goods_mess = 0x7f090259;

  public static final int goods_price = 0x7f09025a;

  public static final int goods_price_tag = 0x7f09025b;

  public static final int goods_reality_price = 0x7f09025c;

  public static final int goods_recycler = 0x7f09025d;

  public static final int goods_selected = 0x7f09025e;

  public static final int goods_sendto = 0x7f09025f;

  public static final int goods_shoppcar_icon = 0x7f090260;

  public static final int goods_shopping_icon = 0x7f090261;

  public static final int goods_size = 0x7f090262;

  public static final int goods_sizess = 0x7f090263;

  public static final int goods_store_price = 0x7f090264;

  public static final int goods_zong_price = 0x7f090265;

  public static final int group_divider = 0x7f090266;

  public static final int groups = 0x7f090267;

  public static final int gwc_dp = 0x7f090268;

  public static final int gwc_zq = 0x7f090269;

  public static final int h_zs = 0x7f09026a;

  public static final int head_cancel = 0x7f09026b;

  public static final int head_photo_rll = 0x7f09026c;

  public static final int head_tak_pic_rll = 0x7f09026d;

  public static final int header = 0x7f09026e;

  public static final int heart_layout = 0x7f09026f;

  public static final int height = 0x7f090270;

  public static final int hfr_img_1 = 0x7f090271;

  public static final int hh = 0x7f090272;

  public static final int history_rlv = 0x7f090273;

  public static final int histotyRecycler = 0x7f090274;

  public static final int home = 0x7f090275;

  public static final int homeAsUp = 0x7f090276;

  public static final int home_ic = 0x7f090277;

  public static final int home_image_two1 = 0x7f090278;

  public static final int home_image_two2 = 0x7f090279;

  public static final int home_market = 0x7f09027a;

  public static final int home_price = 0x7f09027b;

  public static final int home_sales = 0x7f09027c;

  public static final int home_search = 0x7f09027d;

  public static final int home_title = 0x7f09027e;

  public static final int hour = 0x7f09027f;

  public static final int hy_jl = 0x7f090280;

  public static final int hy_manjian = 0x7f090281;

  public static final int hy_tv_manjian = 0x7f090282;

  public static final int hy_yh_layout = 0x7f090283;

  public static final int i = 0x7f090284;

  public static final int ic_add_invite = 0x7f090285;

  public static final int icon = 0x7f090286;

  public static final int icon_group = 0x7f090287;

  public static final int id_ll_ok = 0x7f090288;

  public static final int id_ll_root = 0x7f090289;

  public static final int id_tag_autolayout_margin = 0x7f09028a;

  public static final int id_tag_autolayout_padding = 0x7f09028b;

  public static final int id_tag_autolayout_size = 0x7f09028c;

  public static final int id_titleBar = 0x7f09028d;

  public static final int ifRoom = 0x7f09028e;

  public static final int image = 0x7f09028f;

  /**
   * Lowercase-initial name at index 0x290. It is distinct from ImageButton at 0xc, which has no
   * trailing digit and an uppercase first letter.
   */
  public static final int imageButton1 = 0x7f090290;

  public static final int image_commit = 0x7f090291;

  public static final int image_num = 0x7f090292;

  public static final int image_one = 0x7f090293;

  public static final int image_recycler = 0x7f090294;

  public static final int image_three_1 = 0x7f090295;

  public static final int image_three_2 = 0x7f090296;

  public static final int image_three_3 = 0x7f090297;

  public static final int image_v1 = 0x7f090298;

  public static final int image_v2 = 0x7f090299;

  public static final int image_v3 = 0x7f09029a;

  public static final int image_view_crop = 0x7f09029b;

  public static final int image_view_state_aspect_ratio = 0x7f09029c;

  public static final int image_view_state_rotate = 0x7f09029d;

  public static final int image_view_state_scale = 0x7f09029e;

  public static final int images = 0x7f09029f;

  public static final int img = 0x7f0902a0;

  /**
   * img0 precedes img_RecyclerView because the digit '0' (0x30) is lower than '_' (0x5f). Both
   * follow img because img is a prefix of each.
   */
  public static final int img0 = 0x7f0902a1;

  /**
   * Within img_ names, uppercase 'R' (0x52) sorts before every lowercase letter, so this entry
   * precedes img_gf, img_remove and img_tx.
   */
  public static final int img_RecyclerView = 0x7f0902a2;

  public static final int img_gf = 0x7f0902a3;

  public static final int img_remove = 0x7f0902a4;

  public static final int img_tx = 0x7f0902a5;

  public static final int imgdj = 0x7f0902a6;

  public static final int indicatorInside = 0x7f0902a7;

  public static final int infiniteLoop = 0x7f0902a8;

  public static final int info = 0x7f0902a9;

  public static final int inr = 0x7f0902aa;

  public static final int invisible = 0x7f0902ab;

  public static final int invite_back = 0x7f0902ac;

  public static final int invite_copy = 0x7f0902ad;

  public static final int invite_friend_ic = 0x7f0902ae;

  public static final int invite_friend_list = 0x7f0902af;

  public static final int invite_friend_web = 0x7f0902b0;

  public static final int invite_fulline = 0x7f0902b1;

  public static final int invite_head_ic = 0x7f0902b2;

  public static final int invite_invitecode = 0x7f0902b3;

  public static final int invite_next = 0x7f0902b4;

  public static final int invite_popu = 0x7f0902b5;

  public static final int invite_share = 0x7f0902b6;

  public static final int invite_tg = 0x7f0902b7;

  public static final int invite_tui = 0x7f0902b8;

  public static final int invite_yi = 0x7f0902b9;

  public static final int is_no_read = 0x7f0902ba;

  public static final int italic = 0x7f0902bb;

  public static final int item_icon = 0x7f0902bc;

  public static final int item_image1 = 0x7f0902bd;

  public static final int item_image2 = 0x7f0902be;

  public static final int item_kyq_xj = 0x7f0902bf;

  public static final int item_ll = 0x7f0902c0;

  public static final int item_more_order_image = 0x7f0902c1;

  public static final int item_partaker = 0x7f0902c2;

  public static final int item_recycler = 0x7f0902c3;

  public static final int item_tab_1_color_text = 0x7f0902c4;

  public static final int item_tab_1_layout = 0x7f0902c5;

  public static final int item_tab_1_text = 0x7f0902c6;

  public static final int item_tab_2_color_text = 0x7f0902c7;

  public static final int item_tab_2_layout = 0x7f0902c8;

  public static final int item_tab_2_text = 0x7f0902c9;

  public static final int item_tab_3_color_text = 0x7f0902ca;

  public static final int item_tab_3_layout = 0x7f0902cb;

  public static final int item_tab_3_text = 0x7f0902cc;

  public static final int item_touch_helper_previous_elevation = 0x7f0902cd;

  public static final int item_tv_bonus = 0x7f0902ce;

  public static final int item_tv_gift = 0x7f0902cf;

  public static final int item_tv_goods_money = 0x7f0902d0;

  public static final int item_tv_sales_volume = 0x7f0902d1;

  public static final int item_tv_time = 0x7f0902d2;

  public static final int item_tv_title = 0x7f0902d3;

  public static final int itme = 0x7f0902d4;

  public static final int iv = 0x7f0902d5;

  /**
   * iv1 through iv4 come before iv_1 because digits (0x30–0x39) sort below '_' (0x5f). The two
   * spellings are unrelated ids: iv1 is 0x2d6 and iv_1 is 0x2da.
   */
  public static final int iv1 = 0x7f0902d6;

  public static final int iv2 = 0x7f0902d7;

  public static final int iv3 = 0x7f0902d8;

  public static final int iv4 = 0x7f0902d9;

  /**
   * First of the iv_ names. Its index 0x2da follows iv4 at 0x2d9 directly, because no other name
   * sorts between "iv4" and "iv_1".
   */
  public static final int iv_1 = 0x7f0902da;

  public static final int iv_2 = 0x7f0902db;

  /**
   * The uppercase 'Q' (0x51) after "iv_" sorts after the digits in iv_1 and iv_2 but before every
   * lowercase letter. That is why this entry sits ahead of iv_account.
   */
  public static final int iv_Qd = 0x7f0902dc;

  public static final int iv_account = 0x7f0902dd;

  public static final int iv_add = 0x7f0902de;

  public static final int iv_add_shopcart = 0x7f0902df;

  public static final int iv_alipay = 0x7f0902e0;

  public static final int iv_back = 0x7f0902e1;

  public static final int iv_background = 0x7f0902e2;

  public static final int iv_balance = 0x7f0902e3;

  public static final int iv_bankcard_icon = 0x7f0902e4;

  public static final int iv_bg = 0x7f0902e5;

  public static final int iv_bottom = 0x7f0902e6;

  public static final int iv_brought_account = 0x7f0902e7;

  public static final int iv_btn = 0x7f0902e8;

  public static final int iv_check = 0x7f0902e9;

  public static final int iv_close = 0x7f0902ea;

  public static final int iv_collection = 0x7f0902eb;

  public static final int iv_commit = 0x7f0902ec;

  public static final int iv_content = 0x7f0902ed;

  /**
   * Three entries share the iv_content_1 prefix. The bare name comes first, then iv_content_199,
   * then iv_content_1_pragress, because after "iv_content_1" the digit '9' (0x39) is lower than
   * '_' (0x5f).
   */
  public static final int iv_content_1 = 0x7f0902ee;

  public static final int iv_content_199 = 0x7f0902ef;

  /**
   * Sorts after iv_content_199 for the reason given above and before iv_content_8 because '1' <
   * '8'. The ordering is by character, not by numeric value, so "199" precedes "8".
   */
  public static final int iv_content_1_pragress = 0x7f0902f0;

  public static final int iv_content_8 = 0x7f0902f1;

  public static final int iv_content_8_pragress = 0x7f0902f2;

  public static final int iv_coupon = 0x7f0902f3;

  public static final int iv_coupon_right = 0x7f0902f4;

  public static final int iv_coupon_right2 = 0x7f0902f5;

  public static final int iv_custom = 0x7f0902f6;

  public static final int iv_custom_text = 0x7f0902f7;

  public static final int iv_defayult = 0x7f0902f8;

  public static final int iv_defayult_1 = 0x7f0902f9;

  public static final int iv_defayult_199 = 0x7f0902fa;

  public static final int iv_defayult_8 = 0x7f0902fb;

  public static final int iv_del = 0x7f0902fc;

  public static final int iv_delete = 0x7f0902fd;

  public static final int iv_dot = 0x7f0902fe;

  public static final int iv_exempt_postage_image = 0x7f0902ff;

  /**
   * Index 0x300 (768): the third byte advances to 03, another carry point in the evenly spaced
   * run.
   */
  public static final int iv_factory_img = 0x7f090300;

  public static final int iv_feature = 0x7f090301;

  public static final int iv_focus_on = 0x7f090302;

  public static final int iv_full_back = 0x7f090303;

  public static final int iv_full_screen = 0x7f090304;

  public static final int iv_gift1 = 0x7f090305;

  public static final int iv_gift2 = 0x7f090306;

  public static final int iv_go = 0x7f090307;

  public static final int iv_good = 0x7f090308;

  public static final int iv_goods_scrolltop = 0x7f090309;

  public static final int iv_hand = 0x7f09030a;

  public static final int iv_header = 0x7f09030b;

  public static final int iv_image = 0x7f09030c;

  public static final int iv_image2 = 0x7f09030d;

  public static final int iv_image_level = 0x7f09030e;

  public static final int iv_image_qr = 0x7f09030f;

  public static final int iv_img = 0x7f090310;

  public static final int iv_individual_account = 0x7f090311;

  public static final int iv_infolist = 0x7f090312;

  public static final int iv_islive = 0x7f090313;

  public static final int iv_largescreen = 0x7f090314;

  public static final int iv_level = 0x7f090315;

  public static final int iv_like = 0x7f090316;

  public static final int iv_like_gift = 0x7f090317;

  public static final int iv_like_share = 0x7f090318;

  public static final int iv_logo = 0x7f090319;

  public static final int iv_message = 0x7f09031a;

  public static final int iv_messgae = 0x7f09031b;

  public static final int iv_minus = 0x7f09031c;

  public static final int iv_nickname = 0x7f09031d;

  public static final int iv_no_data = 0x7f09031e;

  public static final int iv_photo = 0x7f09031f;

  public static final int iv_pic = 0x7f090320;

  public static final int iv_picture = 0x7f090321;

  public static final int iv_play = 0x7f090322;

  public static final int iv_pop_image = 0x7f090323;

  public static final int iv_product_1 = 0x7f090324;

  public static final int iv_product_2 = 0x7f090325;

  public static final int iv_product_3 = 0x7f090326;

  public static final int iv_product_button_v1 = 0x7f090327;

  public static final int iv_product_button_v2 = 0x7f090328;

  public static final int iv_product_button_v3 = 0x7f090329;

  public static final int iv_product_v1 = 0x7f09032a;

  public static final int iv_product_v2 = 0x7f09032b;

  public static final int iv_product_v3 = 0x7f09032c;

  public static final int iv_qr = 0x7f09032d;

  public static final int iv_recharge = 0x7f09032e;

  public static final int iv_reight = 0x7f09032f;

  public static final int iv_right = 0x7f090330;

  public static final int iv_search = 0x7f090331;

  public static final int iv_search_1 = 0x7f090332;

  public static final int iv_service_message = 0x7f090333;

  public static final int iv_shop_logo = 0x7f090334;

  public static final int iv_shopping_checkall = 0x7f090335;

  public static final int iv_sku_pic = 0x7f090336;

  public static final int iv_sroll_top = 0x7f090337;

  public static final int iv_store_header = 0x7f090338;

  public static final int iv_switch_camera = 0x7f090339;

  public static final int iv_title_right = 0x7f09033a;

  public static final int iv_ts_type = 0x7f09033b;

  public static final int iv_tt = 0x7f09033c;

  public static final int iv_tuijian = 0x7f09033d;

  public static final int iv_weixin = 0x7f09033e;

  public static final int iv_yg_right = 0x7f09033f;

  public static final int jd_refreshLayout = 0x7f090340;

  public static final int jd_rk = 0x7f090341;

  public static final int jg_image = 0x7f090342;

  public static final int jg_recycler = 0x7f090343;

  public static final int jingdong = 0x7f090344;

  public static final int jingdong_kf = 0x7f090345;

  public static final int jingdong_s = 0x7f090346;

  public static final int jl = 0x7f090347;

  public static final int jp = 0x7f090348;

  public static final int jxs_img_1 = 0x7f090349;

  public static final int jz_money = 0x7f09034a;

  public static final int k_pic = 0x7f09034b;

  public static final int kb_dj = 0x7f09034c;

  public static final int kepler_dialog_content = 0x7f09034d;

  public static final int kepler_dialog_message = 0x7f09034e;

  public static final int kepler_negativeButton = 0x7f09034f;

  public static final int kepler_positiveButton = 0x7f090350;

  public static final int keshenqing = 0x7f090351;

  public static final int ketixian = 0x7f090352;

  public static final int kf = 0x7f090353;

  public static final int kk = 0x7f090354;

  public static final int ktx_text = 0x7f090355;

  public static final int la = 0x7f090356;

  public static final int labeled = 0x7f090357;

  public static final int labelss = 0x7f090358;

  public static final int largeLabel = 0x7f090359;

  public static final int lay_container = 0x7f09035a;

  public static final int lay_sliding = 0x7f09035b;

  public static final int layout_aspect_ratio = 0x7f09035c;

  public static final int layout_bottom = 0x7f09035d;

  public static final int layout_item = 0x7f09035e;

  public static final int layout_null = 0x7f09035f;

  public static final int layout_rotate_wheel = 0x7f090360;

  public static final int layout_scale_wheel = 0x7f090361;

  public static final int layout_top = 0x7f090362;

  public static final int left = 0x7f090363;

  public static final int leftAvatar = 0x7f090364;

  public static final int leftMessage = 0x7f090365;

  public static final int leftPanel = 0x7f090366;

  public static final int left_back = 0x7f090367;

  public static final int lh_img_1 = 0x7f090368;

  public static final int li = 0x7f090369;

  public static final int lin = 0x7f09036a;

  public static final int lin3 = 0x7f09036b;

  public static final int lin_xs_yc = 0x7f09036c;

  public static final int line1 = 0x7f09036d;

  public static final int line3 = 0x7f09036e;

  public static final int line_history = 0x7f09036f;

  public static final int lint = 0x7f090370;

  public static final int listMode = 0x7f090371;

  public static final int list_item = 0x7f090372;

  public static final int live_layout = 0x7f090373;

  public static final int live_list_tag = 0x7f090374;

  public static final int live_surface = 0x7f090375;

  public static final int live_tag = 0x7f090376;

  public static final int lji_close = 0x7f090377;

  /**
   * ll1 (0x378) precedes ll_1 (0x379) because '1' (0x31) sorts below '_' (0x5f). They are
   * different ids even though they read alike.
   */
  public static final int ll1 = 0x7f090378;

  public static final int ll_1 = 0x7f090379;

  public static final int ll_acount = 0x7f09037a;

  public static final int ll_address_info = 0x7f09037b;

  public static final int ll_address_no = 0x7f09037c;

  public static final int ll_alipay = 0x7f09037d;

  public static final int ll_background = 0x7f09037e;

  public static final int ll_balance = 0x7f09037f;

  public static final int ll_base = 0x7f090380;

  public static final int ll_bg = 0x7f090381;

  public static final int ll_bottom = 0x7f090382;

  public static final int ll_bottom_buy = 0x7f090383;

  public static final int ll_bottom_shop = 0x7f090384;

  public static final int ll_buy = 0x7f090385;

  public static final int ll_chat = 0x7f090386;

  public static final int ll_chat_custom_price = 0x7f090387;

  public static final int ll_check = 0x7f090388;

  public static final int ll_code = 0x7f090389;

  public static final int ll_compare = 0x7f09038a;

  public static final int ll_content = 0x7f09038b;

  public static final int ll_couent = 0x7f09038c;

  public static final int ll_coupon = 0x7f09038d;

  public static final int ll_coupon_base = 0x7f09038e;

  public static final int ll_coupon_not_can = 0x7f09038f;

  public static final int ll_data = 0x7f090390;

  public static final int ll_dg = 0x7f090391;

  public static final int ll_edit = 0x7f090392;

  public static final int ll_factory = 0x7f090393;

  public static final int ll_gd = 0x7f090394;

  public static final int ll_gift1_number = 0x7f090395;

  public static final int ll_gift2_number = 0x7f090396;

  public static final int ll_gr = 0x7f090397;

  public static final int ll_home = 0x7f090398;

  public static final int ll_image = 0x7f090399;

  public static final int ll_kuaidi = 0x7f09039a;

  public static final int ll_laba = 0x7f09039b;

  public static final int ll_level = 0x7f09039c;

  public static final int ll_me_proportion = 0x7f09039d;

  public static final int ll_message = 0x7f09039e;

  public static final int ll_money = 0x7f09039f;

  public static final int ll_name = 0x7f0903a0;

  public static final int ll_partake = 0x7f0903a1;

  public static final int ll_pj = 0x7f0903a2;

  public static final int ll_pop = 0x7f0903a3;

  public static final int ll_qualification = 0x7f0903a4;

  public static final int ll_rm_s = 0x7f0903a5;

  public static final int ll_root = 0x7f0903a6;

  public static final int ll_search = 0x7f0903a7;

  public static final int ll_search_s = 0x7f0903a8;

  public static final int ll_select = 0x7f0903a9;

  public static final int ll_select_account = 0x7f0903aa;

  public static final int ll_setting = 0x7f0903ab;

  public static final int ll_share = 0x7f0903ac;

  public static final int ll_share_1 = 0x7f0903ad;

  public static final int ll_share_2 = 0x7f0903ae;

  public static final int ll_tag = 0x7f0903af;

  public static final int ll_tag2 = 0x7f0903b0;

  public static final int ll_taobao = 0x7f0903b1;

  public static final int ll_text_receive = 0x7f0903b2;

  public static final int ll_text_send = 0x7f0903b3;

  public static final int ll_ts_title = 0x7f0903b4;

  public static final int ll_user_level = 0x7f0903b5;

  public static final int ll_weixin = 0x7f0903b6;

  public static final int ll_xg = 0x7f0903b7;

  public static final int ll_zj = 0x7f0903b8;

  public static final int ll_zp_jl = 0x7f0903b9;

  /**
   * Starts three load_more_ names ordered by their next word: "load_end" < "load_fail" <
   * "loading". "loading_view" comes last because, after "load", '_' (0x5f) < 'i' (0x69).
   */
  public static final int load_more_load_end_view = 0x7f0903ba;

  public static final int load_more_load_fail_view = 0x7f0903bb;

  public static final int load_more_loading_view = 0x7f0903bc;

  public static final int loading = 0x7f0903bd;

  public static final int loading_progress = 0x7f0903be;

  public static final int loading_text = 0x7f0903bf;

  public static final int login_back_ic = 0x7f0903c0;

  public static final int login_getcode = 0x7f0903c1;

  public static final int login_input_code = 0x7f0903c2;

  public static final int login_login_btn = 0x7f0903c3;

  public static final int login_phone = 0x7f0903c4;

  public static final int login_phone_looksd = 0x7f0903c5;

  public static final int login_pic_code = 0x7f0903c6;

  public static final int logis_code = 0x7f0903c7;

  public static final int logis_codes = 0x7f0903c8;

  public static final int logis_copy = 0x7f0903c9;

  public static final int logis_express = 0x7f0903ca;

  public static final int logis_express_name = 0x7f0903cb;

  public static final int logis_phone = 0x7f0903cc;

  public static final int logis_phone_next = 0x7f0903cd;

  public static final int logis_rlv = 0x7f0903ce;

  public static final int longImg = 0x7f0903cf;

  public static final int ls_text = 0x7f0903d0;

  public static final int ly = 0x7f0903d1;

  public static final int ly_l = 0x7f0903d2;

  public static final int ly_tow = 0x7f0903d3;

  public static final int ly_v = 0x7f0903d4;

  /**
   * Begins a group of main_ names whose order follows their suffixes: classification < fragme < me
   * < menu < property < rdiogroup < shopping. "me" precedes "menu" because it is a prefix of it.
   */
  public static final int main_classification = 0x7f0903d5;

  public static final int main_fragme = 0x7f0903d6;

  public static final int main_me = 0x7f0903d7;

  public static final int main_menu = 0x7f0903d8;

  public static final int main_property = 0x7f0903d9;

  public static final int main_rdiogroup = 0x7f0903da;

  public static final int main_shopping = 0x7f0903db;

  public static final int man = 0x7f0903dc;

  public static final int manjian_image = 0x7f0903dd;

  public static final int margin = 0x7f0903de;

  public static final int marginBottom = 0x7f0903df;

  public static final int marginLeft = 0x7f0903e0;

  public static final int marginRight = 0x7f0903e1;

  public static final int marginTop = 0x7f0903e2;

  public static final int masked = 0x7f0903e3;

  public static final int matrix = 0x7f0903e4;

  /**
   * maxHeight precedes maxWidth because 'H' < 'W'. Both follow matrix because 'x' (0x78) is
   * greater than 't' (0x74) at the third character, and both precede me_allorder because 'a'
   * (0x61) < 'e' (0x65) at the second.
   */
  public static final int maxHeight = 0x7f0903e5;

  public static final int maxWidth = 0x7f0903e6;

  public static final int me_allorder = 0x7f0903e7;

  public static final int me_code = 0x7f0903e8;

  public static final int me_coupons_rll = 0x7f0903e9;

  public static final int me_dingdan = 0x7f0903ea;

  public static final int me_feedback = 0x7f0903eb;

  public static final int me_feedback_1 = 0x7f0903ec;

  public static final int me_fullline = 0x7f0903ed;

  public static final int me_head_ic = 0x7f0903ee;

  public static final int me_head_ic2 = 0x7f0903ef;

  public static final int me_invite_rll = 0x7f0903f0;

  public static final int me_next_ic = 0x7f0903f1;

  public static final int me_order = 0x7f0903f2;

  public static final int me_order_img = 0x7f0903f3;

  public static final int me_poh = 0x7f0903f4;

  public static final int me_relation_ic = 0x7f0903f5;

  public static final int me_relation_rll = 0x7f0903f6;

  public static final int me_safe_next = 0x7f0903f7;

  public static final int me_safe_pass = 0x7f0903f8;

  public static final int me_service_message = 0x7f0903f9;

  public static final int me_setting_1 = 0x7f0903fa;

  public static final int me_setting_rll = 0x7f0903fb;

  public static final int me_shoppingaddress = 0x7f0903fc;

  public static final int me_soft_pass = 0x7f0903fd;

  public static final int me_sure_title = 0x7f0903fe;

  public static final int me_sure_title_hd = 0x7f0903ff;

  /**
   * Index 0x400 (1024): the third byte moves to 04 here. The three me_sure_title_ variants around
   * it sort by their two-letter suffixes, "hd" < "qd" < "tk", after the unsuffixed name.
   */
  public static final int me_sure_title_qd = 0x7f090400;

  public static final int me_sure_title_tk = 0x7f090401;

  public static final int me_team_rll = 0x7f090402;

  public static final int me_user_img = 0x7f090403;

  public static final int me_user_name = 0x7f090404;

  public static final int me_user_name_1 = 0x7f090405;

  public static final int menu_banner = 0x7f090406;

  public static final int menu_cancle = 0x7f090407;

  public static final int menu_crop = 0x7f090408;

  public static final int menu_edit = 0x7f090409;

  public static final int menu_loader = 0x7f09040a;

  public static final int menu_rlv = 0x7f09040b;

  public static final int menu_tablayout = 0x7f09040c;

  public static final int menu_text = 0x7f09040d;

  public static final int menu_viewpager = 0x7f09040e;

  public static final int merchant_ic = 0x7f09040f;

  public static final int mess = 0x7f090410;

  public static final int message = 0x7f090411;

  public static final int mid_pro = 0x7f090412;

  public static final int middle = 0x7f090413;

  public static final int min = 0x7f090414;

  public static final int minHeight = 0x7f090415;

  public static final int minWidth = 0x7f090416;

  public static final int mini = 0x7f090417;

  public static final int minus = 0x7f090418;

  public static final int mj_hours = 0x7f090419;

  public static final int mj_minutes = 0x7f09041a;

  public static final int mj_seconds = 0x7f09041b;

  public static final int mj_tv_good_money = 0x7f09041c;

  public static final int mj_yj = 0x7f09041d;

  public static final int money_tag = 0x7f09041e;

  public static final int month = 0x7f09041f;

  public static final int more_select_item_image = 0x7f090420;

  public static final int more_select_item_text = 0x7f090421;

  public static final int msg = 0x7f090422;

  public static final int msg_lin = 0x7f090423;

  public static final int mtrl_child_content_container = 0x7f090424;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090425;

  public static final int multiply = 0x7f090426;

  public static final int musicSeekBar = 0x7f090427;

  public static final int my = 0x7f090428;

  /**
   * Sorts right after the two-letter name before it because 'S' (0x53) is lower than '_' (0x5f).
   * That places it ahead of my_all and the rest of the my_ group.
   */
  public static final int mySwitch = 0x7f090429;

  public static final int my_all = 0x7f09042a;

  public static final int my_all_live = 0x7f09042b;

  public static final int my_fc_layout = 0x7f09042c;

  public static final int my_fill_one = 0x7f09042d;

  public static final int my_live = 0x7f09042e;

  /**
   * Like the tag-style names elsewhere in the table, it carries the 0x7f top byte. Used as a View
   * tag key, it therefore meets the framework requirement that such keys be application resource
   * ids.
   */
  public static final int mz_banner_item_tag = 0x7f09042f;

  public static final int mzbanner_vp = 0x7f090430;

  public static final int name = 0x7f090431;

  public static final int name_1 = 0x7f090432;

  public static final int navigation_header_container = 0x7f090433;

  public static final int nested_scrolls = 0x7f090434;

  public static final int nestedscroll = 0x7f090435;

  public static final int network_lin = 0x7f090436;

  public static final int never = 0x7f090437;

  public static final int next_page = 0x7f090438;

  public static final int nickname = 0x7f090439;

  public static final int nm = 0x7f09043a;

  public static final int no = 0x7f09043b;

  public static final int noIndicator = 0x7f09043c;

  public static final int no_network = 0x7f09043d;

  public static final int nodata = 0x7f09043e;

  /**
   * Lowercase counterpart of NONE, at index 0x43f (1087) against NONE's 0x19 (25). They are
   * separate ids.
   */
  public static final int none = 0x7f09043f;

  public static final int normal = 0x7f090440;

  public static final int not_msg_ic = 0x7f090441;

  public static final int not_network_ic = 0x7f090442;

  public static final int notification_background = 0x7f090443;

  public static final int notification_main_column = 0x7f090444;

  public static final int notification_main_column_container = 0x7f090445;

  public static final int null_l = 0x7f090446;

  public static final int null_layout = 0x7f090447;

  public static final int num = 0x7f090448;

  public static final int numIndicator = 0x7f090449;

  public static final int numIndicatorInside = 0x7f09044a;

  public static final int number = 0x7f09044b;

  public static final int numberPassword = 0x7f09044c;

  public static final int one = 0x7f09044d;

  public static final int only_consumption = 0x7f09044e;

  public static final int only_consumption_value = 0x7f09044f;

  public static final int onw = 0x7f090450;

  public static final int open_auth_btn_cancel = 0x7f090451;

  public static final int open_auth_btn_close = 0x7f090452;

  public static final int open_auth_btn_grant = 0x7f090453;

  public static final int open_auth_desc = 0x7f090454;

  public static final int open_auth_rl = 0x7f090455;

  public static final int open_auth_title = 0x7f090456;

  /**
   * options1 to options3 precede optionspicker because digits sort below lowercase letters. They
   * take indices 0x457 to 0x459, with optionspicker at 0x45a.
   */
  public static final int options1 = 0x7f090457;

  public static final int options2 = 0x7f090458;

  public static final int options3 = 0x7f090459;

  public static final int optionspicker = 0x7f09045a;

  public static final int order_back = 0x7f09045b;

  public static final int order_child_price = 0x7f09045c;

  public static final int order_child_size = 0x7f09045d;

  public static final int order_detail_address = 0x7f09045e;

  public static final int order_detail_address_rll = 0x7f09045f;

  public static final int order_detail_cancel_btn = 0x7f090460;

  public static final int order_detail_child_img = 0x7f090461;

  public static final int order_detail_child_name = 0x7f090462;

  public static final int order_detail_child_size = 0x7f090463;

  public static final int order_detail_child_standard = 0x7f090464;

  public static final int order_detail_code = 0x7f090465;

  public static final int order_detail_codess = 0x7f090466;

  public static final int order_detail_copy = 0x7f090467;

  public static final int order_detail_createtime = 0x7f090468;

  public static final int order_detail_name = 0x7f090469;

  public static final int order_detail_paytime = 0x7f09046a;

  public static final int order_detail_phone = 0x7f09046b;

  public static final int order_detail_store_ic = 0x7f09046c;

  public static final int order_detail_tiem = 0x7f09046d;

  public static final int order_detail_type = 0x7f09046e;

  public static final int order_et_note = 0x7f09046f;

  public static final int order_free_of_charge = 0x7f090470;

  public static final int order_free_of_pj = 0x7f090471;

  public static final int order_free_of_quxiao = 0x7f090472;

  public static final int order_jiangli = 0x7f090473;

  public static final int order_msg_ic = 0x7f090474;

  public static final int order_parent_jian = 0x7f090475;

  public static final int order_parent_mj = 0x7f090476;

  public static final int order_parent_stock = 0x7f090477;

  public static final int order_stocks_rlv = 0x7f090478;

  public static final int order_waitfa_rlv = 0x7f090479;

  public static final int order_waitpay_rlv = 0x7f09047a;

  public static final int order_waitshou_rlv = 0x7f09047b;

  public static final int orderdetail_rlv = 0x7f09047c;

  public static final int orderdetail_rlvs = 0x7f09047d;

  public static final int orderdetail_store_name = 0x7f09047e;

  public static final int orderdt_status = 0x7f09047f;

  /**
   * Its order against neighbours comes from its seventh character: "ordersure" precedes
   * "ordertest" because 's' < 't'. Both follow "orderdt" and "orderdetail" because 'd' < 's'.
   */
  public static final int ordersure_next = 0x7f090480;

  public static final int ordertest_allprice = 0x7f090481;

  public static final int ordertest_length = 0x7f090482;

  public static final int ordertest_rlv = 0x7f090483;

  public static final int ordertest_select_two = 0x7f090484;

  public static final int ordertest_state = 0x7f090485;

  public static final int ordertest_store_name = 0x7f090486;

  public static final int outline = 0x7f090487;

  public static final int outmost_container = 0x7f090488;

  public static final int overlay = 0x7f090489;

  public static final int packed = 0x7f09048a;

  public static final int padding = 0x7f09048b;

  public static final int paddingBottom = 0x7f09048c;

  public static final int paddingLeft = 0x7f09048d;

  public static final int paddingRight = 0x7f09048e;

  public static final int paddingTop = 0x7f09048f;

  public static final int parallax = 0x7f090490;

  public static final int parent = 0x7f090491;

  public static final int parentPanel = 0x7f090492;

  public static final int parent_checkbox = 0x7f090493;

  public static final int parent_ic = 0x7f090494;

  public static final int parent_matrix = 0x7f090495;

  public static final int parent_rlv = 0x7f090496;

  public static final int parent_title = 0x7f090497;

  public static final int partner_img = 0x7f090498;

  public static final int pass_alipay_isvisible = 0x7f090499;

  public static final int pass_isvisible = 0x7f09049a;

  public static final int pause = 0x7f09049b;

  public static final int pay_success_order = 0x7f09049c;

  public static final int pdd_clear = 0x7f09049d;

  public static final int pdd_fc_layout = 0x7f09049e;

  public static final int pdd_head_ic2 = 0x7f09049f;

  public static final int pdd_img_gf = 0x7f0904a0;

  public static final int pdd_kf = 0x7f0904a1;

  public static final int pdd_refreshLayout = 0x7f0904a2;

  public static final int pdd_rk = 0x7f0904a3;

  public static final int percent = 0x7f0904a4;

  public static final int persinal_head = 0x7f0904a5;

  public static final int persinal_next = 0x7f0904a6;

  public static final int persinal_next_2 = 0x7f0904a7;

  public static final int personal_name_item = 0x7f0904a8;

  public static final int personal_rll_head = 0x7f0904a9;

  public static final int personal_username = 0x7f0904aa;

  public static final int phone = 0x7f0904ab;

  public static final int phone_code = 0x7f0904ac;

  public static final int picture_id_preview = 0x7f0904ad;

  public static final int picture_left_back = 0x7f0904ae;

  public static final int picture_recycler = 0x7f0904af;

  public static final int picture_right = 0x7f0904b0;

  public static final int picture_title = 0x7f0904b1;

  public static final int picture_tv_cancel = 0x7f0904b2;

  public static final int picture_tv_img_num = 0x7f0904b3;

  public static final int picture_tv_ok = 0x7f0904b4;

  public static final int picture_tv_photo = 0x7f0904b5;

  public static final int picture_tv_video = 0x7f0904b6;

  public static final int pin = 0x7f0904b7;

  public static final int pingdudouo = 0x7f0904b8;

  public static final int pingdudouo_s = 0x7f0904b9;

  public static final int pink_title = 0x7f0904ba;

  public static final int pj_content = 0x7f0904bb;

  public static final int pj_recycler = 0x7f0904bc;

  public static final int platform_is_favorable = 0x7f0904bd;

  public static final int play = 0x7f0904be;

  public static final int pns_nav_return = 0x7f0904bf;

  public static final int pns_nav_title = 0x7f0904c0;

  public static final int pns_optional_layer_container = 0x7f0904c1;

  public static final int pns_protocol_checkbox = 0x7f0904c2;

  public static final int pns_protocol_textview = 0x7f0904c3;

  /**
   * Starts the pop_ names. Their relative order is purely alphabetical on the text after "pop_",
   * so for example pop_share (0x4d0) comes before pop_share_cancel (0x4d1) and pop_shopp_icons
   * (0x4d2).
   */
  public static final int pop_addss = 0x7f0904c4;

  public static final int pop_amounts = 0x7f0904c5;

  public static final int pop_bar_close = 0x7f0904c6;

  public static final int pop_choose_rlvs = 0x7f0904c7;

  public static final int pop_circlefriend = 0x7f0904c8;

  public static final int pop_copylink = 0x7f0904c9;

  public static final int pop_fullline = 0x7f0904ca;

  public static final int pop_fulllines = 0x7f0904cb;

  public static final int pop_minuss = 0x7f0904cc;

  public static final int pop_numbers = 0x7f0904cd;

  public static final int pop_presented = 0x7f0904ce;

  public static final int pop_save_img = 0x7f0904cf;

  public static final int pop_share = 0x7f0904d0;

  public static final int pop_share_cancel = 0x7f0904d1;

  public static final int pop_shopp_icons = 0x7f0904d2;

  public static final int pop_shopp_prices = 0x7f0904d3;

  public static final int pop_shopp_repers = 0x7f0904d4;

  public static final int pop_title = 0x7f0904d5;

  public static final int pop_tv_add_shop = 0x7f0904d6;

  public static final int pop_tv_buy = 0x7f0904d7;

  public static final int pop_tv_commit = 0x7f0904d8;

  public static final int pop_tv_rewards = 0x7f0904d9;

  public static final int pop_wechatfriend = 0x7f0904da;

  public static final int preview_image = 0x7f0904db;

  public static final int preview_pager = 0x7f0904dc;

  public static final int previous_page = 0x7f0904dd;

  public static final int price_adds = 0x7f0904de;

  public static final int price_mins = 0x7f0904df;

  public static final int privacy_web = 0x7f0904e0;

  public static final int product_name = 0x7f0904e1;

  public static final int progress = 0x7f0904e2;

  public static final int progressBar = 0x7f0904e3;

  public static final int progress_circular = 0x7f0904e4;

  public static final int progress_horizontal = 0x7f0904e5;

  public static final int property_all = 0x7f0904e6;

  public static final int property_allprice = 0x7f0904e7;

  public static final int property_apply = 0x7f0904e8;

  public static final int property_checkbox = 0x7f0904e9;

  public static final int property_deposit = 0x7f0904ea;

  public static final int property_detail = 0x7f0904eb;

  public static final int property_dj = 0x7f0904ec;

  public static final int property_djprice = 0x7f0904ed;

  public static final int property_djz = 0x7f0904ee;

  public static final int property_hk = 0x7f0904ef;

  public static final int property_increase = 0x7f0904f0;

  public static final int property_ke = 0x7f0904f1;

  public static final int property_ksq = 0x7f0904f2;

  public static final int property_price = 0x7f0904f3;

  public static final int property_yue = 0x7f0904f4;

  public static final int ps = 0x7f0904f5;

  public static final int pt_img = 0x7f0904f6;

  public static final int pt_img_1 = 0x7f0904f7;

  public static final int pt_recycler = 0x7f0904f8;

  public static final int ptdz_img_1 = 0x7f0904f9;

  public static final int q = 0x7f0904fa;

  public static final int q_1 = 0x7f0904fb;

  public static final int q_2 = 0x7f0904fc;

  public static final int q_h = 0x7f0904fd;

  public static final int qfh = 0x7f0904fe;

  public static final int qh_img = 0x7f0904ff;

  /**
   * Index 0x500 (1280): the third byte becomes 05. It shares the qh_ prefix with the image entry
   * before it, and "img" < "layout".
   */
  public static final int qh_layout = 0x7f090500;

  public static final int query_history_rlv = 0x7f090501;

  public static final int query_history_text = 0x7f090502;

  public static final int quit_clear = 0x7f090503;

  public static final int qx = 0x7f090504;

  public static final int r = 0x7f090505;

  public static final int r1 = 0x7f090506;

  public static final int r2 = 0x7f090507;

  public static final int ra = 0x7f090508;

  public static final int ra_1 = 0x7f090509;

  public static final int ra_2 = 0x7f09050a;

  public static final int ra_3 = 0x7f09050b;

  public static final int ra_qh = 0x7f09050c;

  public static final int ra_xl = 0x7f09050d;

  public static final int ra_yhq = 0x7f09050e;

  public static final int ra_zong = 0x7f09050f;

  public static final int radio = 0x7f090510;

  public static final int ralay = 0x7f090511;

  public static final int rb_cancle = 0x7f090512;

  public static final int rb_djs = 0x7f090513;

  public static final int rb_dsh = 0x7f090514;

  public static final int rb_normal = 0x7f090515;

  public static final int rb_normal1 = 0x7f090516;

  public static final int rb_normal2 = 0x7f090517;

  public static final int rb_qb = 0x7f090518;

  public static final int rb_qt = 0x7f090519;

  public static final int rb_spjj = 0x7f09051a;

  public static final int rb_spwh = 0x7f09051b;

  public static final int rb_tg = 0x7f09051c;

  public static final int rb_wayd = 0x7f09051d;

  public static final int rb_wjsy = 0x7f09051e;

  public static final int rb_yjs = 0x7f09051f;

  public static final int rb_yq = 0x7f090520;

  public static final int re = 0x7f090521;

  public static final int re_list = 0x7f090522;

  public static final int re_view = 0x7f090523;

  public static final int re_view_layout = 0x7f090524;

  public static final int recyView = 0x7f090525;

  public static final int recycle = 0x7f090526;

  public static final int recycler = 0x7f090527;

  /**
   * Has index 0x528 (1320). It sorts before recycler_index because 'V' (0x56) < '_' (0x5f). It is
   * one of three case variants, alongside RecyclerView at 0x20 and recyclerview at 0x52c.
   */
  public static final int recyclerView = 0x7f090528;

  public static final int recycler_index = 0x7f090529;

  public static final int recycler_select = 0x7f09052a;

  public static final int recycler_user = 0x7f09052b;

  /**
   * All-lowercase variant at index 0x52c (1324). It sorts after every recycler_ name because 'v'
   * (0x76) > '_' (0x5f), which leaves three entries between it and recyclerView.
   */
  public static final int recyclerview = 0x7f09052c;

  public static final int refreshLayout = 0x7f09052d;

  public static final int refund_rv = 0x7f09052e;

  public static final int relative_banner = 0x7f09052f;

  public static final int relative_iv3 = 0x7f090530;

  public static final int relative_live = 0x7f090531;

  public static final int remove = 0x7f090532;

  /**
   * Lowercase counterpart of Review: index 0x533 (1331) against 0x21 (33).
   */
  public static final int review = 0x7f090533;

  public static final int rg_base = 0x7f090534;

  public static final int right = 0x7f090535;

  public static final int rightAvatar = 0x7f090536;

  public static final int rightDesc = 0x7f090537;

  public static final int rightMessage = 0x7f090538;

  public static final int rightPanel = 0x7f090539;

  public static final int right_icon = 0x7f09053a;

  public static final int right_side = 0x7f09053b;

  public static final int rl = 0x7f09053c;

  /**
   * rlFile, rlLocation and rlPhoto sort after the two-letter name before them and before rl_1
   * because uppercase letters fall below '_'. They take indices 0x53d to 0x53f.
   */
  public static final int rlFile = 0x7f09053d;

  public static final int rlLocation = 0x7f09053e;

  public static final int rlPhoto = 0x7f09053f;

  public static final int rl_1 = 0x7f090540;

  /**
   * After "rl_", the uppercase 'I' (0x49) in this name sorts after the digit in rl_1 and before
   * all lowercase letters. So it precedes rl_add_address even though it appears alphabetically
   * "later" to a case-insensitive reader.
   */
  public static final int rl_Into_equity = 0x7f090541;

  public static final int rl_add_address = 0x7f090542;

  public static final int rl_awards = 0x7f090543;

  public static final int rl_bank_default = 0x7f090544;

  public static final int rl_baozhang = 0x7f090545;

  public static final int rl_base = 0x7f090546;

  public static final int rl_base1 = 0x7f090547;

  public static final int rl_bbt = 0x7f090548;

  public static final int rl_bixin = 0x7f090549;

  public static final int rl_bottom = 0x7f09054a;

  public static final int rl_brought_account = 0x7f09054b;

  public static final int rl_card_info = 0x7f09054c;

  public static final int rl_chat_link = 0x7f09054d;

  public static final int rl_commit = 0x7f09054e;

  public static final int rl_compare = 0x7f09054f;

  public static final int rl_content = 0x7f090550;

  public static final int rl_custom_gift1 = 0x7f090551;

  public static final int rl_custom_gift2 = 0x7f090552;

  public static final int rl_custom_text = 0x7f090553;

  public static final int rl_dianzan = 0x7f090554;

  public static final int rl_dz = 0x7f090555;

  public static final int rl_exempt_postage = 0x7f090556;

  public static final int rl_first_image = 0x7f090557;

  public static final int rl_good = 0x7f090558;

  public static final int rl_good_base = 0x7f090559;

  public static final int rl_has_invited = 0x7f09055a;

  public static final int rl_has_tg = 0x7f09055b;

  public static final int rl_header = 0x7f09055c;

  public static final int rl_idcard = 0x7f09055d;

  public static final int rl_img = 0x7f09055e;

  public static final int rl_input_alipay = 0x7f09055f;

  public static final int rl_iv2 = 0x7f090560;

  public static final int rl_kf = 0x7f090561;

  public static final int rl_kuaidi = 0x7f090562;

  public static final int rl_kyyhq = 0x7f090563;

  public static final int rl_live1 = 0x7f090564;

  public static final int rl_live2 = 0x7f090565;

  public static final int rl_live_base = 0x7f090566;

  public static final int rl_live_image = 0x7f090567;

  public static final int rl_location = 0x7f090568;

  public static final int rl_manjian = 0x7f090569;

  public static final int rl_mj = 0x7f09056a;

  public static final int rl_mmd = 0x7f09056b;

  public static final int rl_money = 0x7f09056c;

  public static final int rl_money_child = 0x7f09056d;

  public static final int rl_more = 0x7f09056e;

  public static final int rl_name = 0x7f09056f;

  public static final int rl_no_data = 0x7f090570;

  public static final int rl_number = 0x7f090571;

  public static final int rl_photo = 0x7f090572;

  public static final int rl_picture_title = 0x7f090573;

  public static final int rl_pintai = 0x7f090574;

  public static final int rl_pop = 0x7f090575;

  public static final int rl_product1 = 0x7f090576;

  public static final int rl_product2 = 0x7f090577;

  public static final int rl_product3 = 0x7f090578;

  public static final int rl_progress = 0x7f090579;

  /**
   * The three numbered rl_progress_ entries follow the character rule rather than numeric value:
   * "1" < "199" < "8". That gives indices 0x57a, 0x57b and 0x57c after the bare rl_progress at
   * 0x579.
   */
  public static final int rl_progress_1 = 0x7f09057a;

  public static final int rl_progress_199 = 0x7f09057b;

  public static final int rl_progress_8 = 0x7f09057c;

  public static final int rl_promotion = 0x7f09057d;

  public static final int rl_promotion_1 = 0x7f09057e;

  public static final int rl_promotion_award = 0x7f09057f;

  public static final int rl_qr = 0x7f090580;

  public static final int rl_recycler = 0x7f090581;

  public static final int rl_recycler_base = 0x7f090582;

  public static final int rl_result_search = 0x7f090583;

  public static final int rl_reward_detail = 0x7f090584;

  public static final int rl_root = 0x7f090585;

  public static final int rl_search = 0x7f090586;

  public static final int rl_select = 0x7f090587;

  public static final int rl_select_account = 0x7f090588;

  public static final int rl_sign_in = 0x7f090589;

  public static final int rl_skip = 0x7f09058a;

  public static final int rl_store = 0x7f09058b;

  public static final int rl_tag = 0x7f09058c;

  public static final int rl_the_rules = 0x7f09058d;

  public static final int rl_title = 0x7f09058e;

  public static final int rl_top = 0x7f09058f;

  public static final int rl_top_pj = 0x7f090590;

  public static final int rl_top_sp = 0x7f090591;

  public static final int rl_top_tj = 0x7f090592;

  public static final int rl_top_xq = 0x7f090593;

  public static final int rl_type = 0x7f090594;

  public static final int rl_wait_pay_rll = 0x7f090595;

  public static final int rl_wallet_mail = 0x7f090596;

  public static final int rl_wallet_mail_iv = 0x7f090597;

  public static final int rl_xfdkq = 0x7f090598;

  public static final int rl_xfq = 0x7f090599;

  public static final int rl_yg = 0x7f09059a;

  public static final int rl_youhui = 0x7f09059b;

  public static final int rlcycler = 0x7f09059c;

  public static final int rlpicture = 0x7f09059d;

  public static final int rls_search = 0x7f09059e;

  public static final int rlv_custom_info = 0x7f09059f;

  public static final int rlv_info = 0x7f0905a0;

  public static final int rlv_service = 0x7f0905a1;

  public static final int rlv_tel = 0x7f0905a2;

  public static final int rm = 0x7f0905a3;

  /**
   * rm_Recycler precedes rm_labelss because 'R' (0x52) < 'l' (0x6c). The uppercase letter decides
   * the order, not the meaning of the word.
   */
  public static final int rm_Recycler = 0x7f0905a4;

  public static final int rm_labelss = 0x7f0905a5;

  public static final int rost = 0x7f0905a6;

  public static final int rotate_scroll_wheel = 0x7f0905a7;

  public static final int rt1 = 0x7f0905a8;

  public static final int rv = 0x7f0905a9;

  public static final int rv_alipay = 0x7f0905aa;

  public static final int rv_chat_list = 0x7f0905ab;

  public static final int rv_individual_account = 0x7f0905ac;

  public static final int rv_shang = 0x7f0905ad;

  public static final int rv_topbar = 0x7f0905ae;

  public static final int ry = 0x7f0905af;

  public static final int safe_again_inputpass = 0x7f0905b0;

  public static final int safe_getcode_tv = 0x7f0905b1;

  public static final int safe_inputcode = 0x7f0905b2;

  public static final int safe_inputpass = 0x7f0905b3;

  public static final int safe_sure = 0x7f0905b4;

  public static final int sale_text = 0x7f0905b5;

  public static final int save_image_matrix = 0x7f0905b6;

  public static final int save_img = 0x7f0905b7;

  public static final int save_non_transition_alpha = 0x7f0905b8;

  public static final int save_scale_type = 0x7f0905b9;

  public static final int sc = 0x7f0905ba;

  public static final int sc_dj = 0x7f0905bb;

  public static final int scale_scroll_wheel = 0x7f0905bc;

  public static final int school = 0x7f0905bd;

  public static final int screen = 0x7f0905be;

  public static final int scroll = 0x7f0905bf;

  public static final int scrollIndicatorDown = 0x7f0905c0;

  public static final int scrollIndicatorUp = 0x7f0905c1;

  public static final int scrollView = 0x7f0905c2;

  public static final int scrollable = 0x7f0905c3;

  public static final int sdk_back = 0x7f0905c4;

  public static final int sdk_closed = 0x7f0905c5;

  public static final int sdk_more_select = 0x7f0905c6;

  public static final int sdk_more_select_lay_id = 0x7f0905c7;

  public static final int sdk_more_select_lin = 0x7f0905c8;

  public static final int sdk_title = 0x7f0905c9;

  public static final int sdk_title_id = 0x7f0905ca;

  public static final int sdk_title_tabs_layout = 0x7f0905cb;

  public static final int sdk_xiangqing = 0x7f0905cc;

  public static final int search = 0x7f0905cd;

  public static final int search_back = 0x7f0905ce;

  public static final int search_badge = 0x7f0905cf;

  public static final int search_bar = 0x7f0905d0;

  public static final int search_button = 0x7f0905d1;

  public static final int search_close_btn = 0x7f0905d2;

  public static final int search_edit_frame = 0x7f0905d3;

  public static final int search_go_btn = 0x7f0905d4;

  public static final int search_history_item_tv = 0x7f0905d5;

  public static final int search_ic = 0x7f0905d6;

  public static final int search_input = 0x7f0905d7;

  public static final int search_mag_icon = 0x7f0905d8;

  public static final int search_plate = 0x7f0905d9;

  public static final int search_price = 0x7f0905da;

  public static final int search_rll = 0x7f0905db;

  public static final int search_rlv = 0x7f0905dc;

  public static final int search_sales = 0x7f0905dd;

  public static final int search_src_text = 0x7f0905de;

  public static final int search_title = 0x7f0905df;

  public static final int search_voice_btn = 0x7f0905e0;

  /**
   * Has index 0x5e1. The later tv_ and search_ groups stay separate from it because placement
   * depends only on leading characters.
   */
  public static final int second = 0x7f0905e1;

  public static final int select_bar_layout = 0x7f0905e2;

  public static final int select_dialog_listview = 0x7f0905e3;

  public static final int selected = 0x7f0905e4;

  public static final int sell_adds = 0x7f0905e5;

  public static final int sell_mins = 0x7f0905e6;

  public static final int sendError = 0x7f0905e7;

  public static final int sendStatus = 0x7f0905e8;

  public static final int sender = 0x7f0905e9;

  public static final int sending = 0x7f0905ea;

  public static final int service_web = 0x7f0905eb;

  public static final int setting_about_rll = 0x7f0905ec;

  public static final int setting_about_title = 0x7f0905ed;

  public static final int setting_clear_msg = 0x7f0905ee;

  public static final int setting_notice_rll = 0x7f0905ef;

  public static final int setting_title = 0x7f0905f0;

  public static final int setting_tj = 0x7f0905f1;

  public static final int setting_tj_t = 0x7f0905f2;

  public static final int setting_url = 0x7f0905f3;

  public static final int setting_url_title = 0x7f0905f4;

  public static final int setting_version = 0x7f0905f5;

  public static final int setting_versiontv = 0x7f0905f6;

  public static final int settingclear_next_ic = 0x7f0905f7;

  public static final int sex_name_item = 0x7f0905f8;

  public static final int sex_next = 0x7f0905f9;

  public static final int sex_username = 0x7f0905fa;

  public static final int sf_s = 0x7f0905fb;

  public static final int shanfang_jc = 0x7f0905fc;

  public static final int shop_date = 0x7f0905fd;

  public static final int shop_estimate = 0x7f0905fe;

  public static final int shop_gz = 0x7f0905ff;

  /**
   * Index 0x600 (1536): the third byte becomes 06 at this point in the run.
   */
  public static final int shop_name = 0x7f090600;

  public static final int shopp_account = 0x7f090601;

  public static final int shopp_ad_other = 0x7f090602;

  public static final int shopp_discoun_ic = 0x7f090603;

  public static final int shopp_discounts = 0x7f090604;

  public static final int shopp_discounts_price = 0x7f090605;

  public static final int shopp_getclick = 0x7f090606;

  public static final int shopp_has_ic = 0x7f090607;

  public static final int shopp_has_ics = 0x7f090608;

  public static final int shopp_rla_one = 0x7f090609;

  public static final int shopping_ad_addlocation = 0x7f09060a;

  public static final int shopping_ad_back = 0x7f09060b;

  public static final int shopping_ad_editor = 0x7f09060c;

  public static final int shopping_ad_name = 0x7f09060d;

  public static final int shopping_ad_phone = 0x7f09060e;

  public static final int shopping_ad_shuxian = 0x7f09060f;

  public static final int shopping_ad_useraddrs = 0x7f090610;

  public static final int shopping_address_rlv = 0x7f090611;

  public static final int shopping_car_funlline = 0x7f090612;

  public static final int shopping_checkall = 0x7f090613;

  public static final int shopping_goods_ic = 0x7f090614;

  public static final int shopping_goods_msg = 0x7f090615;

  public static final int shopping_goods_size = 0x7f090616;

  public static final int shopping_price = 0x7f090617;

  public static final int shopping_rlv = 0x7f090618;

  public static final int shoppingad_icon = 0x7f090619;

  public static final int shortcut = 0x7f09061a;

  public static final int showCustom = 0x7f09061b;

  public static final int showHome = 0x7f09061c;

  public static final int showTitle = 0x7f09061d;

  public static final int sides = 0x7f09061e;

  public static final int sj = 0x7f09061f;

  public static final int slidingview = 0x7f090620;

  public static final int smallLabel = 0x7f090621;

  public static final int smalllive_relative = 0x7f090622;

  public static final int smart_refresh = 0x7f090623;

  public static final int snackbar_action = 0x7f090624;

  public static final int snackbar_text = 0x7f090625;

  public static final int snap = 0x7f090626;

  public static final int snapMargins = 0x7f090627;

  public static final int sp_jc = 0x7f090628;

  public static final int sp_s = 0x7f090629;

  public static final int sp_t = 0x7f09062a;

  public static final int spacer = 0x7f09062b;

  public static final int special_ares_tablayout = 0x7f09062c;

  public static final int split_action_bar = 0x7f09062d;

  public static final int spread = 0x7f09062e;

  public static final int spread_inside = 0x7f09062f;

  public static final int sr_pass = 0x7f090630;

  public static final int sr_shang = 0x7f090631;

  public static final int src_atop = 0x7f090632;

  public static final int src_in = 0x7f090633;

  public static final int src_over = 0x7f090634;

  public static final int ss = 0x7f090635;

  public static final int sssss = 0x7f090636;

  public static final int ssssss = 0x7f090637;

  public static final int standard = 0x7f090638;

  public static final int start = 0x7f090639;

  public static final int start_intent = 0x7f09063a;

  public static final int state_aspect_ratio = 0x7f09063b;

  public static final int state_rotate = 0x7f09063c;

  public static final int state_scale = 0x7f09063d;

  public static final int status = 0x7f09063e;

  public static final int stock_price = 0x7f09063f;

  public static final int stop = 0x7f090640;

  public static final int stop_name = 0x7f090641;

  public static final int stop_t = 0x7f090642;

  public static final int stop_t1 = 0x7f090643;

  public static final int store_tablayout = 0x7f090644;

  public static final int store_viewpager = 0x7f090645;

  public static final int stretch = 0x7f090646;

  public static final int submenuarrow = 0x7f090647;

  public static final int submit_area = 0x7f090648;

  public static final int success_pay_price = 0x7f090649;

  public static final int sure_pay = 0x7f09064a;

  public static final int sure_shou_btn = 0x7f09064b;

  public static final int sure_shou_rll = 0x7f09064c;

  public static final int surface_container = 0x7f09064d;

  public static final int swipe_chat = 0x7f09064e;

  public static final int sx_network = 0x7f09064f;

  public static final int sy = 0x7f090650;

  public static final int systemMessage = 0x7f090651;

  public static final int t1 = 0x7f090652;

  public static final int t2 = 0x7f090653;

  public static final int t3 = 0x7f090654;

  public static final int tG = 0x7f090655;

  public static final int tabMode = 0x7f090656;

  public static final int tab_cancel_order = 0x7f090657;

  public static final int tab_item_textview = 0x7f090658;

  public static final int tab_line = 0x7f090659;

  public static final int tab_line2 = 0x7f09065a;

  public static final int tab_selector_detail = 0x7f09065b;

  public static final int tab_store_ic = 0x7f09065c;

  public static final int tab_sure_rll_one = 0x7f09065d;

  public static final int tab_sure_rll_three = 0x7f09065e;

  public static final int tab_sure_rll_two = 0x7f09065f;

  public static final int tab_to_pay = 0x7f090660;

  public static final int tablayout = 0x7f090661;

  /**
   * tag_key_data (0x662) and tag_key_position (0x663) have the 0x7f top byte. Any use as a key to
   * View.setTag(int, Object) passes that call's check that tag keys be application-level resource
   * ids.
   */
  public static final int tag_key_data = 0x7f090662;

  public static final int tag_key_position = 0x7f090663;

  public static final int tag_recycler = 0x7f090664;

  public static final int tag_rl3 = 0x7f090665;

  public static final int tag_transition_group = 0x7f090666;

  public static final int tag_tv1 = 0x7f090667;

  public static final int tag_tv2 = 0x7f090668;

  public static final int tag_tv3 = 0x7f090669;

  public static final int tag_tv4 = 0x7f09066a;

  /**
   * The two tag_unhandled_ names sort by their final word, "manager" before "listeners" being
   * impossible here because the comparison hits "key_event" against "key_listeners" first, and 'e'
   * < 'l'.
   */
  public static final int tag_unhandled_key_event_manager = 0x7f09066b;

  public static final int tag_unhandled_key_listeners = 0x7f09066c;

  public static final int tag_v = 0x7f09066d;

  public static final int taobao = 0x7f09066e;

  public static final int taobao_kf = 0x7f09066f;

  public static final int taobao_refreshLayout = 0x7f090670;

  public static final int taobao_s = 0x7f090671;

  public static final int tb_recycler = 0x7f090672;

  public static final int tb_rk = 0x7f090673;

  public static final int te = 0x7f090674;

  public static final int team_viewpager = 0x7f090675;

  public static final int test_img = 0x7f090676;

  public static final int test_name = 0x7f090677;

  public static final int test_size = 0x7f090678;

  public static final int text = 0x7f090679;

  public static final int text1 = 0x7f09067a;

  public static final int text2 = 0x7f09067b;

  public static final int textPassword = 0x7f09067c;

  public static final int textSize = 0x7f09067d;

  public static final int textSpacerNoButtons = 0x7f09067e;

  public static final int textSpacerNoTitle = 0x7f09067f;

  public static final int textStart = 0x7f090680;

  public static final int text_input_password_toggle = 0x7f090681;

  public static final int text_kyq_xj = 0x7f090682;

  public static final int text_money = 0x7f090683;

  public static final int text_name = 0x7f090684;

  public static final int text_phone = 0x7f090685;

  public static final int text_string = 0x7f090686;

  public static final int text_view_rotate = 0x7f090687;

  public static final int text_view_scale = 0x7f090688;

  public static final int textinput_counter = 0x7f090689;

  public static final int textinput_error = 0x7f09068a;

  public static final int textinput_helper_text = 0x7f09068b;

  public static final int textjingdong = 0x7f09068c;

  public static final int textpdd = 0x7f09068d;

  public static final int textq = 0x7f09068e;

  public static final int texttaobao = 0x7f09068f;

  /**
   * Lowercase form of TextView: index 0x690 (1680) against TextView's 0x28 (40). They are separate
   * ids.
   */
  public static final int textview = 0x7f090690;

  public static final int tg_1 = 0x7f090691;

  public static final int tg_num = 0x7f090692;

  public static final int tg_num_ll = 0x7f090693;

  public static final int tg_real = 0x7f090694;

  public static final int tg_yh_layout = 0x7f090695;

  public static final int tgjl = 0x7f090696;

  public static final int three = 0x7f090697;

  public static final int thumb = 0x7f090698;

  public static final int time = 0x7f090699;

  public static final int time_line_view = 0x7f09069a;

  public static final int timepicker = 0x7f09069b;

  public static final int tip_text = 0x7f09069c;

  public static final int title = 0x7f09069d;

  public static final int titleDividerNoCustom = 0x7f09069e;

  public static final int titleView = 0x7f09069f;

  public static final int title_back = 0x7f0906a0;

  public static final int title_close_lin = 0x7f0906a1;

  public static final int title_name = 0x7f0906a2;

  public static final int title_right_text = 0x7f0906a3;

  public static final int title_template = 0x7f0906a4;

  public static final int tj_recycler = 0x7f0906a5;

  public static final int tk_order = 0x7f0906a6;

  public static final int tm_recycler = 0x7f0906a7;

  public static final int toolbar = 0x7f0906a8;

  public static final int toolbar_title = 0x7f0906a9;

  public static final int top = 0x7f0906aa;

  public static final int topPanel = 0x7f0906ab;

  public static final int top_1 = 0x7f0906ac;

  public static final int top_2 = 0x7f0906ad;

  public static final int top_3 = 0x7f0906ae;

  public static final int total = 0x7f0906af;

  public static final int touch_outside = 0x7f0906b0;

  public static final int tow = 0x7f0906b1;

  public static final int transition_current_scene = 0x7f0906b2;

  public static final int transition_layout_save = 0x7f0906b3;

  public static final int transition_position = 0x7f0906b4;

  public static final int transition_scene_layoutid_cache = 0x7f0906b5;

  public static final int transition_transform = 0x7f0906b6;

  public static final int transverse_recycler = 0x7f0906b7;

  public static final int ts_rl_tiltle = 0x7f0906b8;

  public static final int ts_tv_gift = 0x7f0906b9;

  public static final int ts_tv_good_money = 0x7f0906ba;

  public static final int ts_tv_good_rewarding = 0x7f0906bb;

  public static final int ts_tv_money = 0x7f0906bc;

  public static final int ts_tv_ms_time = 0x7f0906bd;

  public static final int tt = 0x7f0906be;

  public static final int tuiguang = 0x7f0906bf;

  public static final int tv = 0x7f0906c0;

  public static final int tv1 = 0x7f0906c1;

  public static final int tv2 = 0x7f0906c2;

  public static final int tv3 = 0x7f0906c3;

  public static final int tv4 = 0x7f0906c4;

  /**
   * tvCheckNet, tvMiddle, tvReload and tvTitle sort after tv4 and before tv_1 because uppercase
   * letters (0x41–0x5a) fall between the digits and '_'. They take indices 0x6c5 to 0x6c8.
   */
  public static final int tvCheckNet = 0x7f0906c5;

  public static final int tvMiddle = 0x7f0906c6;

  public static final int tvReload = 0x7f0906c7;

  public static final int tvTitle = 0x7f0906c8;

  /**
   * First tv_ name at index 0x6c9. It directly follows tvTitle because every camel-case tv name
   * sorts ahead of the underscore forms.
   */
  public static final int tv_1 = 0x7f0906c9;

  /**
   * Sorts between tv_1 and tv_48_hous on characters alone: "1" is a prefix of "199", and '1' < '4'
   * < '7'. The digits are compared one at a time, not read as numbers.
   */
  public static final int tv_199 = 0x7f0906ca;

  public static final int tv_48_hous = 0x7f0906cb;

  public static final int tv_7_day = 0x7f0906cc;

  /**
   * After the digit-led tv_ names come the uppercase-led ones, tv_Coolb, tv_PlayPause, tv_Quit and
   * tv_Stop, ordered 'C' < 'P' < 'Q' < 'S'. Only then does tv_account follow, since every
   * uppercase letter is below lowercase 'a'.
   */
  public static final int tv_Coolb = 0x7f0906cd;

  public static final int tv_PlayPause = 0x7f0906ce;

  public static final int tv_Quit = 0x7f0906cf;

  public static final int tv_Stop = 0x7f0906d0;

  public static final int tv_account = 0x7f0906d1;

  public static final int tv_address = 0x7f0906d2;

  public static final int tv_agreement = 0x7f0906d3;

  public static final int tv_alipay = 0x7f0906d4;

  public static final int tv_all = 0x7f0906d5;

  public static final int tv_all_delete = 0x7f0906d6;

  public static final int tv_apply_for_gifts = 0x7f0906d7;

  public static final int tv_apply_for_gifts_value = 0x7f0906d8;

  public static final int tv_arr = 0x7f0906d9;

  public static final int tv_author = 0x7f0906da;

  public static final int tv_auto_msg = 0x7f0906db;

  public static final int tv_back = 0x7f0906dc;

  public static final int tv_balance = 0x7f0906dd;

  public static final int tv_bankcard_name = 0x7f0906de;

  public static final int tv_bcxfq = 0x7f0906df;

  public static final int tv_bj_save = 0x7f0906e0;

  public static final int tv_bottom_buy_money = 0x7f0906e1;

  public static final int tv_bottom_buy_text = 0x7f0906e2;

  public static final int tv_bottom_shop_money = 0x7f0906e3;

  public static final int tv_brought_account = 0x7f0906e4;

  public static final int tv_button_commit = 0x7f0906e5;

  public static final int tv_button_one = 0x7f0906e6;

  public static final int tv_button_two = 0x7f0906e7;

  public static final int tv_buy_1 = 0x7f0906e8;

  public static final int tv_buy_2 = 0x7f0906e9;

  public static final int tv_bz = 0x7f0906ea;

  public static final int tv_cantuan = 0x7f0906eb;

  public static final int tv_card_number = 0x7f0906ec;

  public static final int tv_center = 0x7f0906ed;

  public static final int tv_chat = 0x7f0906ee;

  public static final int tv_chat_auto = 0x7f0906ef;

  public static final int tv_chat_camera = 0x7f0906f0;

  public static final int tv_chat_picture = 0x7f0906f1;

  public static final int tv_cjsh = 0x7f0906f2;

  public static final int tv_cjsj = 0x7f0906f3;

  public static final int tv_class_fy = 0x7f0906f4;

  public static final int tv_close = 0x7f0906f5;

  public static final int tv_code = 0x7f0906f6;

  /**
   * tv_code1 to tv_code6 follow the bare tv_code in digit order, at indices 0x6f7 to 0x6fc.
   * tv_collect follows them because 'd' (0x64) < 'l' (0x6c) at the fifth character after the
   * prefix.
   */
  public static final int tv_code1 = 0x7f0906f7;

  public static final int tv_code2 = 0x7f0906f8;

  public static final int tv_code3 = 0x7f0906f9;

  public static final int tv_code4 = 0x7f0906fa;

  public static final int tv_code5 = 0x7f0906fb;

  public static final int tv_code6 = 0x7f0906fc;

  public static final int tv_collect = 0x7f0906fd;

  public static final int tv_collection = 0x7f0906fe;

  public static final int tv_commit = 0x7f0906ff;

  /**
   * Index 0x700 (1792): the third byte becomes 07.
   */
  public static final int tv_compile = 0x7f090700;

  public static final int tv_contact_service = 0x7f090701;

  public static final int tv_content = 0x7f090702;

  public static final int tv_content_1 = 0x7f090703;

  public static final int tv_content_199 = 0x7f090704;

  public static final int tv_content_8 = 0x7f090705;

  public static final int tv_copy = 0x7f090706;

  public static final int tv_copy2 = 0x7f090707;

  public static final int tv_copy_kuaidi = 0x7f090708;

  public static final int tv_coudan = 0x7f090709;

  public static final int tv_coupon = 0x7f09070a;

  public static final int tv_coupon_money = 0x7f09070b;

  public static final int tv_coupon_time = 0x7f09070c;

  public static final int tv_current = 0x7f09070d;

  public static final int tv_custom_text = 0x7f09070e;

  public static final int tv_cuxiao = 0x7f09070f;

  public static final int tv_data = 0x7f090710;

  public static final int tv_ddbh = 0x7f090711;

  public static final int tv_ddzj = 0x7f090712;

  public static final int tv_delete = 0x7f090713;

  public static final int tv_des = 0x7f090714;

  public static final int tv_dialog = 0x7f090715;

  public static final int tv_dialog_discount = 0x7f090716;

  public static final int tv_dialogmoney_tag = 0x7f090717;

  public static final int tv_dikou = 0x7f090718;

  public static final int tv_discount = 0x7f090719;

  public static final int tv_discount_tag = 0x7f09071a;

  public static final int tv_duration = 0x7f09071b;

  public static final int tv_dzz = 0x7f09071c;

  public static final int tv_edit = 0x7f09071d;

  public static final int tv_empty = 0x7f09071e;

  public static final int tv_endtime = 0x7f09071f;

  public static final int tv_fhsj = 0x7f090720;

  public static final int tv_finish = 0x7f090721;

  public static final int tv_fksj = 0x7f090722;

  public static final int tv_focus_on_num = 0x7f090723;

  public static final int tv_folder_name = 0x7f090724;

  public static final int tv_free_of_charge = 0x7f090725;

  public static final int tv_free_of_charge_down = 0x7f090726;

  public static final int tv_get_futu = 0x7f090727;

  public static final int tv_gift = 0x7f090728;

  public static final int tv_gift1_id = 0x7f090729;

  public static final int tv_gift1_number = 0x7f09072a;

  public static final int tv_gift1_type = 0x7f09072b;

  public static final int tv_gift1_typename = 0x7f09072c;

  public static final int tv_gift1_username = 0x7f09072d;

  public static final int tv_gift2_id = 0x7f09072e;

  public static final int tv_gift2_number = 0x7f09072f;

  public static final int tv_gift2_type = 0x7f090730;

  public static final int tv_gift2_typename = 0x7f090731;

  public static final int tv_gift2_username = 0x7f090732;

  public static final int tv_go = 0x7f090733;

  public static final int tv_good_money = 0x7f090734;

  public static final int tv_good_name = 0x7f090735;

  public static final int tv_goods_des = 0x7f090736;

  public static final int tv_goods_service = 0x7f090737;

  public static final int tv_gp = 0x7f090738;

  public static final int tv_guize = 0x7f090739;

  public static final int tv_gupiao = 0x7f09073a;

  public static final int tv_heart = 0x7f09073b;

  public static final int tv_hide_money = 0x7f09073c;

  public static final int tv_hint = 0x7f09073d;

  public static final int tv_history = 0x7f09073e;

  public static final int tv_home_live_status = 0x7f09073f;

  public static final int tv_home_live_status2 = 0x7f090740;

  public static final int tv_home_search = 0x7f090741;

  public static final int tv_hotvalue = 0x7f090742;

  public static final int tv_hours = 0x7f090743;

  public static final int tv_idcard = 0x7f090744;

  public static final int tv_im_know = 0x7f090745;

  public static final int tv_img_num = 0x7f090746;

  public static final int tv_in_account = 0x7f090747;

  public static final int tv_index = 0x7f090748;

  public static final int tv_individual_account = 0x7f090749;

  public static final int tv_info = 0x7f09074a;

  public static final int tv_infolist_name = 0x7f09074b;

  public static final int tv_infolist_time = 0x7f09074c;

  public static final int tv_infomation = 0x7f09074d;

  public static final int tv_input_alipay = 0x7f09074e;

  public static final int tv_instructions = 0x7f09074f;

  public static final int tv_invite_code = 0x7f090750;

  public static final int tv_invoice = 0x7f090751;

  public static final int tv_isGif = 0x7f090752;

  public static final int tv_is_shelves = 0x7f090753;

  public static final int tv_item_deletes = 0x7f090754;

  public static final int tv_jl = 0x7f090755;

  public static final int tv_jrgwc = 0x7f090756;

  public static final int tv_kd = 0x7f090757;

  public static final int tv_kddh = 0x7f090758;

  public static final int tv_kdgs = 0x7f090759;

  public static final int tv_kuaidi = 0x7f09075a;

  public static final int tv_kuaidi_company = 0x7f09075b;

  public static final int tv_kyq_xj = 0x7f09075c;

  public static final int tv_level_one = 0x7f09075d;

  public static final int tv_level_one2 = 0x7f09075e;

  public static final int tv_level_two = 0x7f09075f;

  public static final int tv_live_name = 0x7f090760;

  public static final int tv_live_name2 = 0x7f090761;

  public static final int tv_live_time = 0x7f090762;

  public static final int tv_live_title = 0x7f090763;

  public static final int tv_location = 0x7f090764;

  public static final int tv_long_chart = 0x7f090765;

  public static final int tv_manager = 0x7f090766;

  public static final int tv_manjian = 0x7f090767;

  public static final int tv_me_proportion = 0x7f090768;

  public static final int tv_message = 0x7f090769;

  public static final int tv_message_delete = 0x7f09076a;

  public static final int tv_message_time = 0x7f09076b;

  public static final int tv_message_title = 0x7f09076c;

  public static final int tv_minutes = 0x7f09076d;

  public static final int tv_mj = 0x7f09076e;

  public static final int tv_money = 0x7f09076f;

  public static final int tv_money_tag = 0x7f090770;

  public static final int tv_msgList_delete = 0x7f090771;

  public static final int tv_musicStatus = 0x7f090772;

  public static final int tv_musicTime = 0x7f090773;

  public static final int tv_musicTotal = 0x7f090774;

  public static final int tv_mycoupons_moneytag = 0x7f090775;

  public static final int tv_name = 0x7f090776;

  /**
   * tv_name1 to tv_name3 follow tv_name as digit-suffixed twins at indices 0x777 to 0x779. They
   * precede tv_new because "na" < "ne".
   */
  public static final int tv_name1 = 0x7f090777;

  public static final int tv_name2 = 0x7f090778;

  public static final int tv_name3 = 0x7f090779;

  public static final int tv_new = 0x7f09077a;

  public static final int tv_new_logo = 0x7f09077b;

  public static final int tv_next = 0x7f09077c;

  public static final int tv_no = 0x7f09077d;

  public static final int tv_no_message = 0x7f09077e;

  public static final int tv_note = 0x7f09077f;

  public static final int tv_num = 0x7f090780;

  public static final int tv_number = 0x7f090781;

  public static final int tv_number_1 = 0x7f090782;

  public static final int tv_number_2 = 0x7f090783;

  public static final int tv_number_people = 0x7f090784;

  public static final int tv_numner = 0x7f090785;

  public static final int tv_ok = 0x7f090786;

  public static final int tv_online = 0x7f090787;

  public static final int tv_operation_name = 0x7f090788;

  public static final int tv_order_id = 0x7f090789;

  public static final int tv_original_price = 0x7f09078a;

  public static final int tv_other = 0x7f09078b;

  public static final int tv_partake_count = 0x7f09078c;

  public static final int tv_people_num = 0x7f09078d;

  public static final int tv_phone = 0x7f09078e;

  public static final int tv_pic = 0x7f09078f;

  public static final int tv_pintai = 0x7f090790;

  public static final int tv_pj_look_all = 0x7f090791;

  public static final int tv_pj_number = 0x7f090792;

  public static final int tv_pop_money = 0x7f090793;

  public static final int tv_pop_name = 0x7f090794;

  public static final int tv_pop_number = 0x7f090795;

  public static final int tv_pop_presented = 0x7f090796;

  public static final int tv_price = 0x7f090797;

  public static final int tv_problem = 0x7f090798;

  public static final int tv_prompt = 0x7f090799;

  public static final int tv_proportion = 0x7f09079a;

  public static final int tv_pttm = 0x7f09079b;

  public static final int tv_ptyh = 0x7f09079c;

  public static final int tv_qhj = 0x7f09079d;

  public static final int tv_read_status = 0x7f09079e;

  public static final int tv_remind_num = 0x7f09079f;

  public static final int tv_result_search = 0x7f0907a0;

  public static final int tv_revoke = 0x7f0907a1;

  public static final int tv_reward = 0x7f0907a2;

  public static final int tv_reward_des = 0x7f0907a3;

  public static final int tv_reward_detail = 0x7f0907a4;

  public static final int tv_reward_money = 0x7f0907a5;

  public static final int tv_rewards = 0x7f0907a6;

  public static final int tv_sales = 0x7f0907a7;

  public static final int tv_save = 0x7f0907a8;

  public static final int tv_score = 0x7f0907a9;

  public static final int tv_select_account = 0x7f0907aa;

  public static final int tv_select_card_hit = 0x7f0907ab;

  public static final int tv_select_type = 0x7f0907ac;

  public static final int tv_send = 0x7f0907ad;

  public static final int tv_sengming = 0x7f0907ae;

  public static final int tv_sf = 0x7f0907af;

  public static final int tv_share = 0x7f0907b0;

  public static final int tv_shop_card = 0x7f0907b1;

  public static final int tv_show_money = 0x7f0907b2;

  public static final int tv_sign = 0x7f0907b3;

  public static final int tv_skin = 0x7f0907b4;

  public static final int tv_skip = 0x7f0907b5;

  public static final int tv_ssyy = 0x7f0907b6;

  public static final int tv_start = 0x7f0907b7;

  public static final int tv_status = 0x7f0907b8;

  public static final int tv_stock = 0x7f0907b9;

  public static final int tv_stock_num = 0x7f0907ba;

  public static final int tv_store = 0x7f0907bb;

  public static final int tv_store_name = 0x7f0907bc;

  public static final int tv_store_tag1 = 0x7f0907bd;

  public static final int tv_switch = 0x7f0907be;

  public static final int tv_tag = 0x7f0907bf;

  public static final int tv_tag1 = 0x7f0907c0;

  public static final int tv_tag2 = 0x7f0907c1;

  public static final int tv_tag3 = 0x7f0907c2;

  public static final int tv_tag_qh = 0x7f0907c3;

  public static final int tv_tg_people_num = 0x7f0907c4;

  public static final int tv_tgjl = 0x7f0907c5;

  public static final int tv_time = 0x7f0907c6;

  public static final int tv_tips_empty = 0x7f0907c7;

  public static final int tv_title = 0x7f0907c8;

  public static final int tv_title_1 = 0x7f0907c9;

  public static final int tv_title_199 = 0x7f0907ca;

  public static final int tv_title_8 = 0x7f0907cb;

  public static final int tv_title_camera = 0x7f0907cc;

  public static final int tv_top_pj = 0x7f0907cd;

  public static final int tv_top_sp = 0x7f0907ce;

  public static final int tv_top_tj = 0x7f0907cf;

  public static final int tv_top_xq = 0x7f0907d0;

  public static final int tv_twxq = 0x7f0907d1;

  public static final int tv_type_name = 0x7f0907d2;

  public static final int tv_updapte = 0x7f0907d3;

  public static final int tv_usable = 0x7f0907d4;

  public static final int tv_usable2 = 0x7f0907d5;

  public static final int tv_wl = 0x7f0907d6;

  public static final int tv_xfq = 0x7f0907d7;

  public static final int tv_xg = 0x7f0907d8;

  public static final int tv_xiaoliang = 0x7f0907d9;

  public static final int tv_xin = 0x7f0907da;

  public static final int tv_yes = 0x7f0907db;

  public static final int tv_yf = 0x7f0907dc;

  public static final int tv_yh = 0x7f0907dd;

  public static final int tv_yh_des = 0x7f0907de;

  public static final int tv_yh_name = 0x7f0907df;

  public static final int tv_youhui1 = 0x7f0907e0;

  public static final int tv_yunfei = 0x7f0907e1;

  public static final int tv_yuq_title = 0x7f0907e2;

  public static final int tv_yvgu = 0x7f0907e3;

  public static final int tv_zffs = 0x7f0907e4;

  public static final int tv_zong = 0x7f0907e5;

  public static final int tv_zq = 0x7f0907e6;

  public static final int tv_zs = 0x7f0907e7;

  public static final int tv_zx = 0x7f0907e8;

  /**
   * Sorts after the whole tv_ group, at index 0x7e9, because 'a' (0x61) is greater than '_' (0x5f)
   * at the third character. tvtitle at 0x7ea follows it for the same reason.
   */
  public static final int tvaa = 0x7f0907e9;

  public static final int tvtitle = 0x7f0907ea;

  public static final int two_level_icon = 0x7f0907eb;

  public static final int two_level_name = 0x7f0907ec;

  public static final int tx = 0x7f0907ed;

  public static final int tx_img = 0x7f0907ee;

  public static final int type_img = 0x7f0907ef;

  public static final int type_name = 0x7f0907f0;

  public static final int tz_cz = 0x7f0907f1;

  public static final int ucrop = 0x7f0907f2;

  public static final int ucrop_frame = 0x7f0907f3;

  public static final int ucrop_mulit_photobox = 0x7f0907f4;

  public static final int ucrop_photobox = 0x7f0907f5;

  public static final int umber_of_remaining = 0x7f0907f6;

  public static final int uniform = 0x7f0907f7;

  public static final int unlabeled = 0x7f0907f8;

  public static final int up = 0x7f0907f9;

  public static final int up_arrow = 0x7f0907fa;

  public static final int update_des = 0x7f0907fb;

  public static final int update_no = 0x7f0907fc;

  public static final int update_title = 0x7f0907fd;

  public static final int update_title_rll = 0x7f0907fe;

  /**
   * Holds index 0x7ff (2047), the last value before the third byte carries from 07 to 08.
   */
  public static final int update_yes = 0x7f0907ff;

  /**
   * Index 0x800 (2048), value 0x7f090800. The carry comes from update_yes at 0x7ff. Its uppercase
   * 'L' has no effect on position here, because "us" > "up" is decided at the second character.
   */
  public static final int useLogo = 0x7f090800;

  public static final int user_header = 0x7f090801;

  public static final int user_name = 0x7f090802;

  public static final int user_recycler = 0x7f090803;

  public static final int user_vip_back = 0x7f090804;

  public static final int user_vip_web = 0x7f090805;

  public static final int v = 0x7f090806;

  public static final int v1 = 0x7f090807;

  public static final int v2 = 0x7f090808;

  public static final int v3 = 0x7f090809;

  public static final int v4 = 0x7f09080a;

  public static final int v_1 = 0x7f09080b;

  public static final int v_tag1 = 0x7f09080c;

  public static final int version_name = 0x7f09080d;

  public static final int vf = 0x7f09080e;

  public static final int vf_content = 0x7f09080f;

  public static final int vf_date = 0x7f090810;

  public static final int vf_head = 0x7f090811;

  public static final int vf_img = 0x7f090812;

  /**
   * videoView (0x813) and video_view (0x814) are adjacent and distinct. 'V' (0x56) sorts below '_'
   * (0x5f), so the camel-case form comes first.
   */
  public static final int videoView = 0x7f090813;

  public static final int video_view = 0x7f090814;

  public static final int vie = 0x7f090815;

  public static final int view = 0x7f090816;

  public static final int view1 = 0x7f090817;

  public static final int view_offset_helper = 0x7f090818;

  public static final int view_overlay = 0x7f090819;

  public static final int view_tgjlzt = 0x7f09081a;

  public static final int view_tgzp = 0x7f09081b;

  public static final int view_top_pj = 0x7f09081c;

  public static final int view_top_sp = 0x7f09081d;

  public static final int view_top_tj = 0x7f09081e;

  public static final int view_top_xq = 0x7f09081f;

  public static final int view_wl = 0x7f090820;

  public static final int viewpager = 0x7f090821;

  public static final int vip_img = 0x7f090822;

  public static final int vip_img_1 = 0x7f090823;

  public static final int visible = 0x7f090824;

  public static final int volume_progressbar = 0x7f090825;

  public static final int w_dj = 0x7f090826;

  public static final int wait_fa_count = 0x7f090827;

  public static final int wait_fa_ic = 0x7f090828;

  public static final int wait_order_recycler = 0x7f090829;

  public static final int wait_pay_count = 0x7f09082a;

  public static final int wait_pay_rll = 0x7f09082b;

  public static final int wait_pay_title = 0x7f09082c;

  public static final int wait_shou_btn = 0x7f09082d;

  public static final int wait_shou_count = 0x7f09082e;

  public static final int wait_shou_ic = 0x7f09082f;

  public static final int wait_shou_selector_detail = 0x7f090830;

  public static final int wait_shou_to_pay = 0x7f090831;

  public static final int wd_dd = 0x7f090832;

  public static final int wd_hy = 0x7f090833;

  public static final int wd_sy = 0x7f090834;

  /**
   * One of three similar names. webView is 0x835, web_view is 0x838 and webview is 0x83a, because
   * 'V' < '_' < 'v' at the fourth character, so they are spread across three different ids.
   */
  public static final int webView = 0x7f090835;

  public static final int web_detail = 0x7f090836;

  public static final int web_load_progressbar = 0x7f090837;

  /**
   * The underscore form, three entries after webView. The web_detail and web_load_progressbar
   * names sort between them because "de" and "lo" precede "vi".
   */
  public static final int web_view = 0x7f090838;

  public static final int web_view_lin = 0x7f090839;

  /**
   * All-lowercase form at index 0x83a (2106). It follows web_view_lin because 'v' (0x76) > '_'
   * (0x5f) at the fourth character.
   */
  public static final int webview = 0x7f09083a;

  public static final int webviewload_monitor_cancel_point = 0x7f09083b;

  public static final int wechat_pay = 0x7f09083c;

  public static final int width = 0x7f09083d;

  public static final int withText = 0x7f09083e;

  public static final int wrap = 0x7f09083f;

  public static final int wrap_content = 0x7f090840;

  public static final int wrapper_controls = 0x7f090841;

  public static final int wrapper_reset_rotate = 0x7f090842;

  public static final int wrapper_rotate_by_angle = 0x7f090843;

  public static final int wrapper_states = 0x7f090844;

  public static final int wsj = 0x7f090845;

  public static final int wushuju_lin = 0x7f090846;

  public static final int x = 0x7f090847;

  public static final int x_l = 0x7f090848;

  public static final int x_money = 0x7f090849;

  public static final int xd_data = 0x7f09084a;

  public static final int xfq_apply = 0x7f09084b;

  public static final int xfq_real = 0x7f09084c;

  public static final int xiaoji = 0x7f09084d;

  public static final int xl_img = 0x7f09084e;

  public static final int xq_collect_checkBox = 0x7f09084f;

  public static final int xscx = 0x7f090850;

  public static final int xx = 0x7f090851;

  public static final int y = 0x7f090852;

  public static final int y_h = 0x7f090853;

  public static final int y_pic = 0x7f090854;

  public static final int y_suju = 0x7f090855;

  public static final int ye = 0x7f090856;

  public static final int year = 0x7f090857;

  public static final int yes = 0x7f090858;

  public static final int yg_sy = 0x7f090859;

  public static final int yh_recylcer = 0x7f09085a;

  public static final int yhq_dj = 0x7f09085b;

  public static final int yhq_img_jg = 0x7f09085c;

  public static final int yi = 0x7f09085d;

  public static final int yici_text = 0x7f09085e;

  public static final int yq = 0x7f09085f;

  public static final int yq_num = 0x7f090860;

  public static final int yq_num_ll = 0x7f090861;

  public static final int yqhy = 0x7f090862;

  public static final int yqm = 0x7f090863;

  public static final int yqm_fz = 0x7f090864;

  public static final int ytg = 0x7f090865;

  public static final int yuan = 0x7f090866;

  public static final int yuanjia = 0x7f090867;

  /**
   * The double underscore places this entry ahead of yue_donation, since '_' (0x5f) < 'd' (0x64)
   * after "yue_". It is a separate id from yue_tick_donation at 0x86e, six entries later.
   */
  public static final int yue__tick_donation = 0x7f090868;

  public static final int yue_donation = 0x7f090869;

  public static final int yue_iv_zqxfq = 0x7f09086a;

  public static final int yue_rll_donation = 0x7f09086b;

  public static final int yue_rll_yue = 0x7f09086c;

  public static final int yue_rll_zqxfq = 0x7f09086d;

  /**
   * Single-underscore form, distinct from yue__tick_donation. It sorts among the yue_t… names
   * rather than at the head of the yue_ group.
   */
  public static final int yue_tick_donation = 0x7f09086e;

  public static final int yue_tick_yue = 0x7f09086f;

  public static final int yue_yue = 0x7f090870;

  public static final int yue_zqxfq = 0x7f090871;

  public static final int yunfei_dd = 0x7f090872;

  public static final int yuouhuijia = 0x7f090873;

  public static final int yyq = 0x7f090874;

  public static final int yz_money = 0x7f090875;

  /**
   * Opens the names starting with 'z' at index 0x876 (2166). The 'z' group runs to the final index
   * 0x894, which makes 0x894 − 0x876 + 1 = 31 entries.
   */
  public static final int z_h = 0x7f090876;

  public static final int z_stop = 0x7f090877;

  public static final int zb_z = 0x7f090878;

  public static final int zc_name = 0x7f090879;

  public static final int zc_num = 0x7f09087a;

  public static final int zf = 0x7f09087b;

  public static final int zf_1 = 0x7f09087c;

  public static final int zh = 0x7f09087d;

  public static final int zh_img_jb = 0x7f09087e;

  public static final int zh_layout = 0x7f09087f;

  public static final int zh_pic = 0x7f090880;

  public static final int zj = 0x7f090881;

  public static final int zp_real = 0x7f090882;

  public static final int zpgp = 0x7f090883;

  public static final int zq = 0x7f090884;

  public static final int zq_account_rll = 0x7f090885;

  public static final int zq_account_sale = 0x7f090886;

  public static final int zq_all = 0x7f090887;

  public static final int zq_allprice = 0x7f090888;

  public static final int zq_consumption = 0x7f090889;

  public static final int zq_consumption_value = 0x7f09088a;

  public static final int zq_head = 0x7f09088b;

  public static final int zq_manjian = 0x7f09088c;

  public static final int zq_parent_jian = 0x7f09088d;

  public static final int zq_parent_mj = 0x7f09088e;

  public static final int zq_tgjlzt = 0x7f09088f;

  public static final int zq_tv_manjian = 0x7f090890;

  public static final int zs_Layout = 0x7f090891;

  public static final int zs_xfq = 0x7f090892;

  /**
   * Second-to-last entry at index 0x893. The whole run ends one entry later at 0x894, so the table
   * holds 2197 ids with values 2131296256 through 2131298452.
   */
  public static final int zs_yh_layout = 0x7f090893;

  public static final int zz = 0x7f090894;

  /**
   * Private and empty, so no instance of the holder can be created. All 2197 constants are read
   * statically, and the class carries no per-object state.
   */
  private R$id() {}
}
