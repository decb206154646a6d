package com.freeworld.unions;

/** Stand-in for the ad SDK's ad object: AdunionIn only holds a field of this type. */
public class JoyAd {
}
