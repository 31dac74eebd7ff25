package com.dordarex.android.shultztables.resources;

/**
 * The fields with initializers are compile-time constants inlined at use sites.
 */
public final class Strings {
	public final static int abc_action_bar_home_description = 0x7f0d0000;
	public final static int abc_action_bar_up_description = 0x7f0d0001;
	public final static int abc_action_menu_overflow_description = 0x7f0d0002;
	public final static int abc_action_mode_done = 0x7f0d0003;
	public final static int abc_activity_chooser_view_see_all = 0x7f0d0004;
	public final static int abc_activitychooserview_choose_application = 0x7f0d0005;
	public final static int abc_searchview_description_clear = 0x7f0d0006;
	public final static int abc_searchview_description_query = 0x7f0d0007;
	public final static int abc_searchview_description_search = 0x7f0d0008;
	public final static int abc_searchview_description_submit = 0x7f0d0009;
	public final static int abc_searchview_description_voice = 0x7f0d000a;
	public final static int abc_shareactionprovider_share_with = 0x7f0d000b;
	public final static int abc_shareactionprovider_share_with_application = 0x7f0d000c;
	public final static int about_text = 0x7f0d000d;
	public final static int action_settings = 0x7f0d000e;
	public final static int are_you_sure_clear_stat = 0x7f0d0010;
	/**
	 * author_url and started are blank finals set in the static block below. They are read at
	 * runtime and cannot be used as switch case labels.
	 */
	public final static int author_url;
	public final static int back = 0x7f0d0012;
	public final static int black_on_white = 0x7f0d0013;
	public final static int clear_stat_q = 0x7f0d0014;
	public final static int clear_statistics = 0x7f0d0015;
	public final static int color_label = 0x7f0d0016;
	public final static int congratulation = 0x7f0d0030;
	public final static int daysChartDescription = 0x7f0d0031;
	public final static int done = 0x7f0d0032;
	public final static int dont_clear = 0x7f0d0033;
	public final static int english_label = 0x7f0d0034;
	public final static int full_statistics = 0x7f0d0035;
	public final static int get_premium = 0x7f0d0036;
	public final static int good_first_result = 0x7f0d0037;
	public final static int hello_world = 0x7f0d0038;
	public final static int more = 0x7f0d0039;
	public final static int multicolor_label = 0x7f0d003a;
	public final static int next_label = 0x7f0d003b;
	public final static int no_results_yet = 0x7f0d003c;
	public final static int numeric_label = 0x7f0d003d;
	public final static int ok = 0x7f0d003e;
	public final static int one_more = 0x7f0d003f;
	public final static int options_label = 0x7f0d0040;
	public final static int quit = 0x7f0d0042;
	public final static int resizable_label = 0x7f0d0043;
	public final static int restart = 0x7f0d0044;
	public final static int result_best = 0x7f0d0045;
	public final static int result_prev = 0x7f0d0046;
	public final static int russian_label = 0x7f0d0047;
	public final static int settings = 0x7f0d0048;
	public final static int shuffle_label = 0x7f0d0049;
	public final static int sound_label = 0x7f0d004a;
	public final static int started;
	public final static int statistics = 0x7f0d004c;
	public final static int title_activity_results = 0x7f0d004e;
	public final static int title_activity_statistics = 0x7f0d004f;
	public final static int today = 0x7f0d0050;
	public final static int type_label = 0x7f0d0051;
	public final static int white_on_black = 0x7f0d0053;
	public final static int yes_clear = 0x7f0d0054;
	public final static int you_did_it = 0x7f0d0055;

	static {
		author_url = 0x7f0d0011;
		started = 0x7f0d004b;
	}
};
