#!/usr/bin/env bash
# Build step (pom.xml runs it at generate-sources, after the AARs are copied to target/aar):
# puts the AARs' classes in target/classes, links src/main/res and the AARs' res with Debian's
# aapt into target/resources.apk, makes the libraries' R classes and Robolectric's test config.
set -euo pipefail
t=target
rm -rf $t/libs $t/ids $t/generated-sources/r
mkdir -p $t/libs $t/classes $t/ids/values $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for aar in $t/aar/*.aar; do
    d=$t/libs/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d $t/classes; fi
    done
    if [ -d "$d/res" ]; then
        # aapt refuses <id name="x"/> and a format on an android: attr in library values.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
        res+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
done
# Material's layouts use ids before they are declared: declare each @+id of the libraries.
{
    echo '<resources>'
    grep -rhoE '@\+id/\w+' $t/libs/*/res | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
    echo '</resources>'
} > $t/ids/values/ids.xml
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
# --custom-package names a library's package, so that no second com.zalrofen.resulttoday.R is made.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -S $t/ids \
    -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.apk \
    -J $t/generated-sources/r --custom-package "${pkgs[0]}" --extra-packages "$extra"
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zalrofen.resulttoday
EOF
