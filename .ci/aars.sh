#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes,
# their res/ folders and packages go to aapt, which writes R for the app and each library.
set -e
T=${1:-target}
rm -rf $T/aarx; mkdir -p $T/aarx $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S="-S src/main/res -S stubs/res"; P="com.netease.nim.uikit"
for a in $T/aar/*.aar; do
  [ -f "$a" ] || continue
  d=$T/aarx/$(basename $a .aar); mkdir -p $d; unzip -o -q $a -d $d
  [ -f $d/classes.jar ] && unzip -o -q $d/classes.jar -d $T/classes -x 'META-INF/*'
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -o -q $j -d $T/classes -x 'META-INF/*'; done
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay --extra-packages $P -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml $S -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=pelravex.com.yihuxi\n' \
  "$(cd $T && pwd)/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
