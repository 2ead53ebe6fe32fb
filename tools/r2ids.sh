#!/usr/bin/env bash
# Writes an aapt2 --stable-ids file from the checked-in R.java files, so that aapt2 assigns exactly
# their ids. Hex and decimal ids are both read; styleables are skipped; style fields are mapped back
# to the dotted names the app's res defines (Theme_EDriver -> Theme.EDriver).
# Usage: r2ids.sh OUT_FILE APP_PACKAGE APP_RES_DIR R.java...
set -euo pipefail
OUT=$1; PKG=$2; RES=$3; shift 3
styles=$(grep -rhoE '<style +name="[^"]+"' "$RES"/values*/ 2>/dev/null | sed -E 's/.*name="([^"]+)"/\1/' | sort -u || true)
for r in "$@"; do awk '/ class [A-Za-z_]+ *\{/ { for (i = 1; i <= NF; i++) if ($i == "class") t = $(i + 1) }
  t != "styleable" && match($0, /int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+)/) { s = substr($0, RSTART + 4, RLENGTH - 4); gsub(/ /, "", s)
    split(s, kv, "="); v = kv[2]; if (v !~ /^0x/) v = sprintf("0x%08x", v); print t, kv[1], tolower(v) }' "$r"; done | sort -u |
while read -r type name id; do
  if [ "$type" = style ]; then
    for s in $styles; do [ "${s//./_}" = "$name" ] && name=$s && break; done
  fi
  echo "$PKG:$type/$name = $id"
done > "$OUT"
