#!/bin/sh
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
[ -d $cap ] || npm i --no-save @capacitor/android@6.2.2
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve "target/lib/[artifact]-[revision].[ext]"
cd target
mkdir -p gen classes/com/android/tools
for a in lib/*.aar; do unzip -qo $a -d ${a%.aar}; done
# aapt 1 takes an id in values only as <item type="id"/>
sed -i 's/<id /<item type="id" /' lib/*/res/values/values.xml
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -I lib/android-all-*.jar \
 -S ../src/main/res -S ../$cap/res $(printf -- '-S %s ' lib/*/res) -A ../src/main/assets -A ../$cap/assets \
 -F app.apk -J gen -m --custom-package com.getcapacitor.android \
 --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' lib/*/AndroidManifest.xml | paste -sd:)
cp=$(ls lib/*.jar lib/*/classes.jar | paste -sd:)
javac -d classes -cp $cp $(find ../src ../$cap/java gen -name '*.java')
echo android_resource_apk=$PWD/app.apk > classes/com/android/tools/test_config.properties
java -cp classes:$cp org.junit.runner.JUnitCore mx.valnoria.pandapp.MainActivityTest
