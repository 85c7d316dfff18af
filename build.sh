#!/bin/bash
# Does what Gradle would, then runs Maven with its arguments, test by default.
set -e
m2=~/.m2/repository
v=14-robolectric-10818077
all=$m2/org/robolectric/android-all/$v/android-all-$v.jar
mvn -q dependency:resolve
mkdir -p target/classes target/test-classes
javac -d target/classes -cp $all $(find stubs -name '*.java')
awk '/ class /{t=$(NF-1)} / int /{n=$4; if(t=="style")gsub(/_/,".",n); printf "com.mivira.emedley.mobile.android:%s/%s = 0x%x\n",t,n,$6}' src/main/java/com/mivira/emedley/mobile/android/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $all --manifest src/main/AndroidManifest.xml target/res.zip -A src/main/assets --stable-ids target/ids -o target/app.ap_
unzip -p $m2/androidx/test/monitor/*/monitor-*.aar classes.jar >target/monitor.jar
(cd target/test-classes && jar xf ../monitor.jar)
mvn "${@:-test}"
