#!/usr/bin/env bash
# Android steps of the Maven build: puts each unpacked AAR's classes on the class path
# (target/classes), then runs Debian's aapt over the app's and the AARs' resources to make R
# and the resource package that Robolectric reads (com/android/tools/test_config.properties).
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
for file in "$aars"/*.aar; do
  dir=${file%.aar}
  if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
    rm -rf "$dir" && unzip -qo "$file" -d "$dir"
  fi
done
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=(-S "$root/src/main/res")
packages=()
for aar in "$aars"/*/; do
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # API 29's framework does not know android:lStar (API 31); leave that attribute out.
    # Debian's aapt (v1) also wants <item type="id"> for <id>, and no format on android: attributes.
    python3 - "$aar/res" <<'PY'
import pathlib, re, sys
for f in pathlib.Path(sys.argv[1]).glob('values*/*.xml'):
    text = f.read_text()
    new = '\n'.join(l for l in text.split('\n') if 'android:lStar' not in l)
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
    if new != text:
        f.write_text(new)
PY
    res_args+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done

assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=brivetia.lockscreens.screenlockandroid.zipperscreendoor
PROPS
