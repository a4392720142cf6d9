#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks each AAR that it copied into target/aar, puts
# its classes beside the compiled ones (androidx.test's beside the tests'), and runs aapt once to
# make R for the app and for every AAR that carries resources.
set -euo pipefail
res=() packages=()
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  unzip -o -q "$aar" -d "$dir"
  case $(basename "$aar") in
    androidx.test.*) classes=target/test-classes ;;
    *) classes=target/classes ;;
  esac
  mkdir -p "$classes"
  [ -f "$dir/classes.jar" ] && unzip -o -q "$dir/classes.jar" -d "$classes"
  if [ -d "$dir/res" ] && [ "$classes" = target/classes ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
mkdir -p target/generated-sources/r
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -F target/country_capitals.ap_ -J target/generated-sources/r
