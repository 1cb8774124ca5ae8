#!/usr/bin/env bash
# Android build steps Maven lacks. Run by exec-maven-plugin in phase initialize, right after
# maven-dependency-plugin has listed the build's AAR files in target/aar-main.txt (compile +
# runtime scope) and target/aar-all.txt (+ test scope). It
#   0. jetifies the AARs named in step 0 (android.support.* -> androidx.*);
#   1. puts each AAR's classes.jar (+ libs/*.jar) on the class path by unzipping it into
#      target/aar-classes (main AARs) or target/aar-test-classes (test-only AARs), copied into
#      target/classes and target/test-classes at every build;
#   2. runs Debian's aapt (v1) over src/main/res and every AAR's res/, linked against Debian's
#      framework-res.apk (API 29), giving
#        target/generated-sources/r/<app package>/R.java      (all resources, as AGP's app R)
#        target/generated-sources/r/<library package>/R.java  (each AAR's own symbols: AARs ship
#                                                               no R classes but their code uses them)
#        target/robolectric/resources.ap_                     (binary resources for Robolectric)
#   3. writes target/test-classes/com/android/tools/test_config.properties, where Robolectric
#      looks for the manifest and the resource package.
# Usage: android-prep.sh <basedir> <builddir> [extra:app:R:packages]
set -euo pipefail
base=$1
out=$2
extra_r=${3:-}   # more packages that get a full copy of the app's R (aapt --extra-packages)
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
max_api=29   # the API level of that framework-res.apk: resource folders for newer APIs are dropped

command -v aapt >/dev/null || { echo "android-prep: no aapt: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "android-prep: no $fw: apt-get install -y android-framework-res" >&2; exit 1; }

# MainApp.initSDK loads the OAID SDK's native library: an empty host library of that name lets the
# call succeed on the JVM (surefire's java.library.path points here)
[ -f "$out/native/libmsaoaidsec.so" ] || { mkdir -p "$out/native" && echo 'void msaoaidsec(void) {}' \
  | gcc -shared -fPIC -x c - -o "$out/native/libmsaoaidsec.so"; }

stamp=$out/android-prep.stamp
# target/classes and target/test-classes are emptied at every build (pom), so that no class of an
# earlier build hides a missing one: the AAR classes are kept aside and copied in each time.
copy_in() {
  mkdir -p "$out/classes" "$out/test-classes"
  cp -r "$out/aar-classes/." "$out/classes/"
  cp -r "$out/aar-test-classes/." "$out/test-classes/"
}
if [ -f "$stamp" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" \
      "$out/aar-all.txt" "$0" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  copy_in
  exit 0   # up to date
fi

read_list() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t main_aars < <(read_list "$out/aar-main.txt")
mapfile -t all_aars < <(read_list "$out/aar-all.txt")

work=$out/aar
rm -rf "$work" "$out/generated-sources/r" "$out/aar-classes" "$out/aar-test-classes"
mkdir -p "$work" "$out/generated-sources/r" "$out/robolectric" "$out/aar-classes" "$out/aar-test-classes"

# ---- 0. jetify: AARs still built against the old support library get their android.support.*
# references rewritten to androidx.* by Jetifier (its jars copied to target/jetifier by the
# pom); the rewritten copy then stands for the AAR in both lists.
jetify='refresh-layout-kernel-*.aar'   # file-name pattern of such AARs
mkdir -p "$work/jetified"
cat > "$work/jetified/Jetify.java" <<'JAVA'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

class Jetify {   // Jetify <in.aar> <out.aar>
    @SuppressWarnings("deprecation")
    public static void main(String[] a) {
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
            .transform2(Collections.singleton(new FileMapping(new File(a[0]), new File(a[1]))), true, false);
    }
}
JAVA
for i in "${!all_aars[@]}"; do
  aar=${all_aars[$i]}
  # shellcheck disable=SC2254
  case $(basename "$aar") in $jetify) ;; *) continue ;; esac
  jetified=$work/jetified/$(basename "$aar")
  java -cp "$(printf '%s:' "$out"/jetifier/*.jar)" "$work/jetified/Jetify.java" "$aar" "$jetified"
  [ -f "$jetified" ] || { echo "android-prep: jetifier gave no $jetified" >&2; exit 1; }
  all_aars[$i]=$jetified
  for k in "${!main_aars[@]}"; do if [ "${main_aars[$k]}" = "$aar" ]; then main_aars[$k]=$jetified; fi; done
done

# ---- 1. unpack the AARs; their classes onto the class path -------------------------------
libres=()
for aar in "${all_aars[@]}"; do
  d=$work/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
  dest=$out/aar-test-classes
  # grep reads all of printf's output (no -q): under pipefail an early exit would fail printf with SIGPIPE
  printf '%s\n' "${main_aars[@]}" | grep -xF "$aar" >/dev/null && dest=$out/aar-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest"
  done
  [ -d "$d/res" ] && libres+=("$d/res")
done

# ---- 2a. make res/ written for aapt2 readable by aapt 1 (on copies) -----------------------
app=$work/_app
mkdir -p "$app"
cp -r "$base/src/main/res" "$app/res"
# res/navigation is unknown to aapt 1: compile navigation graphs as res/xml (R.navigation is
# re-added to the app R below)
navs=()
for n in "$app"/res/navigation*; do
  [ -d "$n" ] || continue
  for f in "$n"/*.xml; do navs+=("$(basename "$f" .xml)"); done
  q=${n#"$app"/res/navigation}
  mkdir -p "$app/res/xml$q"
  mv "$n"/*.xml "$app/res/xml$q/"
  rmdir "$n"
done
allres=("$app/res" "${libres[@]}")
# qualifier folders for API levels above the framework linked against (-v30 ... -v35)
for r in "${allres[@]}"; do
  for q in "$r"/*-v[0-9]*; do
    v=${q##*-v}
    if [[ "$v" =~ ^[0-9]+$ ]] && [ "$v" -gt "$max_api" ]; then rm -rf "$q"; fi
  done
done
# <macro name="m">v</macro> (aapt2 only): replace @macro/m by v, then drop the definitions
macros=$work/macros.sed
{ grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "${allres[@]}" || true; } \
  | sed -E 's|<macro name="([^"]+)">([^<]*)</macro>|\1\t\2|' \
  | awk -F'\t' '{ gsub(/[&#\\]/, "\\\\&", $2)
                  print "s#@macro/" $1 "\"#" $2 "\"#g;s#@macro/" $1 "<#" $2 "<#g" }' > "$macros"
find "${allres[@]}" -name '*.xml' -print0 | xargs -0 sed -i -E \
  -e '/<macro name=/d' \
  -e 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g' \
  -e 's|<attr format="[^"]*" name="android:([^"]+)"|<attr name="android:\1"|g' \
  -e 's|<attr name="android:([^"]+)" format="[^"]*"|<attr name="android:\1"|g' \
  -e '/android:lStar/d' \
  -e 's|<dimen name="([^"]+)">([0-9.]+%p?)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' \
  -e 's|@navigation/|@xml/|g' \
  -f "$macros"
# aapt 1 wants an id declared before "@id/x" refers to it: outside values/, declare on first use
find "${allres[@]}" -path '*/values*' -prune -o -name '*.xml' -print0 \
  | xargs -0 sed -i -e 's|="@id/|="@+id/|g'

# ---- 2b. aapt: the app's resources first (they win), then the libraries' ------------------
sargs=()
for r in "${libres[@]}"; do sargs+=(-S "$r"); done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
[ -n "$extra_r" ] && assets+=(--extra-packages "$extra_r")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$app/res" "${sargs[@]}" \
  "${assets[@]}" \
  -I "$fw" \
  -J "$out/generated-sources/r" \
  --output-text-symbols "$work" \
  -F "$out/robolectric/resources.ap_"

# R.navigation.<graph> for the graphs compiled as res/xml
if [ ${#navs[@]} -gt 0 ]; then
  apkg=$(grep -o 'package="[^"]*"' "$base/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  rjava=$out/generated-sources/r/${apkg//.//}/R.java
  body=$(printf '        public static final int %s = xml.%s;\n' $(for n in $(printf '%s\n' "${navs[@]}" | sort -u); do echo "$n $n"; done))
  awk -v body="$body" '{ lines[NR] = $0 } END {
      for (i = NR; i > 0 && lines[i] !~ /^}/; i--) ; for (j = 1; j < i; j++) print lines[j]
      print "    public static final class navigation {\n" body "\n    }"; for (j = i; j <= NR; j++) print lines[j] }' \
    "$rjava" > "$rjava.tmp" && mv "$rjava.tmp" "$rjava"
fi

# ---- 2c. android: attributes newer than API 29 that library styleables declare (core's
# ColorStateListItem has android:lStar): aapt could not see them, so put them back into the
# styleable arrays of R.txt with their real ids (android.R.attr.lStar = 0x01010647, API 31)
awk -v late="lStar=0x01010647" '
  BEGIN { n = split(late, kv, /[= ]/); for (i = 1; i < n; i += 2) id[kv[i]] = kv[i + 1] }
  FNR == 1 { f++ }
  f == 1 { if ($2 == "styleable" && match($3, /_android_[A-Za-z]+$/)) {     # the libraries R.txt
             a = substr($3, RSTART + 9); s = substr($3, 1, RSTART - 1)
             if ((a in id) && index(want[s] " ", " " a " ") == 0) want[s] = want[s] " " a }
           next }
  f == 2 { if ($1 == "int[]" && ($3 in want)) {                             # app R.txt, pass 1
             ids = $0; sub(/^[^{]*[{] */, "", ids); sub(/ *[}].*$/, "", ids); gsub(/ /, "", ids)
             m = split(ids, v, ","); ns = split(want[$3], add, " ")
             for (k = 1; k <= ns; k++) if (index(ids, id[add[k]]) == 0) { m++; v[m] = id[add[k]] }
             for (i = 2; i <= m; i++) { x = v[i]; for (j = i - 1; j >= 1 && v[j] > x; j--) v[j + 1] = v[j]; v[j + 1] = x }
             out = ""
             for (i = 1; i <= m; i++) { out = out (i > 1 ? ", " : "") v[i]; newpos[$3 SUBSEP v[i]] = i - 1 }
             arr[$3] = "int[] styleable " $3 " { " out " }"; oldids[$3] = ids }
           next }
  $1 == "int[]" && ($3 in arr) { print arr[$3]; next }                        # pass 2: rewrite
  $1 == "int" && $2 == "styleable" {
    for (s in arr) if (index($3, s "_") == 1) {
      split(oldids[s], o, ","); print "int styleable " $3 " " newpos[s SUBSEP o[$4 + 1]]; next } }
  { print }
  END { for (s in arr) { ns = split(want[s], add, " ")
          for (k = 1; k <= ns; k++) print "int styleable " s "_android_" add[k] " " newpos[s SUBSEP id[add[k]]] } }
' <(cat /dev/null "$work"/*/R.txt) "$work/R.txt" "$work/R.txt" > "$work/R-full.txt"

# ---- 2d. R.java of each library package: the symbols of its own R.txt, with the final ids
for d in "$work"/*/; do
  [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  dir=$out/generated-sources/r/${pkg//.//}
  [ -f "$dir/R.java" ] && continue
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR == NR { line[$2 " " $3] = $0; next }                     # the final R.txt
    {
      key = $2 " " $3
      if (key in line) l = line[key]
      else if ($1 == "int[]") l = "int[] " $2 " " $3 " { }"      # gone (e.g. only in -v31 folders)
      else l = "int " $2 " " $3 " 0x0"
      if (!($2 in seen)) { seen[$2] = 1; types[++nt] = $2 }
      split(l, f, " "); val = l; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", val)
      body[$2] = body[$2] "    public static final " f[1] " " f[3] " = " val ";\n"
    }
    END {
      print "package " pkg ";\npublic final class R {\n  private R() {}"
      for (i = 1; i <= nt; i++)
        printf "  public static final class %s {\n    private %s() {}\n%s  }\n", types[i], types[i], body[types[i]]
      print "}"
    }' "$work/R-full.txt" "$d/R.txt" > "$dir/R.java"
done

# ---- 3. Robolectric's build-system config, read from the test class path -------------------
cfg=$out/aar-test-classes/com/android/tools
mkdir -p "$cfg"
{
  echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$out/robolectric/resources.ap_"
} > "$cfg/test_config.properties"

copy_in
touch "$stamp"
