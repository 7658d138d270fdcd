#!/usr/bin/env bash
# Build step run by Maven (exec, generate-sources), from the project root:
# 1. each AAR that Maven copied into target/aars: its classes.jar goes into target/classes (so that both
#    compilers and the tests see it; target/classes is laid anew from them at each build), its res/ goes to aapt;
# 2. aapt makes com.rynat.xtrend.R (and the same R for each library package and for com.easylife.ten.lib,
#    com.common.lib, com.facebook) plus the resource package that Robolectric reads;
# 3. src/main/java, less the files in left-out.txt, is copied to target/staged-java, the source root of both
#    compilers (kotlin-maven-plugin takes every .kt under a source root).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar-classes $T/generated-sources/r $T/aar-res
res_args=(-S src/main/res)
packages=(com.easylife.ten.lib com.common.lib com.facebook)
[ -f $T/monitor/classes.jar ] || (cd $T/monitor && unzip -q -o monitor.aar classes.jar)
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    d=$T/aars/$name
    if [ ! -d "$d" ]; then
        mkdir -p "$d" && unzip -q -o "$aar" -d "$d" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
        if [ -f "$d/classes.jar" ]; then (cd $T/aar-classes && jar xf "../aars/$name/classes.jar" && rm -rf META-INF); fi
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        out=$T/aar-res/$name
        if [ ! -d "$out" ]; then
            cp -r "$d/res" "$out"
            # aapt v1 reads <item type="id" name="x"/>, not <id name="x"/>; it lacks attributes newer than API 29
            # (android:lStar, whose styleable index core's ColorStateListInflaterCompat reads, becomes an own attr of that name)
            find "$out" -name '*.xml' -path '*values*' -exec sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#' {} +
            find "$out" -name '*.xml' -exec sed -i -E '/android:lStar/d' {} +
        fi
        res_args+=(-S "$out")
        pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
# target/classes starts from the library classes alone, so that no class of an earlier build lingers
rm -rf $T/classes && cp -al $T/aar-classes $T/classes
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
    "${res_args[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -F $T/resources.ap_

# the sources: src/main/java less the files named in left-out.txt (they can't compile; see README)
rm -rf $T/staged-java && cp -r src/main/java $T/staged-java
{ grep -v -E '^\s*(#|$)' left-out.txt || true; } | while read -r p; do rm -f "$T/staged-java/$p"; done
