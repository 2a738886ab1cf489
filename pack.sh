#!/bin/sh
# Packs src/main/res into target/app.ap_, each resource under the id that R.java gives it.
set -e
awk '/final class [a-z]/{t=$5} /static int/{printf "com.evbelor.app:%s/%s = 0x%x\n",t,$4,$6}' \
  src/main/java/com/evbelor/app/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
