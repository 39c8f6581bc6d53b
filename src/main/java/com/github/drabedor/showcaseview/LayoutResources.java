/*
 * Holds layout ids as public static int fields, read by class and field name, with no methods and
 * no computation. The values share the upper half 0x7f03 and run without gaps from 0x7f030000 to
 * 0x7f03003c, one per field in declaration order. The fields are not final, so a reader sees
 * whatever the field holds at read time.
 */
package com.github.drabedor.showcaseview;

/**
 * Layout resource ids.
 */
public final class LayoutResources {

	/**
	 * The abs__ block takes 0x00 through 0x14, twenty-one fields, and audioplayer continues
	 * directly at 0x15.
	 */
	public static int abs__action_bar_home = 0x7f030000;

	public static int abs__action_bar_tab = 0x7f030001;

	public static int abs__action_bar_tab_bar_view = 0x7f030002;

	public static int abs__action_bar_title_item = 0x7f030003;

	public static int abs__action_menu_item_layout = 0x7f030004;

	public static int abs__action_menu_layout = 0x7f030005;

	public static int abs__action_mode_bar = 0x7f030006;

	public static int abs__action_mode_close_item = 0x7f030007;

	public static int abs__activity_chooser_view = 0x7f030008;

	public static int abs__activity_chooser_view_list_item = 0x7f030009;

	public static int abs__list_menu_item_checkbox = 0x7f03000a;

	public static int abs__list_menu_item_icon = 0x7f03000b;

	public static int abs__list_menu_item_radio = 0x7f03000c;

	public static int abs__popup_menu_item_layout = 0x7f03000d;

	public static int abs__screen_action_bar = 0x7f03000e;

	public static int abs__screen_action_bar_overlay = 0x7f03000f;

	public static int abs__screen_simple = 0x7f030010;

	public static int abs__screen_simple_overlay_action_mode = 0x7f030011;

	public static int abs__search_dropdown_item_icons_2line = 0x7f030012;

	public static int abs__search_view = 0x7f030013;

	public static int abs__simple_dropdown_hint = 0x7f030014;
	
	public static int audioplayer = 0x7f030015;
	public static int cnt_left_menu_scrollview = 0x7f030016;
	public static int collapsible_edittext = 0x7f030017;
	/**
	 * customlayout here is 0x7f030018, while the field of the same name in DrawableResources is
	 * 0x7f0200be. paged_view_item differs in the same way: 0x7f030031 here against 0x7f020105
	 * there.
	 */
	public static int customlayout = 0x7f030018;
	
	public static int dialog_quick_theme = 0x7f030019;
	
	public static int dialog_select_font_size = 0x7f03001a;
	
	public static int dialog_select_memory = 0x7f03001b;
	
	
	public static int dialog_select_renderer = 0x7f03001c;
	public static int dialog_show_exit = 0x7f03001d;
	public static int dialog_show_our_apps_info = 0x7f03001e;
	public static int dialog_show_our_warning = 0x7f03001f;
	public static int dialog_show_tour = 0x7f030020;
	public static int fav_gridmenu = 0x7f030021;
	public static int food_gridview = 0x7f030022;
	public static int gridmenu = 0x7f030023;
	public static int handy = 0x7f030024;
	public static int htmlcntwithpic = 0x7f030025;
	public static int list_holder_layout = 0x7f030026;
	public static int list_view_item_row = 0x7f030027;
	public static int list_view_item_sound_row = 0x7f030028;
	public static int list_view_sms_item_row = 0x7f030029;
	public static int listview1 = 0x7f03002a;
	public static int main = 0x7f03002b;
	public static int mdialog = 0x7f03002c;
	public static int menu_row_category = 0x7f03002d;
	public static int menu_row_item = 0x7f03002e;
	public static int menu_scrollview = 0x7f03002f;
	public static int notif_viewer = 0x7f030030;
	public static int paged_view_item = 0x7f030031;
	public static int preferences = 0x7f030032;
	public static int produt_list = 0x7f030033;
	public static int rightview = 0x7f030034;
	public static int sherlock_spinner_dropdown_item = 0x7f030035;
	public static int sherlock_spinner_item = 0x7f030036;
	public static int showcase_button = 0x7f030037;
	public static int showcase_view_template = 0x7f030038;
	public static int slidingmenumain = 0x7f030039;
	public static int splash = 0x7f03003a;
	public static int webview = 0x7f03003b;
	/**
	 * widgetlayout holds the largest value, 0x7f03003c, so a field appended without a gap would
	 * take 0x7f03003d.
	 */
	public static int widgetlayout = 0x7f03003c;
	
}
