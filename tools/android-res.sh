#!/usr/bin/env bash
# The AAR and resource step of the build (called by the pom): unpacks each AAR of target/aar-files (its classes
# onto the class path, target/classes), then Debian's aapt links src/main/res with the res/ of every AAR against Android's framework-res.apk, writes R.java for the app and for each library package,
# the resource APK, and the test_config.properties through which Robolectric finds manifest, resources and assets.
# Usage: tools/android-res.sh TARGET_DIR APP_PACKAGE
set -euo pipefail
target=$1; app=$2
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || { echo "aapt.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }
for f in "$target"/aar-files/*.aar; do
  d=$target/aar/$(basename "$f" .aar)
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  # Debian's aapt (Android 10) reads ids declared as <item type="id">, not the newer <id> tag
  [ -d "$d/res/values" ] && sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$d"/res/values/*.xml
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$target/classes"
  done
done
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$target/classes/com/android/tools"
args=(-S "$base/src/main/res"); packages=()
for f in "$target"/aar-files/*.aar; do
  lib=$target/aar/$(basename "$f" .aar)
  [ -f "$lib/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && [ "$pkg" != "$app" ] && packages+=("$pkg")
  [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ] && args+=(-S "$lib/res")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${args[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" ${extra:+--extra-packages "$extra"} -F "$target/resources.apk"
# the app's Manifest class is in the sources already
[ -f "$base/src/main/java/${app//.//}/Manifest.java" ] && rm -f "$gen/${app//.//}/Manifest.java"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.apk
android_custom_package=$app
PROPS
