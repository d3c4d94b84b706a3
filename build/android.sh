#!/bin/sh
# Unpacks the AARs that Maven copied into target/aars, puts their classes on the class path
# (target/classes, target/test-classes for test-only ones) and compiles src/main/res with every AAR's res
# into R classes and a resource APK for Robolectric (Debian's aapt).
set -e
T=target
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
RES=""; PKGS=""
for f in $T/aars/*.aar $T/test-aars/*.aar; do
  [ -f "$f" ] || continue
  n=$(basename "$f" .aar); d=$T/aar/$n
  rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "../../../$f")
  case "$f" in $T/test-aars/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  [ -f "$d/classes.jar" ] && (cd $out && unzip -qo "../aar/$n/classes.jar")
  case "$f" in $T/aars/*)
    [ -d "$d/res" ] && RES="$RES -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    PKGS="$PKGS:$p" ;;
  esac
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  --extra-packages "${PKGS#:}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
