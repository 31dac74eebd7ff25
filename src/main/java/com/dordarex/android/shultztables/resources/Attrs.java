package com.dordarex.android.shultztables.resources;

/**
 * No members are declared, so nothing can be read from this class.
 */
public final class Attrs {
};
