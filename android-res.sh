# Run by the build: "list" writes the resolver's list; then this unpacks the libraries and builds their resources.
set -e
mkdir -p target && cd target
if [ "$1" = list ]; then
  grep -v '^#' ../dependencies.txt | while read g v t as; do for a in $as; do echo $g:$a:$v:$t:compile; done; done >dependencies.txt
  exit
fi
[ app.apk -nt ../dependencies.txt ] && [ app.apk -nt ../src/main/AndroidManifest.xml ] && exit
rm -rf aar gen && mkdir -p aar gen
for f in lib/*; do
  d=aar/$(basename $f .aar); [[ $f == *.aar ]] && unzip -qo $f -d $d && f=$d/classes.jar
  [ -f $f ] && unzip -qo $f -d classes
done
find aar -path '*/res/*.xml' | xargs sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d'
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $(for r in aar/*/res; do echo -S $r; done) \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.apk \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | sort -u | paste -sd:)
javac -nowarn -d classes $(find gen -name '*.java')
mkdir -p classes/com/android/tools && echo android_resource_apk=target/app.apk >classes/com/android/tools/test_config.properties
