package app.ads;

public final class Constants {

    public static final class Permissions {
        /**
         * Custom permission name placed under the app package, for C2D messages.
         */
        public static final String c2dMessagePermission = "com.valbevex.fortiktok.permission.C2D_MESSAGE";
    }
}
