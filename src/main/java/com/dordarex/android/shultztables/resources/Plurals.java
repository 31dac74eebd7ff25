package com.dordarex.android.shultztables.resources;

public final class Plurals {
	public final static int seconds = 0x7f0c0000;
	public final static int seconds_format;

	static {
		// Assigned here, so seconds_format is not a compile-time constant, unlike seconds.
		seconds_format = 0x7f0c0001;
	}
};
