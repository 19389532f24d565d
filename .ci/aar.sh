#!/usr/bin/env bash
# Run by Maven in generate-sources: puts each AAR's classes on the class path
# and makes R and the resource apk with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar/x && mkdir -p $t/aar/x $t/classes $t/test-classes $t/generated-sources/r
packages=()
declare -A res
for aar in $t/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/aar/x/$name
  unzip -qo "$aar" -d "$d"
  out=$t/test-classes
  [ -f "$t/aar/main/$name.aar" ] && out=$t/classes
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $out
  done
  [ "$out" = $t/classes ] || continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res[$name]="$d/res"
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
args=(-S src/main/res)
for first in floatingactionbutton lottie design appcompat-v7 support-v4; do
  for name in "${!res[@]}"; do
    if [[ "$name" == *".$first-"* ]]; then args+=(-S "${res[$name]}"); unset "res[$name]"; fi
  done
done
for name in "${!res[@]}"; do args+=(-S "${res[$name]}"); done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" -A src/main/assets \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.apps.cashgator
PROPS
