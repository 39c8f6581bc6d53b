/*
 * Holds integer identifiers for text resources as public static fields that callers read by name;
 * the class declares no methods, so it only supplies values and performs no lookup. None of the
 * fields is final, so callers read each one at run time instead of having it inlined, and any code
 * in the program can reassign a field so that every later reader sees the new value. For the same
 * reason these fields cannot be used as case labels in a switch statement, which needs constant
 * expressions.
 */
package com.github.drabedor.showcaseview;

/**
 * String resource IDs.
 */
final public class StringResIds {
	//------------------------------------------------------------
	//--- general message
	//------------------------------------------------------------
	public static int ok = 2131230720; 
	/**
	 * Declaration order does not follow numeric order: ok is 2131230720, this field is 2131230736
	 * and the next is 2131230734, so a new entry's value cannot be inferred from where it sits in
	 * the list.
	 */
	public static int local_service_started = 2131230736; 
	public static int application_name = 2131230734; 
	public static int activity_name = 2131230737;
	public static int swipToOpenDetailsText = 2131230735; 
	public static int shareStr = 2131230766; 
	public static int FoundStr = 2131230765; 
	public static int addedToFavorate = 2131230767; 
	public static int DelFromFavorate = 2131230768; 
	public static int cancel = 2131230764; 
	public static int dialog = 2131230763; 
	
	/**
	 * This group climbs one by one from 2131230769 to 2131230777 in declaration order, then tip,
	 * push_back_again and list_is_empty step back down to 2131230762, 2131230761 and 2131230760.
	 */
	public static int touchLocked = 2131230769; 
	public static int touchUnlocked = 2131230770; 
	public static int internalMem = 2131230771; 
	public static int extMem = 2131230772; 
	public static int internalMemDesc = 2131230773; 
	public static int extMemDesc = 2131230774; 
	public static int selectMem = 2131230775; 
	public static int install = 2131230776; 
	public static int notMounted = 2131230777; 
	public static int tip = 2131230762; 
	public static int push_back_again = 2131230761; 
	public static int list_is_empty = 2131230760; 
	public static int search_placeholder = 2131230783; 
	
	
	/**
	 * Several declarations share this line, but each is still its own mutable static field, and
	 * reassigning one leaves the others on the line unchanged.
	 */
	public static int app_name = 2131230759; public static int cantsave = 2131230758; public static int action_label_bak = 2131230754; public static int action_label_nav = 2131230753; public static int action_label_bak_none = 2131230755; public static int action_label_bak_gradient = 2131230756; public static int action_label_bak_image = 2131230757; 
	
	/**
	 * Settings Item label
	 */
	public static int general_setting = 2131230784; 
	public static int text_prefs = 2131230785; 
	public static int anim_prefs = 2131230786; 
	/**
	 * theme_prefs holds 2131230793, outside the 2131230784 to 2131230789 run of its neighbours; it
	 * falls between select_theme (2131230792) and summary_theme_prefs (2131230794), which are
	 * declared further down.
	 */
	public static int theme_prefs = 2131230793; 
	public static int notif_prefs = 2131230788; 
	public static int summary_notif_prefs = 2131230789; 
	public static int summary_anim_prefs = 2131230787; 
	
	
	public static int share_text = 2131230790; public static int share_title = 2131230791; public static int select_theme = 2131230792; public static int summary_theme_prefs = 2131230794; public static int render_text = 2131230795; public static int render_title = 2131230796; public static int summary_render = 2131230797; public static int font_text = 2131230798; public static int font_title = 2131230799; public static int summary_font = 2131230800; public static int render_text_title = 2131230801;
	
	
	/**
	 * These five values, 2131230778 to 2131230782, fill the gap between notMounted (2131230777)
	 * and search_placeholder (2131230783).
	 */
	public static int settings_bg_color_dialog = 2131230778; public static int settings_default_color_confirm = 2131230779; public static int settings_bg_color_confirm = 2131230780; public static int No_pic = 2131230781; public static int askDownload = 2131230782; 
	
	/**
	 * General Layout items
	 */
	public static int intent_chooser = 2131230743; public static int user_name_form = 2131230803; public static int contact_us_form = 2131230802; public static int contact_form_suggest = 2131230804; public static int contact_form_enteghad = 2131230805; public static int contact_form_mercy = 2131230806; public static int contact_form_bug = 2131230807; public static int contact_form_idea = 2131230808; public static int contact_form_request_company = 2131230809; public static int contact_form_explain = 2131230810; public static int contact_form_fullname = 2131230811; public static int contact_form_phone = 2131230812; public static int contact_form_email = 2131230813;
	
	/**
	 * The fourteen req_app fields take consecutive values from 2131230814 to 2131230827 in
	 * declaration order.
	 */
	public static int req_app_company_name = 2131230814; public static int req_app_full_name = 2131230815; public static int req_app_home_address = 2131230816; public static int req_app_address = 2131230817; public static int req_app_phone = 2131230818; public static int req_app_mobile = 2131230819; public static int req_app_fax = 2131230820; public static int req_app_mail = 2131230821; public static int req_app_web = 2131230822; public static int req_app_perpose = 2131230823; public static int req_app_feature = 2131230824; public static int req_app_max_cash = 2131230825; public static int req_app_max_time = 2131230826; public static int req_app_special_offer = 2131230827;
	
	public static int req_type_person = 2131230828; public static int req_type_company = 2131230829; public static int req_type_question = 2131230830;
	
	/**
	 * fail holds the larger value, 2131230835, and success holds 2131230834, so code must use the
	 * named field and not assume an ordering between the two.
	 */
	public static int fail = 2131230835; public static int success = 2131230834; public static int isPlaying = 2131230836;
	public static int showcase_row_title = 2131230837;
	public static int showcase_bookmark_title = 2131230838; public static int showcase_bookmark_message = 2131230839;
	/**
	 * The three datacenter values run 2131230832, 2131230833, 2131230831 in declaration order, so
	 * the one declared last has the smallest value.
	 */
	public static int datacenter_export_zip = 2131230832; public static int datacenter_import_zip = 2131230833; public static int datacenter_import_web = 2131230831; public static int activity_title_request = 2131230744; public static int activity_title_data_center = 2131230746; public static int activity_title_contact_us = 2131230745;
	public static int action_label_text = 2131230742; public static int action_label_logo = 2131230748; public static int action_label_refresh = 2131230739; public static int action_label_search = 2131230740; public static int action_label_both = 2131230741; public static int action_label_send_form = 2131230747; public static int action_label_up = 2131230749; public static int action_label_nav_drop_down = 2131230751; public static int action_label_nav_label = 2131230752; public static int action_label_nav_tabs = 2131230750;
	
	public static int action_bar_share_with = 2131230738; 
	
	/**
	 * The thirteen abs__ fields run from 2131230721 to 2131230733 without gaps, lying between ok
	 * (2131230720) and application_name (2131230734).
	 */
	public static int abs__action_bar_home_description = 2131230721;	
	public static int abs__action_bar_up_description = 2131230722;
	public static int abs__action_menu_overflow_description = 2131230723;
	public static int abs__action_mode_done = 2131230724;
	public static int abs__activity_chooser_view_see_all = 2131230725;
	public static int abs__activitychooserview_choose_application = 2131230726;
	public static int abs__shareactionprovider_share_with = 2131230727;
	public static int abs__shareactionprovider_share_with_application = 2131230728;
	public static int abs__searchview_description_search = 2131230729;
	public static int abs__searchview_description_query = 2131230730;
	public static int abs__searchview_description_clear = 2131230731;
	public static int abs__searchview_description_submit = 2131230732;
	public static int abs__searchview_description_voice = 2131230733;
	
}
