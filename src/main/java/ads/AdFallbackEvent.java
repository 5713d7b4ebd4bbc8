package ads;

/**
 * Posted when an interstitial is not requested because ads are off.
 */
public class AdFallbackEvent {
}
