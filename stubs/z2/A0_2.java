/* Stand-in for Play services measurement's consent type (obfuscated `A0_2`, needs Google Play services) under the name the merged code uses. */
package z2;

public enum A0_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
