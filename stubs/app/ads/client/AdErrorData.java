package app.ads.client;

/**
 * Stand-in for the ads SDK's ad error listener type taken by AdServiceInterface.
 */
public class AdErrorData {
}
