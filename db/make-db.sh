#!/usr/bin/env bash
# Builds src/main/assets/db.7z (dbr.db at its root) from db/dbr.sql, and image.7z with one
# placeholder image. Needs sqlite3 and 7z (Debian: sqlite3, p7zip-full).
set -euo pipefail
cd "$(dirname "$0")/.."
tmp=$(mktemp -d)
sqlite3 "$tmp/dbr.db" < db/dbr.sql
rm -f src/main/assets/db.7z src/main/assets/image.7z
(cd "$tmp" && 7z a -bd -m0=LZMA2 db.7z dbr.db >/dev/null)
cp src/main/assets/icon.png "$tmp/1.png"
(cd "$tmp" && 7z a -bd -m0=LZMA2 image.7z 1.png >/dev/null)
cp "$tmp/db.7z" "$tmp/image.7z" src/main/assets/
rm -rf "$tmp"
