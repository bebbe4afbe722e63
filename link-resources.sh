#!/bin/sh
# Links the manifest and src/main/res into target/resources.ap_ with aapt, keeping the ids that R.java holds:
# each field of R becomes a <public> declaration, and each hidden agc_ string an empty one.
set -e
mkdir -p target/res/values
awk '/static final class/ { type = $5 }
     /public static int/ { split($4, f, /[=;]/)
       printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, f[1], f[2]
       if (f[1] ~ /^agc_/) printf "<string name=\"%s\"/>\n", f[1] }
     BEGIN { print "<resources>" } END { print "</resources>" }' src/main/java/com/talvenor/upgrade/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res --auto-add-overlay -I "$1" -F target/resources.ap_
