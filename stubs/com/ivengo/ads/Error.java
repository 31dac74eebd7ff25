/*
 * Stand-in for the ad service's load error (the service is not rebuilt here).
 */
package com.ivengo.ads;

public class Error {
}
