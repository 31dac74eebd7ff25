/*
 * Stand-in for the ad service's ad types (the service is not rebuilt here).
 */
package com.ivengo.ads;

public enum AdType {
	BANNER_STANDART, BANNER_FULLSCREEN
}
