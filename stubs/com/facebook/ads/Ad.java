// Stand-in for the Facebook Audience Network SDK's Ad: the common type of every ad object, handed
// back to the listener callbacks.
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad, which has destroy and getPlacementId.
 */
public interface Ad {
}
