#!/bin/bash
# Run by exec-maven-plugin in generate-sources, in the project dir, after maven-dependency-plugin
# copied the AARs into target/aar (main) and target/aar-test (test only).
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

# 1. Maven puts no AAR on a class path: unzip each AAR, then its classes.jar (and libs/*.jar)
#    into target/classes (main AARs) or target/test-classes (test-only AARs).
for a in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
  [ -e "$a" ] || continue
  d=${a%.aar}; out=$T/classes
  case $a in "$T"/aar-test/*) out=$T/test-classes ;; esac
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -e "$j" ] && unzip -qo "$j" -d "$out"
  done
done

# 2. One aapt run: app res first (the first -S wins), then each AAR's res as an overlay;
#    R.java for the app and for each AAR whose code reads its own R (--extra-packages).
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
args=() pkgs=()
[ -d src/main/assets ] && args+=(-A src/main/assets)
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -d "$d/assets" ] && args+=(-A "$d/assets")
  p=$(pkg_of "$d/AndroidManifest.xml")
  [ -e "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -acF "${p//.//}/R\$" >/dev/null && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"

# 3. Tell Robolectric where the binary resources are (the file the Android Gradle plugin writes).
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$(pkg_of src/main/AndroidManifest.xml)
PROPS
