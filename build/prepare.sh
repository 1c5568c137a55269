#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml): unpacks the AARs that copy-dependencies left in
# $1/aar-main and $1/aar-test onto the class paths, then links the app's and the AARs' resources
# with Debian's aapt into R.java ($1/generated-sources/r) and the resources apk Robolectric loads.
set -euo pipefail
B=$1
P=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$B/aar" "$B/generated-sources/r"
mkdir -p "$B/aar" "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r"
res=()
pkgs=com.dalnomex.tools
for kind in main test; do
  out=$B/classes; [ $kind = test ] && out=$B/test-classes
  for a in "$B"/aar-$kind/*.aar; do
    [ -e "$a" ] || continue
    d=$B/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -qqo "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' >/dev/null
    done
    if [ $kind = main ] && { [ -d "$d/res" ] || [ -s "$d/R.txt" ]; }; then
      pkgs=$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      if [ -d "$d/res" ]; then
        # aapt v1 cannot read some aapt2-era forms: rewrite them
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
        find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res+=(-S "$d/res")
      fi
    fi
  done
done
assets=()
[ -d "$P/src/main/assets" ] && assets=(-A "$P/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$P/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$P/src/main/res" "${res[@]}" "${assets[@]}" --extra-packages "$pkgs" \
  -J "$B/generated-sources/r" -F "$B/resources.ap_"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_merged_assets=$P/src/main/assets
android_resource_apk=$B/resources.ap_
android_custom_package=com.dorrorio.sgwysrf
EOF
