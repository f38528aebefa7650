#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path and
# builds R and the resource table with aapt.
set -e
aar=target/aar
for f in $aar/*.aar; do d=${f%.aar}; mkdir -p $d; (cd $d && jar xf ../$(basename $f)); done
mkdir -p target/classes target/generated-sources/r
for j in $aar/*/classes.jar $aar/*/libs/*.jar; do [ -f $j ] && (cd target/classes && jar xf ../../$j); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets -A src/test/assets \
  $(for d in $aar/*/res; do [ -d $d ] && printf ' -S %s' $d; done) \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages $( (sed -n 's/.*package="\([a-zA-Z0-9_.]*\)".*/\1/p' $aar/*/AndroidManifest.xml; echo cn.drasadex.widget; echo cn.drasadex.widget.swipe) | sort -u | paste -sd: -)
