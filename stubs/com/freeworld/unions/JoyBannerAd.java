package com.freeworld.unions;

/** Stand-in for the ad SDK's banner object: AdunionIn only holds a field of this type. */
public class JoyBannerAd {
}
