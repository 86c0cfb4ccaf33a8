#!/usr/bin/env bash
# Called by deps/pom.xml: prepare.sh TARGET_DIR APP_MAIN_DIR
# Unpacks the AARs in TARGET_DIR/aars, runs aapt over the app's and the AARs' resources, compiles the
# R classes and merges everything into TARGET_DIR/aar-classes.jar.
set -euo pipefail
target=$1 main=$2
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/unpacked" "$target/gen" "$target/classes-merged"
mkdir -p "$target/unpacked" "$target/gen" "$target/classes-merged" "$target/r-classes"
res_args=() packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/unpacked/$name"
  mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  [ -f "$dir/classes.jar" ] && (cd "$target/classes-merged" && jar xf "$dir/classes.jar")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$target/gen" -M "$main/AndroidManifest.xml" \
  -S "$main/res" "${res_args[@]}" $([ -d "$main/assets" ] && echo -A "$main/assets") --extra-packages "$extra" \
  -I "$framework" -F "$target/resources.ap_"
cp "$main/AndroidManifest.xml" "$target/AndroidManifest.xml"
javac -nowarn -source 8 -target 8 -d "$target/classes-merged" $(find "$target/gen" -name R.java) 2>&1 | grep -v '^warning' || true
rm -rf "$target/classes-merged/META-INF"
(cd "$target/classes-merged" && jar cf "$target/aar-classes.jar" .)
