/*
 * Has one constant, TOP, the placing TextRenderer.draw carries out.
 */
package com.dordarex.android;

/**
 * Where the y given to TextRenderer.draw stands against the text.
 */
public enum VerticalAlignment {
	TOP
}
