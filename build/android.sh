#!/usr/bin/env bash
# Android resource plumbing for a Maven/Robolectric build (no Android SDK).
#   android.sh unpack <aars-dir>                              (initialize)
#   android.sh aapt   <aars-dir> <framework-res.apk> <target> (generate-sources)
set -euo pipefail
cmd=$1; AARS=$2
BASE=$(cd "$(dirname "$0")/.." && pwd)

x() { # unzip archive $1 into dir $2
  rm -rf "$2"; mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

case $cmd in
unpack)
  for f in "$AARS"/_dl/*.aar; do n=$(basename "$f" .aar); [ "$f" -nt "$AARS/$n/AndroidManifest.xml" ] && x "$f" "$AARS/$n"; done
  for f in "$AARS"/_test/*.aar; do n=$(basename "$f" .aar); [ "$f" -nt "$AARS/.test/$n/AndroidManifest.xml" ] && x "$f" "$AARS/.test/$n"; done
  for f in "$AARS"/_androidx/*.aar; do n=$(basename "$f" .aar); [ "$f" -nt "$AARS/.androidx/$n/AndroidManifest.xml" ] && x "$f" "$AARS/.androidx/$n"; done
  exit 0 ;;
aapt)
  FRAMEWORK=$3; TARGET=$4
  RDIR=$TARGET/generated-sources/r
  OUT=$TARGET/android
  rm -rf "$RDIR"; mkdir -p "$RDIR" "$OUT"
  command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
  [ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
  RES_ARGS=(-S "$BASE/src/main/res")
  PKGS=()
  for d in "$AARS"/*/; do
    d=${d%/}
    [ -f "$d/AndroidManifest.xml" ] || continue
    [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && PKGS+=("$p")
    fi
  done
  EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
  ASSETS=()
  [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
  set -x
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" \
    "${RES_ARGS[@]}" "${ASSETS[@]}" \
    -I "$FRAMEWORK" \
    --extra-packages "$EXTRA" \
    -J "$RDIR" \
    -F "$OUT/resources.ap_"
  ;;
esac
