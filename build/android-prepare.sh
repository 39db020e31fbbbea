#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources. Maven puts no AAR on a class path, so this unzips each
# AAR's classes (and libs/*.jar) into target/classes, links src/main/res with the AARs' resources with
# Debian's aapt into target/r (R.java, compiled as a source root) and target/resources.ap_ (read by
# Robolectric), and builds the native-lib stand-in (stubs/native-lib.c) into target/native.
set -euo pipefail
target=target
mkdir -p "$target/classes" "$target/aar" "$target/r" "$target/native"
res=()
packages=()
for aar in $(tr ':' '\n' < "$target/aars.txt" | grep '\.aar$'); do
    dir="$target/aar/$(basename "$aar" .aar)"
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/r" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" stubs/native-lib.c \
    -o "$target/native/libnative-lib.so"
