# Run by mvn at generate-resources: the AARs' classes go to target/classes; aapt (v1) links the app's
# and the libraries' resources into target/app.ap_, with every id pinned to the one R.java gives.
set -e
cd target
for f in dependency/*.aar; do unzip -qo $f -d ${f%.aar}; done
find dependency -name '*.jar' -exec unzip -qo {} -d classes \;
# Rewrite the aapt2-only syntax of the libraries' res into what aapt v1 reads.
sed -n 's|.*<macro name="\(.*\)">\(.*\)</macro>.*|s#@macro/\1\\b#\2#g|p' dependency/*/res/values/values.xml > m.sed
grep -rlE 'macro|<(id|attr) |"@id/|%<' dependency/*/res | xargs -r sed -i -f m.sed -e '/<macro /d' -e 's/<id name=/<item type="id" name=/' -e '/name="android:/s/ format="[^"]*"//' -e 's/"@id\//"@+id\//g' -e 's/<dimen \(.*%\)<\/dimen>/<item type="dimen" format="fraction" \1<\/item>/'
rm -rf res gen; cp -r ../src/main/res res; mkdir gen
awk 'BEGIN{print "<resources>"} / class /{t=$5} / int /{n=$4; if(t=="style")gsub("_",".",n); if(t=="id")print "<item type=\"id\" name=\""n"\"/>"; print "<public type=\""t"\" name=\""n"\" id=\""substr($6,1,10)"\"/>"} END{print "</resources>"}' ../src/main/java/com/example/qrkiosk/R.java > res/values/public.xml
P=; for d in dependency/*/; do [ -s $d/R.txt ] && P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml); done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S res $(for d in dependency/*/res; do echo -S $d; done) -I $1 -F app.ap_ -J gen --extra-packages ${P#:}
# R.java stays the app's own; aapt's copy of it is dropped, the libraries' R classes are compiled.
rm gen/com/example/qrkiosk/R.java
javac -d classes $(find gen -name R.java)
mkdir -p classes/com/android/tools
echo android_resource_apk=$PWD/app.ap_ > classes/com/android/tools/test_config.properties
