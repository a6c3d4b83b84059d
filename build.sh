set -e
mvn -q test-compile
cp -r src/main/res target
awk 'BEGIN{print "<resources>"}/ class /{t=$5}/ int /{sub(";","");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>";if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}END{print "</resources>"}' src/main/java/com/fenvirix/foods7791/R.java >target/res/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S target/res -I $(find ~/.m2 -name 'android-all-14*.jar') -F target/app.ap_
unzip -p $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar | (cd target/classes && jar x)
mvn test "$@"
