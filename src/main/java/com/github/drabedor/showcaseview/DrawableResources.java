/*
 * Holds drawable ids as public static int fields, which other code reads directly by class and
 * field name. There are no methods, no instance is needed and nothing is computed. Every value
 * shares the upper half 0x7f02, and the lower half runs without gaps from 0x0000 to 0x013b, so
 * each id appears exactly once even though the source does not list them in numeric order. The
 * fields are not final, so they are not compile-time constants: a reader gets whatever the field
 * holds when it is read, and an assignment anywhere is seen by every later reader.
 */
package com.github.drabedor.showcaseview;

/**
 * Drawable resource ids.
 */
public final class DrawableResources {

	/**
	 * This first block, the fields prefixed abs__, covers 0x7f020017 through 0x7f020078 and rises
	 * by one per field in declaration order. Lookups go by name, so moving a field within the file
	 * does not change its value.
	 */
	public static int abs__activated_background_holo_dark = 0x7f020017;

	public static int abs__activated_background_holo_light = 0x7f020018;

	public static int abs__btn_cab_done_default_holo_dark = 0x7f020019;

	public static int abs__btn_cab_done_default_holo_light = 0x7f02001a;

	public static int abs__btn_cab_done_focused_holo_dark = 0x7f02001b;

	public static int abs__btn_cab_done_focused_holo_light = 0x7f02001c;

	public static int abs__btn_cab_done_holo_dark = 0x7f02001d;

	public static int abs__btn_cab_done_holo_light = 0x7f02001e;

	public static int abs__btn_cab_done_pressed_holo_dark = 0x7f02001f;

	public static int abs__btn_cab_done_pressed_holo_light = 0x7f020020;

	public static int abs__cab_background_bottom_holo_dark = 0x7f020021;

	public static int abs__cab_background_bottom_holo_light = 0x7f020022;

	public static int abs__cab_background_top_holo_dark = 0x7f020023;

	public static int abs__cab_background_top_holo_light = 0x7f020024;

	public static int abs__dialog_full_holo_dark = 0x7f020025;

	public static int abs__dialog_full_holo_light = 0x7f020026;

	public static int abs__ic_ab_back_holo_dark = 0x7f020027;

	public static int abs__ic_ab_back_holo_light = 0x7f020028;

	public static int abs__ic_cab_done_holo_dark = 0x7f020029;

	public static int abs__ic_cab_done_holo_light = 0x7f02002a;

	public static int abs__ic_clear = 0x7f02002b;

	public static int abs__ic_clear_disabled = 0x7f02002c;

	public static int abs__ic_clear_holo_light = 0x7f02002d;

	public static int abs__ic_clear_normal = 0x7f02002e;

	public static int abs__ic_clear_search_api_disabled_holo_light = 0x7f02002f;

	public static int abs__ic_clear_search_api_holo_light = 0x7f020030;

	public static int abs__ic_commit_search_api_holo_dark = 0x7f020031;

	public static int abs__ic_commit_search_api_holo_light = 0x7f020032;

	public static int abs__ic_go = 0x7f020033;

	public static int abs__ic_go_search_api_holo_light = 0x7f020034;

	public static int abs__ic_menu_moreoverflow_holo_dark = 0x7f020035;

	public static int abs__ic_menu_moreoverflow_holo_light = 0x7f020036;

	public static int abs__ic_menu_moreoverflow_normal_holo_dark = 0x7f020037;

	public static int abs__ic_menu_moreoverflow_normal_holo_light = 0x7f020038;

	public static int abs__ic_menu_share_holo_dark = 0x7f020039;

	public static int abs__ic_menu_share_holo_light = 0x7f02003a;

	public static int abs__ic_search = 0x7f02003b;

	public static int abs__ic_search_api_holo_light = 0x7f02003c;

	public static int abs__ic_voice_search = 0x7f02003d;

	public static int abs__ic_voice_search_api_holo_light = 0x7f02003e;

	public static int abs__item_background_holo_dark = 0x7f02003f;

	public static int abs__item_background_holo_light = 0x7f020040;

	public static int abs__list_activated_holo = 0x7f020041;

	public static int abs__list_divider_holo_dark = 0x7f020042;

	public static int abs__list_divider_holo_light = 0x7f020043;

	public static int abs__list_focused_holo = 0x7f020044;

	/**
	 * A field's position within the block gives its value. abs__list_longpressed_holo is the 47th
	 * field counting from 0x7f020017, so its id is 0x17 + 46 = 0x45, that is, 0x7f020045.
	 */
	public static int abs__list_longpressed_holo = 0x7f020045;

	public static int abs__list_pressed_holo_dark = 0x7f020046;

	public static int abs__list_pressed_holo_light = 0x7f020047;

	public static int abs__list_selector_background_transition_holo_dark = 0x7f020048;

	public static int abs__list_selector_background_transition_holo_light = 0x7f020049;

	public static int abs__list_selector_disabled_holo_dark = 0x7f02004a;

	public static int abs__list_selector_disabled_holo_light = 0x7f02004b;

	public static int abs__list_selector_holo_dark = 0x7f02004c;

	public static int abs__list_selector_holo_light = 0x7f02004d;

	public static int abs__menu_dropdown_panel_holo_dark = 0x7f02004e;

	public static int abs__menu_dropdown_panel_holo_light = 0x7f02004f;

	public static int abs__progress_bg_holo_dark = 0x7f020050;

	public static int abs__progress_bg_holo_light = 0x7f020051;

	public static int abs__progress_horizontal_holo_dark = 0x7f020052;

	public static int abs__progress_horizontal_holo_light = 0x7f020053;

	public static int abs__progress_medium_holo = 0x7f020054;

	public static int abs__progress_primary_holo_dark = 0x7f020055;

	public static int abs__progress_primary_holo_light = 0x7f020056;

	public static int abs__progress_secondary_holo_dark = 0x7f020057;

	public static int abs__progress_secondary_holo_light = 0x7f020058;

	public static int abs__search_dropdown_dark = 0x7f020059;

	public static int abs__search_dropdown_light = 0x7f02005a;

	public static int abs__spinner_48_inner_holo = 0x7f02005b;

	public static int abs__spinner_48_outer_holo = 0x7f02005c;

	public static int abs__spinner_ab_default_holo_dark = 0x7f02005d;

	public static int abs__spinner_ab_default_holo_light = 0x7f02005e;

	public static int abs__spinner_ab_disabled_holo_dark = 0x7f02005f;

	public static int abs__spinner_ab_disabled_holo_light = 0x7f020060;

	public static int abs__spinner_ab_focused_holo_dark = 0x7f020061;

	public static int abs__spinner_ab_focused_holo_light = 0x7f020062;

	public static int abs__spinner_ab_holo_dark = 0x7f020063;

	public static int abs__spinner_ab_holo_light = 0x7f020064;

	public static int abs__spinner_ab_pressed_holo_dark = 0x7f020065;

	public static int abs__spinner_ab_pressed_holo_light = 0x7f020066;

	public static int abs__tab_indicator_ab_holo = 0x7f020067;

	public static int abs__tab_selected_focused_holo = 0x7f020068;

	public static int abs__tab_selected_holo = 0x7f020069;

	public static int abs__tab_selected_pressed_holo = 0x7f02006a;

	public static int abs__tab_unselected_pressed_holo = 0x7f02006b;

	public static int abs__textfield_search_default_holo_dark = 0x7f02006c;

	public static int abs__textfield_search_default_holo_light = 0x7f02006d;

	public static int abs__textfield_search_right_default_holo_dark = 0x7f02006e;

	public static int abs__textfield_search_right_default_holo_light = 0x7f02006f;

	public static int abs__textfield_search_right_selected_holo_dark = 0x7f020070;

	public static int abs__textfield_search_right_selected_holo_light = 0x7f020071;

	public static int abs__textfield_search_selected_holo_dark = 0x7f020072;

	public static int abs__textfield_search_selected_holo_light = 0x7f020073;

	public static int abs__textfield_searchview_holo_dark = 0x7f020074;

	public static int abs__textfield_searchview_holo_light = 0x7f020075;

	public static int abs__textfield_searchview_right_holo_dark = 0x7f020076;

	public static int abs__textfield_searchview_right_holo_light = 0x7f020077;

	/**
	 * abs__toast_frame ends the first abs__ block at 0x7f020078. The next value, 0x79, is not used
	 * until actionbar_tab_bg further down, because the entries declared between them take the
	 * lower numbers 0x00 to 0x16.
	 */
	public static int abs__toast_frame = 0x7f020078;
	
	/**
	 * Numbering restarts here at 0x7f020000. These seven entries take 0x00 through 0x06, the
	 * lowest values in the class, although they are declared after the 0x17 to 0x78 block.
	 */
	public static int ab_background_textured_example = 0x7f020000;

	public static int ab_bottom_solid_example = 0x7f020001;
	
	public static int ab_solid_example = 0x7f020002;
	
	public static int ab_stacked_solid_example = 0x7f020003;
	
	public static int ab_texture_tile_example = 0x7f020004;
	
	public static int ab_transparent_example = 0x7f020005;
	
	public static int aboutus = 0x7f020006;
	
	
	/**
	 * This second abs__ block fills 0x7f020007 to 0x7f020016, the gap between the seven entries
	 * above and the first abs__ block. Together the three runs cover 0x00 to 0x78, each value
	 * once.
	 */
	public static int abs__ab_bottom_solid_dark_holo = 0x7f020007;
	public static int abs__ab_bottom_solid_inverse_holo = 0x7f020008;
	public static int abs__ab_bottom_solid_light_holo = 0x7f020009;
	public static int abs__ab_bottom_transparent_dark_holo = 0x7f02000a;
	public static int abs__ab_bottom_transparent_light_holo = 0x7f02000b;
	public static int abs__ab_share_pack_holo_dark = 0x7f02000c;
	public static int abs__ab_share_pack_holo_light = 0x7f02000d;
	public static int abs__ab_solid_dark_holo = 0x7f02000e;
	public static int abs__ab_solid_light_holo = 0x7f02000f;
	public static int abs__ab_solid_shadow_holo = 0x7f020010;
	public static int abs__ab_stacked_solid_dark_holo = 0x7f020011;
	public static int abs__ab_stacked_solid_light_holo = 0x7f020012;
	public static int abs__ab_stacked_transparent_dark_holo = 0x7f020013;
	public static int abs__ab_stacked_transparent_light_holo = 0x7f020014;
	public static int abs__ab_transparent_dark_holo = 0x7f020015;
	public static int abs__ab_transparent_light_holo = 0x7f020016;
	
	
	
	/**
	 * From here to the end, declaration order and numeric order agree. actionbar_tab_bg takes
	 * 0x79, directly after abs__toast_frame's 0x78, and each later field adds one.
	 */
	public static int actionbar_tab_bg = 0x7f020079;
	
	/**
	 * The ad_ entries take 0x7a to 0x87, fourteen consecutive values, since 0x87 - 0x7a + 1 = 14.
	 */
	public static int ad_btn_check_holo_light = 0x7f02007a;
	public static int ad_btn_check_off_pressed_holo_light = 0x7f02007b;
	public static int ad_btn_check_on_pressed_holo_light = 0x7f02007c;
	public static int ad_btn_radio_holo_light = 0x7f02007d;
	public static int ad_btn_radio_off_pressed_holo_light = 0x7f02007e;
	public static int ad_btn_radio_on_pressed_holo_light = 0x7f02007f;
	public static int ad_menu_dropdown_panel_holo_light = 0x7f020080;
	public static int ad_selectable_background = 0x7f020081;
	public static int ad_spinner_background_holo_light = 0x7f020082;
	public static int ad_spinner_focused_holo_light = 0x7f020083;
	public static int ad_spinner_pressed_holo_light = 0x7f020084;
	public static int ad_tab_selected_holo = 0x7f020085;
	public static int ad_tab_selected_pressed_holo = 0x7f020086;
	public static int ad_tab_unselected_holo = 0x7f020087;
	
	
	
	public static int application_logo_normal = 0x7f020088;
	public static int arrow = 0x7f020089;
	public static int ba = 0x7f02008a;
	public static int badge_btn_selector = 0x7f02008b;
	public static int bg = 0x7f02008c;
	public static int big_btn_selector = 0x7f02008d;
	public static int bin = 0x7f02008e;
	public static int blue_share = 0x7f02008f;
	public static int blue_share_pressed = 0x7f020090;
	public static int bn = 0x7f020091;
	public static int bookmark = 0x7f020092;
	public static int bookmark_checked = 0x7f020093;
	
	
	/**
	 * The four btn_cab_done_*_example fields take 0x94 to 0x97, and btn_check_off_holo_light
	 * follows directly at 0x98. The blank lines between groups here and elsewhere never mark a
	 * skipped value.
	 */
	public static int btn_cab_done_default_example = 0x7f020094;
	
	public static int btn_cab_done_example = 0x7f020095;
	
	public static int btn_cab_done_focused_example = 0x7f020096;
	
	public static int btn_cab_done_pressed_example = 0x7f020097;
	
	
	public static int btn_check_off_holo_light = 0x7f020098;
	public static int btn_check_on_holo_light = 0x7f020099;
	public static int btn_clicked = 0x7f02009a;
	public static int btn_cling_normal = 0x7f02009b;
	public static int btn_cling_pressed = 0x7f02009c;
	public static int btn_notclicked = 0x7f02009d;
	public static int btn_product_shape = 0x7f02009e;
	public static int btn_radio_off_holo_light = 0x7f02009f;
	public static int btn_radio_on_holo_light = 0x7f0200a0;
	public static int btn_rating_star_off_disabled_focused_holo_light = 0x7f0200a1;
	public static int btn_rating_star_off_disabled_holo_light = 0x7f0200a2;
	public static int btn_rating_star_off_focused_holo_light = 0x7f0200a3;
	public static int btn_rating_star_off_normal_holo_light = 0x7f0200a4;
	public static int btn_rating_star_off_pressed_holo_light = 0x7f0200a5;
	public static int btn_rating_star_on_disabled_focused_holo_light = 0x7f0200a6;
	public static int btn_rating_star_on_disabled_holo_light = 0x7f0200a7;
	public static int btn_rating_star_on_focused_holo_light = 0x7f0200a8;
	public static int btn_rating_star_on_normal_holo_light = 0x7f0200a9;
	public static int btn_rating_star_on_pressed_holo_light = 0x7f0200aa;
	/**
	 * btn_star is the twentieth field counting from btn_check_off_holo_light at 0x98, so its id is
	 * 0x98 + 19 = 0xab. It sits between the btn_rating_star_* run ending at 0xaa and the
	 * btn_star_* run starting at 0xac.
	 */
	public static int btn_star = 0x7f0200ab;
	public static int btn_star_off_disabled_focused_holo_light = 0x7f0200ac;
	public static int btn_star_off_disabled_holo_light = 0x7f0200ad;
	public static int btn_star_off_focused_holo_light = 0x7f0200ae;
	public static int btn_star_off_normal_holo_light = 0x7f0200af;
	public static int btn_star_off_pressed_holo_light = 0x7f0200b0;
	public static int btn_star_on_disabled_focused_holo_light = 0x7f0200b1;
	public static int btn_star_on_disabled_holo_light = 0x7f0200b2;
	public static int btn_star_on_focused_holo_light = 0x7f0200b3;
	public static int btn_star_on_normal_holo_light = 0x7f0200b4;
	public static int btn_star_on_pressed_holo_light = 0x7f0200b5;
	public static int cab_background_bottom_example = 0x7f0200b6;
	public static int cab_background_top_example = 0x7f0200b7;
	public static int changelog = 0x7f0200b8;
	public static int chk_btn_play = 0x7f0200b9;
	public static int circled_text_bg = 0x7f0200ba;
	public static int cling = 0x7f0200bb;
	public static int cling_button_bg = 0x7f0200bc;
	public static int contact = 0x7f0200bd;
	/**
	 * customlayout (0x7f0200be) shares its name with a field in LayoutResources that holds
	 * 0x7f030018. They are different ids, so the class named where the field is read decides which
	 * of the two values is used.
	 */
	public static int customlayout = 0x7f0200be;
	public static int data = 0x7f0200bf;
	public static int dialog_bg = 0x7f0200c0;
	public static int drag_normal_left_up = 0x7f0200c1;
	public static int drag_normal_right_up = 0x7f0200c2;
	public static int drag_pressed_left_up = 0x7f0200c3;
	public static int drag_pressed_right_up = 0x7f0200c4;
	public static int fg = 0x7f0200c5;
	public static int footer = 0x7f0200c6;
	public static int format_folder = 0x7f0200c7;
	public static int format_sound = 0x7f0200c8;
	public static int format_text = 0x7f0200c9;
	public static int gd_action_bar_star = 0x7f0200ca;
	public static int general = 0x7f0200cb;
	public static int gradient_bg = 0x7f0200cc;
	public static int gradient_bg_hover = 0x7f0200cd;
	public static int grid_bg = 0x7f0200ce;
	public static int grid_image_clicked = 0x7f0200cf;
	public static int grid_selector = 0x7f0200d0;
	public static int hand = 0x7f0200d1;
	public static int ic_action_auto_scroll = 0x7f0200d2;
	public static int ic_action_refresh_dark = 0x7f0200d3;
	public static int ic_action_select_all_dark = 0x7f0200d4;
	public static int ic_full_screen = 0x7f0200d5;
	public static int ic_launcher = 0x7f0200d6;
	
	
	public static int ic_menu_moreoverflow_normal_holo_light = 0x7f0200d7;
	public static int ic_menu_refresh_holo_light = 0x7f0200d8;
	
	
	public static int ic_menu_star_holo_light = 0x7f0200d9;
	public static int ic_new = 0x7f0200da;
	public static int ic_notification = 0x7f0200db;
	public static int ic_pause = 0x7f0200dc;
	public static int ic_play = 0x7f0200dd;
	public static int ic_rate_comment = 0x7f0200de;
	public static int ic_rate_comment_pressed = 0x7f0200df;
	public static int ic_stat_android = 0x7f0200e0;
	public static int ic_stop = 0x7f0200e1;
	public static int image_bg = 0x7f0200e2;
	public static int image_bk = 0x7f0200e3;
	public static int image_clicked = 0x7f0200e4;
	public static int imageselector = 0x7f0200e5;
	public static int info = 0x7f0200e6;
	public static int l_btn_back = 0x7f0200e7;
	public static int l_btn_back_p = 0x7f0200e8;
	public static int l_btn_back_selector = 0x7f0200e9;
	public static int lblue = 0x7f0200ea;
	public static int left = 0x7f0200eb;
	public static int list = 0x7f0200ec;
	
	
	public static int list_focused_example = 0x7f0200ed;
	public static int list_layer_set = 0x7f0200ee;
	public static int list_row_bg = 0x7f0200ef;
	public static int list_selector = 0x7f0200f0;
	public static int listback = 0x7f0200f1;
	public static int listselector = 0x7f0200f2;
	public static int main_list_btn = 0x7f0200f3;
	public static int main_list_btn_selected = 0x7f0200f4;
	public static int main_list_selector = 0x7f0200f5;
	/**
	 * The md__ entries take 0xf6 through 0xfc, seven consecutive values, between
	 * main_list_selector at 0xf5 and menu_arrow at 0xfd.
	 */
	public static int md__category_background = 0x7f0200f6;
	public static int md__list_focused_holo = 0x7f0200f7;
	public static int md__list_longpressed_holo = 0x7f0200f8;
	public static int md__list_pressed_holo_dark = 0x7f0200f9;
	public static int md__list_selector_background_transition_holo_dark = 0x7f0200fa;
	public static int md__list_selector_disabled_holo_dark = 0x7f0200fb;
	public static int md__list_selector_holo_dark = 0x7f0200fc;
	public static int menu_arrow = 0x7f0200fd;
	public static int menu_arrow_bottom = 0x7f0200fe;
	public static int menu_arrow_right = 0x7f0200ff;
	/**
	 * menu_arrow_top reaches 0x7f020100, the first id whose lower half needs three hex digits. The
	 * run continues past it with the same step of one.
	 */
	public static int menu_arrow_top = 0x7f020100;
	

	public static int menu_dropdown_panel_example = 0x7f020101;

	public static int org_gradient_bg = 0x7f020102;
	
	public static int others = 0x7f020103;
	public static int our_rsc_icon = 0x7f020104;
	/**
	 * paged_view_item (0x7f020105) has a namesake in LayoutResources holding 0x7f030031. As with
	 * customlayout, the same name gives two unrelated values depending on the class it is read
	 * from.
	 */
	public static int paged_view_item = 0x7f020105;
	
	public static int pressed_background_example = 0x7f020106;

	public static int progress_bg_example = 0x7f020107;

	public static int progress_horizontal_example = 0x7f020108;

	public static int progress_primary_example = 0x7f020109;

	public static int progress_secondary_example = 0x7f02010a;
	
	/**
	 * quick_theme through scrollselector take 0x10b to 0x115, eleven fields, since 0x115 - 0x10b +
	 * 1 = 11. selectable_background_example then continues at 0x116.
	 */
	public static int quick_theme = 0x7f02010b;
	public static int ramedan_icon = 0x7f02010c;
	public static int ramezan = 0x7f02010d;
	public static int ramezan_pressed = 0x7f02010e;
	public static int rate = 0x7f02010f;
	public static int register = 0x7f020110;
	public static int req = 0x7f020111;
	public static int right = 0x7f020112;
	public static int rounded_rect = 0x7f020113;
	public static int s1 = 0x7f020114;
	public static int scrollselector = 0x7f020115;

	public static int selectable_background_example = 0x7f020116;
	public static int selected_background = 0x7f020117;
	public static int setring = 0x7f020118;
	public static int setring_button_selector = 0x7f020119;
	public static int setring_pressed = 0x7f02011a;
	public static int shadow = 0x7f02011b;
	public static int share_button_selector = 0x7f02011c;

	public static int spinner_ab_default_example = 0x7f02011d;

	public static int spinner_ab_disabled_example = 0x7f02011e;

	public static int spinner_ab_focused_example = 0x7f02011f;

	public static int spinner_ab_pressed_example = 0x7f020120;
	
	public static int spinner_background_ab_example = 0x7f020121;
	
	
	public static int spinner_default_holo_light = 0x7f020122;
	public static int spinner_disabled_holo_light = 0x7f020123;

	public static int star_filled_rate = 0x7f020124;

	public static int tab_indicator_ab_example = 0x7f020125;
	
	
	public static int tab_selected_example = 0x7f020126;
	
	public static int tab_selected_focused_example = 0x7f020127;

	public static int tab_selected_pressed_example = 0x7f020128;
	
	
	public static int tab_unselected_example = 0x7f020129;
	
	public static int tab_unselected_focused_example = 0x7f02012a;
	
	public static int tab_unselected_pressed_example = 0x7f02012b;
	
	public static int text_bg = 0x7f02012c;
	public static int textback = 0x7f02012d;
	public static int theme = 0x7f02012e;
	public static int tour = 0x7f02012f;
	public static int upload = 0x7f020130;
	public static int vortex = 0x7f020131;
	public static int vortex_text = 0x7f020132;
	
	
	/**
	 * The vpi__ entries take 0x133 through 0x139, seven consecutive values, just before the last
	 * two fields of the class.
	 */
	public static int vpi__tab_indicator = 0x7f020133;
	public static int vpi__tab_selected_focused_holo = 0x7f020134;
	public static int vpi__tab_selected_holo = 0x7f020135;
	public static int vpi__tab_selected_pressed_holo = 0x7f020136;
	public static int vpi__tab_unselected_focused_holo = 0x7f020137;
	public static int vpi__tab_unselected_holo = 0x7f020138;
	public static int vpi__tab_unselected_pressed_holo = 0x7f020139;
	
	
	public static int warning = 0x7f02013a;
	/**
	 * white_text_bg holds the largest value, 0x7f02013b. A field appended so the run stays gapless
	 * would take 0x7f02013c, while reusing any lower value would give two names the same id.
	 */
	public static int white_text_bg = 0x7f02013b;
}
