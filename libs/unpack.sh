#!/usr/bin/env bash
# Unzips each AAR that Maven copied to target/aars: its classes (and libs/*.jar) into target/classes,
# its res and manifest into target/aar/NAME for aapt, with the clean-ups that aapt v1 needs.
set -e
cd "$(dirname "$0")/target"
rm -rf aar && mkdir -p classes aar
for f in aars/*.aar; do
    d=aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d classes
    done
    [ -d "$d/res" ] || continue
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
done
