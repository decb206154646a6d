package com.freeworld.promote.prize;

/** Stand-in for the ad SDK's prize callback: told the coins that a claimed prize gives. */
public interface JoyPrizeCallback {
	void addCoin(int coins);
}
