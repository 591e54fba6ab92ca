#!/usr/bin/env bash
# Joins the Android build without the Android SDK (run by Maven in generate-sources):
# unpacks the AARs' classes, links all resources with Debian's aapt2 into R classes and
# resources.ap_, tells Robolectric where they are, and makes the content server's certificate.
# Usage: tools/android.sh <project dir> <target dir>
set -euo pipefail
base=$1 target=$2
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/aars" "$target/aapt/flat" "$target/stubs"
rm -rf "$target/aapt/r" "$target/aapt/flat"/*

flats=() packages=()
for aar in "$target"/aars-main/*.aar; do
  name=$(basename "$aar" .aar) dir="$target/aars/$name"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$target/aapt/flat/$name.zip"
    flats+=(-R "$target/aapt/flat/$name.zip")
  fi
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
for aar in "$target"/aars-test/*.aar; do
  dir="$target/aars/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d "$target/test-classes" -x 'META-INF/*'
done

aapt2 compile --dir "$base/src/main/res" -o "$target/aapt/app.zip"
aapt2 link --auto-add-overlay -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --min-sdk-version 21 --target-sdk-version 34 "${flats[@]}" -R "$target/aapt/app.zip" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" --java "$target/aapt/r" -o "$target/aapt/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/aapt/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.tag.after.school.mod
PROPS

# The content server stand-in's certificate names the hosts the code fetches from.
if [ ! -f "$target/stubs/trust.p12" ]; then
  keytool -genkeypair -keystore "$target/stubs/server.p12" -storetype PKCS12 -storepass changeit \
    -alias server -keyalg RSA -keysize 2048 -validity 36500 -dname CN=localhost \
    -ext SAN=dns:localhost,dns:raw.githubusercontent.com,dns:content.example,dns:config.example,ip:127.0.0.1
  keytool -exportcert -keystore "$target/stubs/server.p12" -storepass changeit -alias server -file "$target/stubs/server.cer"
  keytool -importcert -noprompt -keystore "$target/stubs/trust.p12" -storetype PKCS12 -storepass changeit \
    -alias server -file "$target/stubs/server.cer"
fi
