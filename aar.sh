# Called by the pom: puts the given AARs' classes in target/classes, then makes R and the apk.
set -e
mkdir -p target/classes target/generated-sources/r
for a; do
  d=target/aar/$(basename "$a" .aar)
  mkdir -p $d && (cd $d && jar xf "$a")
  [ -f $d/classes.jar ] && (cd target/classes && jar xf ../../$d/classes.jar)
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/feixinjz.apk --extra-packages ${P#:}
