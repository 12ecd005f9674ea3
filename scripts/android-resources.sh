#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied
# (their classes onto the class path, their res/ for aapt), makes R and the resource package
# with Debian's aapt, and writes the config that Robolectric reads.
set -eu
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/aar-res $t/generated-sources/r
mkdir -p $t/aar $t/aar-res $t/classes $t/test-aar-classes $t/test-classes/com/android/tools $t/generated-sources/r
packages=""
for scope in main test; do
    if [ "$scope" = main ]; then out=$t/classes; else out=$t/test-aar-classes; fi
    for aar in $t/aars/$scope/*.aar; do
        name=$(basename "$aar" .aar)
        dir=$t/aar/$name
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d $out; fi
        done
        if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            ln -s "../aar/$name/res" "$t/aar-res/$name"
        fi
        if [ "$scope" = main ] && [ -s "$dir/R.txt" ]; then
            package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
            packages="$packages${packages:+:}$package"
        fi
    done
done
res=""
for dir in $t/aar-res/*; do res="$res -S $dir"; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$packages" -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<CONFIG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.SoltaNia.SquareVideoPhotoEditor
CONFIG
