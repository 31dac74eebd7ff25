/*
 * Direction of the result arrow; Stable draws no arrow at all.
 */
package com.dordarex.android.shultztables.statistics;

public enum Trend {
    Stable, Up, Down
}
