package com.freeworld.unions;

/** Stand-in for the ad SDK's banner positions: the six that AdunionIn names. */
public enum JoyBannerAdPosition {
	POS_LEFT_TOP, POS_MID_TOP, POS_RIGHT_TOP, POS_LEFT_BOTTOM, POS_MID_BOTTOM, POS_RIGHT_BOTTOM
}
