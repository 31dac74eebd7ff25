package com.dordarex.android.shultztables.resources;

public final class Misc {
	public final static int main;

	static {
		// Assigned here, so main is not a compile-time constant.
		main = 0x7f0f0000;
	}
};
