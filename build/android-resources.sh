#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts each AAR's classes on the class path and
# makes R and resources.ap_ with Debian's aapt (shared GUIDE §1).
#   $1 = target directory
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
work=$target/aar-unpacked
mkdir -p "$work" "$target/classes" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    touch "$dir"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  # AndroidX resources clash with the support library's: classes and R only.
  case "$name" in androidx.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
done
extra=$(IFS=:; echo "${packages[*]}"):com.prinoria.alvideo:com.aliyun.allinone
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"
# The R classes change only with the resources: compile them here once, not with every build.
stamp=$target/r-classes.sha1
sum=$(find "$target/generated-sources/r" -name R.java | sort | xargs cat | sha1sum | cut -d' ' -f1)
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$sum" ] || [ ! -f "$target/classes/com/meldabex/hhenquiry/enquiryapp/R.class" ]; then
  # Classes compiled against the old R hold its numbers: compile the sources again.
  (cd "$base" && find src/main/java stubs -name '*.java' -printf '%h\n' | sed 's#^src/main/java/##; s#^stubs/##' | sort -u) |
    while read -r dir; do rm -f "$target/classes/$dir"/*.class; done
  rm -rf "$target/test-classes" "$target/maven-status"
  find "$target/generated-sources/r" -name R.java > "$target/r-sources.txt"
  javac -nowarn -encoding UTF-8 --release 8 -d "$target/classes" @"$target/r-sources.txt"
  echo "$sum" > "$stamp"
fi
