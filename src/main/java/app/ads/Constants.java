/*
 * Holds the C2D_MESSAGE permission name as a shared string constant.
 */
package app.ads;

public final class Constants {

    public static final class Permissions {
        public static final String C2D_MESSAGE = "com.valbevex.fortiktok.permission.C2D_MESSAGE";
    }
}
