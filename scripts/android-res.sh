#!/usr/bin/env bash
# Build step run by the pom (generate-sources): unpacks the AARs that Maven copied into
# target/aars-main and target/aars-test, puts their classes on the class path (target/classes,
# target/test-classes), rewrites the few resource forms Debian's aapt v1 rejects, and compiles
# src/main/res with every library's res into R (for the app and each library package) and
# target/resources.ap_, which Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
base=$1
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res_args=(-S "$base/src/main/res")
pkgs=()
for scope in main test; do
    out=$t/classes
    [ "$scope" = test ] && out=$t/test-classes
    [ -d "$t/aars-$scope" ] || continue
    for aar in "$t/aars-$scope"/*.aar; do
        d=$t/aar/$(basename "$aar" .aar)
        if [ ! -f "$d/.unpacked" ]; then
            rm -rf "$d" && mkdir -p "$d"
            unzip -qo "$aar" -d "$d"
            if [ -f "$d/classes.jar" ]; then
                unzip -qo "$d/classes.jar" -d "$d/classes" -x 'META-INF/*'
                # SmartRefreshLayout was built on the support library: map it to AndroidX
                if grep -rqa 'android/support/' "$d/classes"; then
                    java -cp "$t/tools/*" "$base/scripts/Jetify.java" "$d/classes"
                fi
                cp -r "$d/classes/." "$out/"
                # Kotlin finds a library's top-level functions (viewModelScope, commit, ...) through these
                unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$out" || true
            fi
            for jar in "$d"/libs/*.jar; do
                [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
            done
            if [ -d "$d/res" ]; then
                find "$d/res" -path '*/values*/*.xml' -exec sed -E -i \
                    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
                    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' \
                    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
                find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
            fi
            touch "$d/.unpacked"
        fi
        [ "$scope" = main ] || continue
        if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
            res_args+=(-S "$d/res")
        fi
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
        [ -n "$pkg" ] && pkgs+=("$pkg")
    done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
    "${res_args[@]}" -A "$base/src/main/assets" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" \
    --extra-packages "$extra"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.braratra.hot
PROPS
