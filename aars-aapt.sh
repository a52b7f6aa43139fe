#!/usr/bin/env bash
# 1) explode each AAR that Maven copied to AARS_DIR/{main,test}/*.aar into a folder of the same name;
# 2) compile app + library resources with aapt (Debian package "aapt") into R.java files and a resource apk.
# usage: aars-aapt.sh SRC_MAIN AARS_DIR FRAMEWORK_RES_APK R_OUT_DIR RESOURCE_APK
set -euo pipefail
src_main=$1 aars=$2 framework=$3 r_out=$4 apk=$5

for aar in "$aars"/main/*.aar "$aars"/test/*.aar; do
  [ -f "$aar" ] || continue
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")      # jar is in every JDK; unzip may be missing
  fi
done

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "missing $framework: apt-get install -y android-framework-res" >&2; exit 1; }

res_args=(-S "$src_main/res")       # first -S wins: the app overrides libraries
pkgs=(com.xm.customspinner)   # SpinnerPopupWindow reads com.xm.customspinner.R
for d in "$aars"/main/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -n1 | cut -d'"' -f2)
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  # an R class for every library that has symbols (non-empty R.txt), as Gradle would make
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then pkgs+=("$pkg"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

# up to date? (nothing in the app's res, manifest, assets or the AARs is newer than the apk)
if [ -f "$apk" ] && [ -d "$r_out" ] && [ -z "$(find "$src_main/res" "$src_main/AndroidManifest.xml" \
     $( [ -d "$src_main/assets" ] && echo "$src_main/assets") "$aars"/main -newer "$apk" -print -quit)" ]; then
  echo "aapt: up to date ($apk)"; exit 0
fi
rm -rf "$r_out"; mkdir -p "$r_out" "$(dirname "$apk")"
args=(package -f -m --auto-add-overlay
  -M "$src_main/AndroidManifest.xml"
  "${res_args[@]}"
  -I "$framework"
  -J "$r_out"
  -F "$apk")
[ -d "$src_main/assets" ] && args+=(-A "$src_main/assets")
[ -n "$extra" ] && args+=(--extra-packages "$extra")
aapt "${args[@]}"
echo "aapt: $(find "$r_out" -name R.java | wc -l) R.java files (${#pkgs[@]} library packages) -> $apk"
