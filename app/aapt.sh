#!/usr/bin/env bash
# One aapt call over the app's res and every AAR's res (unzipped by libs/unpack.sh): writes the R classes
# of the app, of each library package and of each R package that the code imports, all with the same ids,
# and the resources apk that Robolectric loads.
set -e
cd "$(dirname "$0")"
aars=../libs/target/aar
packages=com.doris.media.picker:com.bytedance.sdk.openadsdk
res=()
for d in "$aars"/*; do
    [ -d "$d/res" ] && res+=(-S "$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ -d "$d/res" ] && packages="$packages:$p"
done
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors --no-crunch \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -A ../src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.apk --extra-packages "$packages"
