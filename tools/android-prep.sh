#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied every AAR into
# target/aar/main/*.aar (compile scope) and target/aar/test/*.aar (test-only).
#  0. unzips each AAR next to it (plexus has no 'aar' unarchiver)
#  1. jetifies dagger-android-support 2.16 (android.support.* -> androidx.*)
#  2. unshades the kotlin-android-extensions compiler plugin for kotlin-maven-plugin
#  3. extracts every AAR's classes.jar (and libs/*.jar) into target/aar-classes/{main,test}
#     (never into target/classes: kotlinc breaks on library classes in its own output dir)
#  4. aapt: R.java for the app and for every library package, plus the binary resources apk
#  5. com/android/tools/test_config.properties so Robolectric finds manifest + resources apk
set -euo pipefail

BASEDIR=${1:?basedir}
APP_PACKAGE=${2:?app package}
KOTLIN_VERSION=${3:?kotlin version}
EXCLUDES=${4:-}   # paths under src/main/java left out of the build (the pom's build.excludes)
cd "$BASEDIR"

T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
APP_RES=src/main/res
GEN_APP=$T/generated-sources/r-app    # com/welvitia/sinema/R.java: kotlinc, kapt and javac see it
GEN_LIBS=$T/generated-sources/r-libs  # androidx.appcompat.R etc.: only javac needs these
OUT=$T/android
JAVA=${JAVA_HOME:+$JAVA_HOME/bin/}java

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$GEN_APP" "$GEN_LIBS" "$OUT" $T/test-classes/com/android/tools $T/tools

# main sources that compile so far: src/main/java less the pom's build.excludes
rm -rf $T/src-main && mkdir -p $T/src-main && cp -r src/main/java/. $T/src-main/
for f in $EXCLUDES; do rm -rf "${T:?}/src-main/$f"; done

# 0. unzip the AARs
for f in $T/aar/main/*.aar $T/aar/test/*.aar; do
  [ -f "$f" ] || continue
  d=${f%.aar}
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; unzip -qo "$f" -d "$d"; fi
done

# 1. jetify dagger-android-support (classes reference android.support.v4/v7; the app uses AndroidX)
for d in $T/aar/main/dagger-android-support-*; do
  [ -f "$d/classes.jar" ] || continue
  if [ ! -f "$d/.jetified" ]; then
    "$JAVA" tools/Relocate.java "$d/classes.jar" "$d/classes-jetified.jar" \
      android/support/v4/app/=androidx/fragment/app/ \
      android/support/v7/app/=androidx/appcompat/app/ \
      android/support/annotation/=androidx/annotation/
    mv "$d/classes-jetified.jar" "$d/classes.jar" && touch "$d/.jetified"
  fi
done

# 2. kotlin-android-extensions is published for the shaded (embeddable) compiler;
#    kotlin-maven-plugin runs the unshaded kotlin-compiler, so undo the relocation.
KAE_IN=$T/tools/kotlin-android-extensions-$KOTLIN_VERSION.jar
KAE_OUT=$T/tools/kotlin-android-extensions-unshaded.jar
if [ ! -f "$KAE_OUT" ] || [ "$KAE_IN" -nt "$KAE_OUT" ]; then
  "$JAVA" tools/Relocate.java "$KAE_IN" "$KAE_OUT" org/jetbrains/kotlin/com/intellij/=com/intellij/
fi

# 3. AAR classes onto the class path (Maven itself puts no AAR there)
unpack_classes() { # dir-of-aars dest
  local d
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
rm -rf $T/aar-classes && mkdir -p $T/aar-classes/main $T/aar-classes/test
unpack_classes $T/aar/main $T/aar-classes/main
[ -d $T/aar/test ] && unpack_classes $T/aar/test $T/aar-classes/test
# androidx.test:monitor 1.8.0 ships a .kotlin_module that kotlinc 1.7 cannot parse
rm -f $T/aar-classes/test/META-INF/*.kotlin_module

# 4. resources: app res first (wins), then every library's res; R for app + library packages
RES_ARGS=(-S "$APP_RES")
ASSET_ARGS=(); [ -d src/main/assets ] && ASSET_ARGS=(-A src/main/assets)
PKGS=()
for d in $T/aar/main/*/; do
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then RES_ARGS+=(-S "${d}res"); fi
  if [ -s "${d}R.txt" ]; then
    pkg=$(tr -d '\n' < "${d}AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PKGS+=("$pkg")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf "$OUT/r" "$GEN_APP" "$GEN_LIBS" && mkdir -p "$OUT/r" "$GEN_APP" "$GEN_LIBS"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" -I "$FW" \
  -J "$OUT/r" --extra-packages "$EXTRA" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
APP_DIR=${APP_PACKAGE//.//}
mkdir -p "$GEN_APP/$APP_DIR" && mv "$OUT/r/$APP_DIR/R.java" "$GEN_APP/$APP_DIR/R.java"
cp -r "$OUT/r/." "$GEN_LIBS/" && rm -rf "$OUT/r"

# 5. tell Robolectric where the manifest and the binary resources are
ABS=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$ABS/$MANIFEST
android_resource_apk=$ABS/$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-prep: $(ls $T/aar/main/*.aar | wc -l) AARs, R for $APP_PACKAGE + ${#PKGS[@]} library packages"
