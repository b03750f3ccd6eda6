// Stand-in for the AdMob SDK's AdRequest: no ad network is reached here.
package com.google.ads;

public class AdRequest {
	/**
	 * Empty here, while the SDK lists error codes.
	 */
	public enum ErrorCode {
	}
}
