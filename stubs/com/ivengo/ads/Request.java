/*
 * Stand-in for the ad service's ad request (the service is not rebuilt here).
 */
package com.ivengo.ads;

public class Request {
}
