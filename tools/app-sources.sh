#!/usr/bin/env bash
# usage: tools/app-sources.sh <basedir> <build dir>
# Copies src/main/java into <build dir>/app-src, leaving out every path listed in excluded-sources.txt
# (one path a line, relative to src/main/java; blank lines and lines starting with # are skipped).
# Both kotlinc and javac compile that copy, so a listed file is invisible to the build.
set -euo pipefail
base=$1; target=$2
out=$target/app-src
rm -rf "$out" && mkdir -p "$out"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$target/all-sources.txt"
grep -v '^\s*\(#\|$\)' "$base/excluded-sources.txt" | sort -u > "$target/excluded-sorted.txt" || true
comm -23 "$target/all-sources.txt" "$target/excluded-sorted.txt" > "$target/included-sources.txt"
(cd "$base/src/main/java" && tar cf - -T "$target/included-sources.txt") | tar xf - -C "$out"
echo "app-sources: $(wc -l < "$target/included-sources.txt") compiled, $(wc -l < "$target/excluded-sorted.txt") excluded"
