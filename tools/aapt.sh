#!/usr/bin/env bash
# Build step run by the pom: unpacks the AARs that Maven copied (classes into target/classes),
# compiles the app's and the libraries' resources with Debian's aapt into R classes and the
# resource APK (assets included), and writes Robolectric's test_config.properties.
set -euo pipefail
base=$1; target=$2; fw=$3
aars=$target/aar; gen=$target/generated-sources/r; classes=$target/classes
mkdir -p "$gen" "$classes" "$target/test-classes/com/android/tools"
res_args=(); pkgs=(); assets=()
for a in "$aars"/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$classes" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$classes" -x 'META-INF/*'; done
    # This aapt rejects the short form <id name="..."/> in values.
    [ -d "$d/res" ] && find "$d/res" -path '*values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # Nor does it take a layout's @id/ reference to an id declared further down (materialdrawer).
    [ -d "$d/res" ] && find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # Layouts of libraries built on the support library name their views by the androidx names.
    [ -d "$d/res" ] && find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i -e \
      's#android\.support\.v7\.widget\.RecyclerView#androidx.recyclerview.widget.RecyclerView#g; s#android\.support\.v7\.widget\.#androidx.appcompat.widget.#g' {} +
  fi
  [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ] && assets+=(-A "$d/assets")  # fonts of the icon libraries
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=()
[ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" -A "$base/src/main/assets" "${assets[@]}" -I "$fw" -J "$gen" -F "$target/resources.ap_" "${extra[@]}"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.selbevex.nerkh
PROPS
