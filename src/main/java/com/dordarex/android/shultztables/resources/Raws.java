package com.dordarex.android.shultztables.resources;

public final class Raws {
	public final static int done = 0x7f060000;
	public final static int error;
	public final static int right;

	static {
		// error and right are assigned here, so only done is a compile-time constant.
		error = 0x7f060001;
		right = 0x7f060002;
	}
};
