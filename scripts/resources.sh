#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs were copied to target/aar/{main,test}.
# Puts each AAR's classes on the class path (test-only AARs on the test class path) and makes R
# with Debian's aapt: the app's R (com.crystal.clear) from all resources, and one R for each
# library holding just the symbols of its own R.txt, valued as in the app's R.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
X=$T/aar/unpacked
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$X" "$T/aar/res" "$T/generated-sources/r" "$T"/aar/R-*.txt
mkdir -p "$X" "$T/aar/res/ids/values" "$T/generated-sources/r" "$T/classes" "$T/test-classes"

main_libs=()
for aar in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  [ -d "$X/$name" ] && continue
  unzip -qo "$aar" -d "$X/$name"
  dest=$T/classes
  case "$aar" in */test/*) dest=$T/test-classes ;; */main/*) main_libs+=("$name") ;; esac
  for jar in "$X/$name/classes.jar" "$X/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
done

# Library resources, dependants first: the first -S wins where two define the same resource.
order=(material BaseRecyclerViewAdapterHelper immersionbar lottie roundedimageview utilcodex library
  constraintlayout appcompat appcompat-resources viewpager2 recyclerview coordinatorlayout
  drawerlayout fragment activity transition dynamicanimation cardview vectordrawable-animated
  vectordrawable viewpager customview loader cursoradapter lifecycle-viewmodel-savedstate
  lifecycle-runtime savedstate core-ktx core)
ordered=()
for lib in "${order[@]}"; do
  for name in "${main_libs[@]}"; do [[ "$name" =~ ^${lib}-[0-9] ]] && ordered+=("$name"); done
done
for name in "${main_libs[@]}"; do [[ " ${ordered[*]} " == *" $name "* ]] || ordered+=("$name"); done
res_args=(-S src/main/res -S "$T/aar/res/ids")
for name in "${ordered[@]}"; do
  res=$X/$name/res
  [ -d "$res" ] && [ -n "$(ls -A "$res")" ] || continue
  # aapt1 takes aapt2's <id name=".."/> only as <item type="id">, and no format on android: attrs.
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
  res_args+=(-S "$res")
done

# Every @id/x that library resources reference without declaring it.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "$X"/*/res src/main/res 2>/dev/null | sort -u \
    | sed -E 's#@id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > "$T/aar/res/ids/values/ids.xml"

set -x
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --output-text-symbols "$T/aar" -F "$T/resources.ap_"
{ set +x; } 2>/dev/null

# One R class for each library package, from the symbols of its R.txt that the app's R holds.
for name in "${main_libs[@]}"; do
  [ -s "$X/$name/R.txt" ] || continue
  pkg=$(grep -oE 'package="[^"]+"' "$X/$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != com.crystal.clear ] || continue
  cat "$X/$name/R.txt" >> "$T/aar/R-$pkg.txt"
done
for txt in "$T"/aar/R-*.txt; do
  [ -f "$txt" ] || continue
  pkg=$(basename "$txt" .txt); pkg=${pkg#R-}
  dir=$T/generated-sources/r/${pkg//.//}
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    NR == FNR { want[$2 " " $3] = 1; next }
    ($2 " " $3) in want && !(($2 " " $3) in seen) {
      seen[$2 " " $3] = 1
      value = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", value)
      if (!($2 in body)) types[++n] = $2
      body[$2] = body[$2] "    public static " $1 " " $3 " = " value ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= n; i++) print "  public static final class " types[i] " {\n" body[types[i]] "  }"
      print "}"
    }' "$txt" "$T/aar/R.txt" > "$dir/R.java"
done
