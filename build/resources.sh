#!/usr/bin/env bash
# Build step run by the pom (generate-sources): unpacks the AARs that maven-dependency-plugin
# copied to TARGET/aars, puts their classes into TARGET/classes, and runs Debian's aapt over
# the app's and the AARs' resources to make R (for the app and each AAR package) and
# TARGET/resources.ap_, the resource package that Robolectric reads.
# Usage: resources.sh [TARGET]   (the build directory, target by default)
set -euo pipefail
cd "$(dirname "$0")/.."
target=${1:-target}
aars=$target/aars
unpacked=$target/aars-unpacked
gen=$target/generated-sources/r
mkdir -p "$unpacked" "$gen" "$target/classes"

res_args=()
packages=()
assets=()
[ -d src/main/assets ] && assets+=(-A src/main/assets)
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        if [ -f "$dir/classes.jar" ]; then
            unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
        fi
        for jar in "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'
        done
        touch "$dir/.done"
    fi
    # AAR assets (e.g. the date picker's font) go into the package, as Gradle merges them
    [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets")" ] && assets+=(-A "$dir/assets")
    # androidx AARs' attrs clash with the support library's: their classes stay, their res not
    case "$name" in androidx.*) continue ;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" \
    "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" \
    -J "$gen" -F "$target/resources.ap_"
