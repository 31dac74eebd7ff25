/*
 * Holds the app's resource numbers as public static final ints, grouped into nested classes by
 * kind. SettingsActivity and ShultzTablesView pass them to findViewById and
 * getResources().getColor instead of using R. Each nested class mixes two kinds of field. Fields
 * with an initializer are compile-time constants copied into the code that uses them. Blank finals
 * assigned in a static block are read from the class when used, and the first such read runs that
 * block. Layouts alone takes its value from R itself.
 */
package com.dordarex.android.shultztables;

/**
 * The numbers of the resources, pinned in res/values/public.xml so that they agree with R.
 */
public final class Res {

	/**
	 * Fields with an initializer are compile-time constants inlined where they are used.
	 */
	public final static class Ids {
		/**
		 * Within Ids no two fields share a number, so findViewById never gives one view to two
		 * names. A number changed in a field with an initializer reaches only classes compiled
		 * after the change, since the others hold their own copy.
		 */
		public final static int action_bar = 0x7f09002e;
		public final static int action_bar_activity_content = 0x7f090026;
		public final static int action_bar_container = 0x7f09002d;
		public final static int action_bar_overlay_layout = 0x7f090031;
		public final static int action_bar_root = 0x7f09002c;
		public final static int action_bar_subtitle = 0x7f090035;
		public final static int action_bar_title = 0x7f090034;
		public final static int action_context_bar = 0x7f09002f;
		public final static int action_menu_divider = 0x7f090027;
		public final static int action_menu_presenter = 0x7f090028;
		public final static int action_mode_close_button = 0x7f090036;
		public final static int activity_chooser_view_content = 0x7f090037;
		public final static int always = 0x7f090012;
		public final static int beginning = 0x7f09000a;
		public final static int btnMore = 0x7f09006e;
		public final static int buttons_bar = 0x7f090054;
		public final static int checkbox = 0x7f09003f;
		public final static int collapseActionView = 0x7f090014;
		public final static int default_activity_button = 0x7f09003a;
		public final static int dialog = 0x7f090015;
		public final static int disableHome = 0x7f090008;
		public final static int dropdown = 0x7f090016;
		public final static int edit_query = 0x7f090042;
		public final static int end = 0x7f09000c;
		public final static int expand_activities_button = 0x7f090038;
		public final static int expanded_menu = 0x7f09003e;
		public final static int home = 0x7f090029;
		public final static int homeAsUp = 0x7f090005;
		public final static int icon = 0x7f09003c;
		public final static int ifRoom = 0x7f090011;
		public final static int image = 0x7f090039;
		public final static int lblMessage = 0x7f09006a;
		public final static int listMode = 0x7f090001;
		public final static int list_item = 0x7f09003b;
		public final static int message = 0x7f090069;
		public final static int middle = 0x7f09000b;
		public final static int never = 0x7f090010;
		public final static int none = 0x7f090009;
		public final static int normal = 0x7f090000;
		public final static int progress_circular = 0x7f09002a;
		public final static int progress_horizontal = 0x7f09002b;
		public final static int radio = 0x7f090041;
		public final static int search_badge = 0x7f090044;
		public final static int search_bar = 0x7f090043;
		public final static int search_button = 0x7f090045;
		public final static int search_close_btn = 0x7f09004a;
		public final static int search_edit_frame = 0x7f090046;
		public final static int search_go_btn = 0x7f09004c;
		public final static int search_mag_icon = 0x7f090047;
		public final static int search_plate = 0x7f090048;
		public final static int search_src_text = 0x7f090049;
		public final static int search_voice_btn = 0x7f09004d;
		public final static int shortcut = 0x7f090040;
		public final static int showCustom = 0x7f090007;
		public final static int showHome = 0x7f090004;
		public final static int showTitle = 0x7f090006;
		public final static int split_action_bar = 0x7f090030;
		public final static int submit_area = 0x7f09004b;
		public final static int tabMode = 0x7f090002;
		public final static int tableLayout1 = 0x7f090058;
		public final static int tableRow2 = 0x7f09005e;
		public final static int tableRow3 = 0x7f090059;
		public final static int tableRow4 = 0x7f090062;
		public final static int title = 0x7f09003d;
		public final static int top_action_bar = 0x7f090032;
		public final static int up = 0x7f090033;
		public final static int useLogo = 0x7f090003;
		public final static int withText = 0x7f090013;
		/**
		 * From here on, every field except lblNextLabel is a blank final assigned in the static block.
		 * That makes them runtime values that cannot serve as switch case labels.
		 */
		public final static int action_restart;
		/**
		 * SettingsActivity only uses these in findViewById, check and == comparisons, all of which
		 * take runtime values.
		 */
		public final static int action_settings;
		public final static int action_statistics;
		public final static int btnOk;
		public final static int btnRestart;
		public final static int btnSettings;
		public final static int btnStatistics;
		public final static int chkMulticolor;
		public final static int chkResizable;
		public final static int chkShuffle;
		public final static int chkSound;
		public final static int lblAbout;
		public final static int lblNext;
		/**
		 * lblNextLabel keeps its initializer, so it stays a compile-time constant even though it sits
		 * among the blank finals.
		 */
		public final static int lblNextLabel = 0x7f09004f;
		public final static int lblTime;
		public final static int radioColor;
		public final static int radioColorBlack;
		public final static int radioColorWhite;
		public final static int radioEnglish;
		public final static int radioGroupType;
		public final static int radioNumeric;
		public final static int radioRussian;
		public final static int tableView;

		static {
			// Each blank final above must be assigned exactly once in this block. Missing one or
			// assigning one twice fails compilation.
			action_restart = 0x7f09006f;
			action_settings = 0x7f090071;
			action_statistics = 0x7f090070;
			btnOk = 0x7f090067;
			btnRestart = 0x7f090055;
			btnSettings = 0x7f090057;
			btnStatistics = 0x7f090056;
			chkMulticolor = 0x7f090064;
			chkResizable = 0x7f090065;
			chkShuffle = 0x7f090063;
			chkSound = 0x7f090066;
			lblAbout = 0x7f090053;
			lblNext = 0x7f090050;
			lblTime = 0x7f090051;
			radioColor = 0x7f09005f;
			radioColorBlack = 0x7f090061;
			radioColorWhite = 0x7f090060;
			radioEnglish = 0x7f09005c;
			radioGroupType = 0x7f09005a;
			radioNumeric = 0x7f09005b;
			radioRussian = 0x7f09005d;
			tableView = 0x7f090052;
		}
	};

	/**
	 * The fields with initializers are compile-time constants inlined at use sites.
	 */
	public final static class Strings {
		/**
		 * The numbers are not contiguous, so no code may step from one string to the next by
		 * adding to an id.
		 */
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
		/**
		 * Strings.back and Colors.back are separate fields with different numbers. The enclosing
		 * class chooses which kind of resource is meant, as with action_settings in Ids and
		 * Strings.
		 */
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
			// A caller that reads author_url or started runs this block first. Reading any other
			// field of Strings does not, because its number is copied into the caller.
			author_url = 0x7f0d0011;
			started = 0x7f0d004b;
		}
	};

	public final static class Plurals {
		/**
		 * Reading seconds never initializes Plurals, since its number is copied into the caller.
		 * Reading seconds_format does.
		 */
		public final static int seconds = 0x7f0c0000;
		public final static int seconds_format;

		static {
			// Assigned here, so seconds_format is not a compile-time constant, unlike seconds.
			seconds_format = 0x7f0c0001;
		}
	};

	public final static class Colors {
		/**
		 * ShultzTablesView reads back and back2 for the background, text and text2 for the labels,
		 * correctBack and incorrectBack for a touched cell and line for the grid, always through
		 * getResources().getColor.
		 */
		public final static int abc_search_url_text_holo = 0x7f08002a;
		public final static int abc_search_url_text_normal = 0x7f080000;
		public final static int abc_search_url_text_pressed = 0x7f080001;
		public final static int abc_search_url_text_selected = 0x7f080002;
		public final static int back = 0x7f080003;
		public final static int back2 = 0x7f080004;
		public final static int chartAxisBack = 0x7f080005;
		public final static int chartRegular = 0x7f080006;
		public final static int chartSelect = 0x7f080007;
		/**
		 * correctBack and incorrectBack are blank finals set in the static block, so unlike the other
		 * fields they are not compile-time constants. They are read at runtime and cannot be switch
		 * case labels.
		 */
		public final static int correctBack;
		public final static int incorrectBack;
		public final static int line = 0x7f080014;
		public final static int resultDown = 0x7f080015;
		public final static int resultLabelText = 0x7f080016;
		public final static int resultMessageBack = 0x7f080017;
		public final static int resultMessageText = 0x7f080018;
		public final static int resultTimeText = 0x7f080019;
		public final static int resultUp = 0x7f08001a;
		public final static int text = 0x7f08001b;
		public final static int text2 = 0x7f08001c;

		static {
			correctBack = 0x7f080012;
			incorrectBack = 0x7f080013;
		}
	};

	/**
	 * No members are declared, so nothing can be read from this class.
	 */
	public final static class Attrs {
	};

	public final static class raws {
		/**
		 * SoundPlayer takes raw resource ids like these and keys its pool's sound ids by them.
		 */
		public final static int done = 0x7f060000;
		public final static int error;
		public final static int right;

		static {
			// error and right are assigned here, so only done is a compile-time constant.
			error = 0x7f060001;
			right = 0x7f060002;
		}
	};

	public final static class menu {
		public final static int main;

		static {
			// Assigned here, so main is not a compile-time constant.
			main = 0x7f0f0000;
		}
	};

	public final static class Layouts {
		/**
		 * Set from R.layout.main rather than a number written here, so it always agrees with R.
		 */
		public final static int main = R.layout.main;
	};
}
