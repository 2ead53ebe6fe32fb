#!/usr/bin/env bash
# Explodes the AARs Maven resolved, puts their classes on the class path, and builds the resources
# with Debian's aapt2, keeping every id that the checked-in R.java files hold. (aapt v1 can't: it
# needs attr as the first type and has no navigation type, and those ids put anim first.)
# Usage: aapt-res.sh BASEDIR BUILDDIR APP_PACKAGE FRAMEWORK_RES_APK
#   BUILDDIR/aar-main.txt, BUILDDIR/aar-test.txt: ':'-separated AAR paths (dependency:build-classpath).
# Produces:
#   BUILDDIR/classes/**            classes.jar (+ libs/*.jar) of every compile-scope AAR
#   BUILDDIR/test-classes/**       the same for test-scope AARs (androidx.test:monitor, ...)
#   BUILDDIR/generated-sources/aapt/**/R.java   R of every library package (not the checked-in ones)
#   BUILDDIR/resources.ap_         resource table + compiled manifest + res/ files, for Robolectric
#   BUILDDIR/test-classes/com/android/tools/test_config.properties
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$2; APP_PKG=$3; FW=$4
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
AAR=$OUT/aar; GEN=$OUT/generated-sources/aapt; FLAT=$OUT/res-flat
rm -rf "$AAR" "$GEN" "$FLAT"; mkdir -p "$AAR" "$GEN" "$FLAT" "$OUT/classes" "$OUT/test-classes"
SRC=$BASE/src/main/java
CHECKED_IN=(cn/cydarel/edriver/R.java com/core/ui/R.java com/common/commonlibrary/R.java com/welranor/keeplive/R.java)

RES_ARGS=(); PKGS=()
explode() { # $1 = list file, $2 = where classes go, $3 = 1 to collect resources
  local aar name d pkg j
  IFS=':' read -r -a aars < "$1" || true
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar); d=$AAR/$name
    mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
    [ "$3" = 1 ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      "$AAPT2" compile --dir "$d/res" -o "$FLAT/$name.zip"
      RES_ARGS=(-R "$FLAT/$name.zip" "${RES_ARGS[@]}")
    fi
    # only libraries that have resources reference their R
    if [ -s "$d/R.txt" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
  done
}
explode "$OUT/aar-main.txt" "$OUT/classes" 1
[ -f "$OUT/aar-test.txt" ] && explode "$OUT/aar-test.txt" "$OUT/test-classes" 0
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"

# Pin the checked-in ids: a --stable-ids file made from the four checked-in R files.
bash "$BASE/tools/r2ids.sh" "$OUT/stable-ids.txt" "$APP_PKG" "$BASE/src/main/res" "${CHECKED_IN[@]/#/$SRC/}"
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"

ASSET_ARGS=(); [ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
# Overlay order = precedence, last wins: the AARs with dependencies first, then the app's res.
"$AAPT2" link --auto-add-overlay --no-version-vectors \
  --manifest "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${RES_ARGS[@]}" -R "$FLAT/app.zip" \
  "${ASSET_ARGS[@]}" \
  --stable-ids "$OUT/stable-ids.txt" \
  --extra-packages "$EXTRA" \
  --java "$GEN" \
  -o "$OUT/resources.ap_"

# The checked-in R files are used as they are: keep aapt's copies aside only to verify them.
APP_R_GEN=$GEN/${APP_PKG//.//}/R.java
cp "$APP_R_GEN" "$OUT/aapt-app-R.java"
for r in "${CHECKED_IN[@]}"; do rm -f "$GEN/$r"; done
flat() { awk '/ class [A-Za-z_]+ *\{/ { for (i = 1; i <= NF; i++) if ($i == "class") t = $(i + 1) }
              t != "styleable" && match($0, /int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+)/) { s = substr($0, RSTART + 4, RLENGTH - 4); gsub(/ /, "", s)
                split(s, kv, "="); v = kv[2]; if (v !~ /^0x/) v = sprintf("0x%08x", v); print t "." kv[1] "=" tolower(v) }' "$@" | sort -u; }
MISMATCH=$(comm -23 <(flat "${CHECKED_IN[@]/#/$SRC/}") <(flat "$OUT/aapt-app-R.java"))
if [ -n "$MISMATCH" ]; then
  echo "checked-in R.java ids not assigned by aapt:" >&2; echo "$MISMATCH" >&2; exit 1
fi
echo "aapt: $(unzip -l "$OUT/resources.ap_" | tail -n1 | awk '{print $2}') files in resources.ap_, ${#PKGS[@]} library R packages, checked-in R ids verified"

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOT
