#!/bin/sh
# Readies a checkout for Maven: installs Debian's aapt, framework-res and ping where they are missing,
# copies the AARs that pom.xml names and unpacks each into target/aar/NAME (Maven resolves the
# system dependencies on their classes.jar before any of its own steps could unpack them).
set -e
cd "$(dirname "$0")/.."
# ping: NetworkChecker pings the server before each request.
if ! command -v aapt >/dev/null || ! command -v ping >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res iputils-ping >/dev/null
fi
mvn -q initialize
for f in target/aar-files/*.aar; do
  d=target/aar/$(basename "$f" | sed 's/-[0-9][0-9.]*\.aar$//')
  [ -f "$d/classes.jar" ] || { mkdir -p "$d" && unzip -qo "$f" -d "$d"; }
done
# aapt v1 knows ids declared as <item type="id">, not the newer <id> tag of lifecycle and savedstate.
# Material's time picker layouts name ids before they are made, which aapt v1 refuses, and an
# attribute of ConstraintLayout 2 (this build has 1.1.3).
find target/aar/material/res -path '*/layout*' -name 'material_*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' -e '/barrierMargin/d' {} +
find target/aar -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)" *\/>/<item type="id" name="\1"\/>/g' {} +
