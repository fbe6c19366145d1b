#!/bin/bash
# Compiles the app's resources and the served AARs' resources with Debian's aapt into one
# resource APK, an R.java for the app and one for each library package, and the
# test_config.properties through which Robolectric finds them.
# Usage: aapt.sh AAR_DIR R_SRC_DIR BUILD_DIR
set -euo pipefail
aar_dir=$1 r_dir=$2 build=$3
framework=/usr/share/android-framework-res/framework-res.apk
manifest=src/main/AndroidManifest.xml
# This aapt is Android 10's and refuses a few newer forms in the libraries' resources; each
# library's copy is mended mechanically, once, when it is unpacked: folders for API 30 and
# later, which name framework resources that its framework-res.apk lacks, are left out;
# <id name=".."/> becomes <item type="id" name=".."/>, an android: attribute loses the format that a styleable gives it again (constraintlayout), a
# fraction <dimen> becomes an <item type="dimen"> as appcompat writes it, and
# a layout that names an id before defining it (material 1.6.0) defines it there: "@+id/".
# Android 10 has no android:lStar: core's ColorStateListItem keeps its own lStar, and its
# android_lStar index (read by core's classes) names that one.
mend() {
  local res=$1/res
  [ -d "$res" ] || return 0
  find "$res" -path '*/res/*-v3[0-9]*' -prune -exec rm -rf {} +
  find "$res" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e '/<attr name="android:lStar"\/>/d' \
    -e 's/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item name="\1" type="dimen">\2<\/item>/g'
  find "$res" -path '*/res/layout*/*.xml' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
}
for aar in "$aar_dir"/*.aar; do
  lib="${aar%.aar}"
  if [ ! -d "$lib" ]; then
    unzip -q -o "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$lib" 2>/dev/null || true
    mend "$lib"
  fi
  [ -f "$lib/classes.jar" ] || (mkdir -p "$lib/empty" && cd "$lib/empty" && jar cf ../classes.jar .)
done
res_args=(-S src/main/res)
packages=()
for lib in "$aar_dir"/*/; do
  [ -f "$lib/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    res_args+=(-S "$lib/res")
    packages+=("$pkg")
  elif [ -n "$(unzip -p "${lib%/}.aar" R.txt 2>/dev/null)" ]; then
    # No resources of its own, but its classes read ids of other libraries through its own R
    # (Conductor's R.id.view_tree_lifecycle_owner): it needs an R.java too.
    packages+=("$pkg")
  fi
done
rm -rf "$r_dir" && mkdir -p "$r_dir"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res_args[@]}" -I "$framework" \
  -J "$r_dir" --extra-packages "$extra" \
  -F "$build/resources.ap_"
find "$r_dir" -name R.java -print0 | xargs -0 -r sed -i -E \
  's/(public static final int ColorStateListItem_lStar = ([0-9]+);)/\1 public static final int ColorStateListItem_android_lStar = \2;/'
config="$build/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$manifest
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$build/resources.ap_
android_custom_package=com.soltetix.sms.text
PROPS
