#!/bin/sh
# Links the app's res/ with the res/ of each unpacked AAR (Debian's aapt and the framework-res of
# android-framework-res): R.java for io.torvolio and for each library package, and
# target/resources.ap_ with the assets of src/main/assets, which Robolectric loads.
set -e
gen=target/generated-sources/r
mkdir -p "$gen"
res=""
pkgs=""
for d in target/aar/*/; do
  [ -d "$d/res" ] || continue
  res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res $res \
  --extra-packages "${pkgs#:}" -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets -F target/resources.ap_
