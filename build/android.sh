#!/usr/bin/env bash
# Android build steps Maven lacks: unpacks the AARs that copy-dependencies put in target/aars
# (classes into target/classes, resources into target/aar-res), links all resources with Debian's
# aapt into target/resources.ap_ and the R classes, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-res $T/generated-sources/r $T/classes/com/android/tools
res_args=(-S src/main/res -S stubs/res)
packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-res/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
    if [ -d "$dir/res" ]; then
      # aapt 1 reads neither aapt2's <id name=".."/> nor a format on an android: attribute.
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
        -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" \(name="android:[^"]*"\)#<attr \1#g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.mellavel.ringtonesonmobilephones
PROPS
