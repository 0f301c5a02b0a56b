/*
 * Names the two purchasable item kinds, no ads and premium.
 */
package com.eldatix.mos7afmoratal;

public enum PURCHASETYPE {
    no_ads,
    premium
}
