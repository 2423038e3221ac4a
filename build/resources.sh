#!/usr/bin/env bash
# Unpacks the AAR libraries into the class output and links all resources with aapt2,
# making every R class the code and the libraries need, and Robolectric's test_config.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes/com/android/tools" "$T/aar-res" "$T/aar-x" "$T/generated-sources/r"
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d="$T/aar-x/$n"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$T/aar-res/$n.zip"
    fi
  fi
done
rm -f "$T/app-res.zip"
aapt2 compile --dir src/main/res -o "$T/app-res.zip"
packages=com.lorvaria.cleaner:com.lorvaria.home:com.lorvaria.base:com.dorvivio.diskdiggerpro:com.qq.e
packages+=:androidx.appcompat:androidx.appcompat.resources:androidx.constraintlayout.widget:androidx.coordinatorlayout
packages+=:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview
packages+=:androidx.savedstate:androidx.viewpager2:com.airbnb.lottie:com.blankj.utilcode:com.chad.library
packages+=:com.scwang.smart.refresh.footer.classics:com.scwang.smart.refresh.header.classics
packages+=:com.scwang.smart.refresh.layout.kernel:com.sensorsdata.analytics.android.sdk:com.youth.banner
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  $(for z in "$T"/aar-res/*.zip; do echo -R "$z"; done) -R "$T/app-res.zip" -A src/main/assets \
  --java "$T/generated-sources/r" --extra-packages "$packages" -o "$T/resources.ap_"
# The sources hold com.lorvaria.home.R$anim themselves: the generated R must not hold it again.
perl -0pi -e 's/\n  public static final class anim \{.*?\n  \}\n//s' "$T/generated-sources/r/com/lorvaria/home/R.java"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$T/classes/com/android/tools/test_config.properties"
