package com.prilevel.billing;

/*
 * Stand-in for the app store's billing service, which can't be had here. It takes no payment:
 * every purchase answers unpaid.
 */
public class Billing {

	/** Asks to buy the product; true only when it has been paid. */
	public boolean purchase(String product) {
		return false;
	}
}
