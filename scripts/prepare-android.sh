#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path and links the resources with Debian's aapt:
# lorvano.m365dashboard.R, the libraries' R classes, and target/resources.ap_ for Robolectric.
set -euo pipefail
T="$1"; ROOT="$(cd "$(dirname "$0")/.." && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
U="$T/aar-unpacked"; mkdir -p "$U" "$T/classes" "$T/generated-sources/r"
pkgs=(); resdirs=()
for aar in "$T"/aars/*.aar; do
  n="$(basename "$aar" .aar)"; d="$U/$n"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d "$T/classes" 2>/dev/null || true
    done
    if [ -d "$d/res" ]; then
      # aapt v1 rewrites: <id name=..> items, android: attrs with a format inside declare-styleables
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g'
    fi
    touch "$d/.done"
  fi
  p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  [ -n "$p" ] && pkgs+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=(-S "$d/res"); fi
done
# AARs only the tests use (Robolectric's androidx.test monitor): their classes go on the test class path
for aar in "$T"/test-aars/*.aar; do
  [ -f "$T/aars/$(basename "$aar")" ] && continue
  unzip -p "$aar" classes.jar > "$T/test-aar.jar" && unzip -qo "$T/test-aar.jar" -d "$T/test-aar-classes" 2>/dev/null || true
done
rm -f "$T/test-aar.jar"
# every @+id/ the libraries' resources use, declared once (forward @id references)
ids="$T/aar-ids/values"; mkdir -p "$ids"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  cat "$U"/*/res/*/*.xml 2>/dev/null | grep -o '@+id/[A-Za-z0-9_]*' | sort -u | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > "$ids/ids.xml"
assets=(); [ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
extra="$(printf '%s\n' "${pkgs[@]}" | grep -vx lorvano.m365dashboard | sort -u | paste -sd: -)"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" \
  "${resdirs[@]}" -S "$T/aar-ids" -I "$FW" "${assets[@]}" -J "$T/generated-sources/r" \
  --custom-package lorvano.m365dashboard --extra-packages "$extra" -F "$T/resources.ap_"
mkdir -p "$T/test-config/com/android/tools"
cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=lorvano.m365dashboard
PROPS
