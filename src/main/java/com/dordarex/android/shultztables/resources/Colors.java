package com.dordarex.android.shultztables.resources;

public final class Colors {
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
