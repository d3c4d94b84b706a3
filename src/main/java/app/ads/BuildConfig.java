package app.ads;

public final class BuildConfig {
  public static final boolean isDebug = false;
  public static final String applicationId = "com.valbevex.fortiktok";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 13;
  public static final String versionName = "2.1";
}
