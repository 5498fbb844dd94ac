#!/bin/bash
set -e
mvn -q test-compile
cd target
m=~/.m2/repository
awk '{sub(";", "")} /static final class/ {t = $5} /static int/ {n = $4
    if (t == "style") {sub("Theme_", "Theme.", n); sub("Base_", "Base.", n)}
    print "com.pritavo.books15348:" t "/" n " = " $6}' ../src/main/java/com/pritavo/books15348/R.java > ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I $m/org/robolectric/android-all/14-*/*.jar --manifest ../src/main/AndroidManifest.xml \
    --stable-ids ids -o res.apk res.zip
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | (cd test-classes && jar x)
cd ..
mvn test "$@"
