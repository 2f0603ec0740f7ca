#!/usr/bin/env bash
# Build step (Maven's generate-sources): unpacks the AARs that Maven copied under target/aars,
# puts their classes on the class path (target/classes, test AARs in target/test-classes), and
# compiles and links the libraries' and the app's resources with aapt2 into target/resources.ap_,
# writing the libraries' R classes. The app keeps its committed R.java: its ids are kept with
# --stable-ids, and the generated app R is left out of the compile.
set -euo pipefail
framework=$1
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
rm -rf "$t/aar" "$t/res-compiled" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/res-compiled" "$t/generated-sources/r" "$t/classes" "$t/test-classes" "$t/assets"

libs=()
packages=()
for kind in main test; do
  out=$t/classes
  [ "$kind" = test ] && out=$t/test-classes
  for aar in "$t"/aars/$kind/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ "$kind" = main ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$t/res-compiled/$name.zip"
      libs+=(-R "$t/res-compiled/$name.zip")
    fi
  done
done

# R.java's ids, as aapt2 --stable-ids lines (a style's dots are underscores in R)
awk '/public static final class/ { type = $5 }
     /public static final int/ { name = $5; id = $7; sub(/;/, "", id)
       if (type == "style") gsub(/_/, ".", name)
       print "com.mivitra.traktive:" type "/" name " = " id }' \
  "$base/src/main/java/com/mivitra/traktive/R.java" > "$t/stable-ids.txt"

aapt2 compile --dir "$base/src/main/res" -o "$t/res-compiled/app.zip"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay --no-version-vectors --stable-ids "$t/stable-ids.txt" \
  --extra-packages "$extra" "${libs[@]}" -R "$t/res-compiled/app.zip" \
  -A "$t/assets" --java "$t/generated-sources/r" -o "$t/resources.ap_"
rm -f "$t/generated-sources/r/com/mivitra/traktive/R.java"
